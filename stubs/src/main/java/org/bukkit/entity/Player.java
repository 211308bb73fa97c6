// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.*;

public class Player implements CommandSender {
	public final Set<String> permissions = new HashSet<>();
	public final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	public boolean op, allowFlight;
	final PlayerInventory inventory = new PlayerInventory();

	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Prints to standard output, unlike Bukkit, which shows the message in the player's chat.
	 */
	public void sendMessage(String message) { System.out.println(message); }
	public boolean hasPermission(String name) { return op || permissions.contains(name); }
	public boolean isOp() { return op; }
	public void setAllowFlight(boolean flight) { allowFlight = flight; }
	public void addPotionEffect(PotionEffect effect, boolean force) { effects.put(effect.type(), effect); }

	public String toString() { return inventory + "\neffects " + effects.values() + "\nflight " + allowFlight; }
}
