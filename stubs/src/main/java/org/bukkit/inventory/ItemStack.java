// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final Material type;
	ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this.type = type; }
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	/**
	 * Compares only type and name, while Bukkit also compares the amount.
	 */
	public boolean equals(Object o) { return o instanceof ItemStack s && type == s.type && meta.equals(s.meta); }
	public String toString() { return type + " " + meta; }
}
