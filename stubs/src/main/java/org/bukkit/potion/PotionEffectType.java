// Stand-in for the Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType { SPEED, REGENERATION, DAMAGE_RESISTANCE, JUMP, WATER_BREATHING, FIRE_RESISTANCE }
