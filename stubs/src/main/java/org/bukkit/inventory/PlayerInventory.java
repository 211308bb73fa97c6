// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
	final List<ItemStack> items = new ArrayList<>();
	final ItemStack[] armor = new ItemStack[4];

	public void addItem(ItemStack item) { items.add(item); }
	public ItemStack getHelmet() { return armor[0]; }
	public ItemStack getChestplate() { return armor[1]; }
	public ItemStack getLeggings() { return armor[2]; }
	public ItemStack getBoots() { return armor[3]; }

	/**
	 * Fills each empty slot from held items in list order, by material ordinal, and leftovers stay
	 * held.
	 */
	public void wear() { items.removeIf(s -> armor[s.type.ordinal()] == null && (armor[s.type.ordinal()] = s) != null); }
	public void strip() { for (ItemStack s : armor) if (s != null) items.add(s); Arrays.fill(armor, null); }

	public String toString() { return "held " + items + "\nworn " + Arrays.toString(armor); }
}
