// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent {
	final Object damager;
	double damage;

	/**
	 * The damager may be any Object, unlike Bukkit's Entity.
	 */
	public EntityDamageByEntityEvent(Object damager, double damage) { this.damager = damager; this.damage = damage; }
	public Object getDamager() { return damager; }
	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
}
