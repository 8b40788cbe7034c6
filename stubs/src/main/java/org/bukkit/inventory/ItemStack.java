// Stand-in for the Bukkit 1.8 ItemStack: only its type id; 0, air, is an empty hand.
package org.bukkit.inventory;

public class ItemStack {
	private int typeId;

	public int getTypeId() {
		return typeId;
	}
}
