// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class ItemMeta {
	String name;

	public void setDisplayName(String name) { this.name = name; }
	/**
	 * Compares only the display name, unlike Bukkit's full meta.
	 */
	public boolean equals(Object o) { return o instanceof ItemMeta m && Objects.equals(name, m.name); }
	public String toString() { return name; }
}
