// Stand-in for the Bukkit API; in the order of the armour slots.
package org.bukkit;

public enum Material { IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS }
