// Stand-in for Minecraft's ItemStack: an item, a count and the damage taken.
package net.minecraft;

public class class_1799 {
	public final class_1792 item;
	public int count = 1, damage;

	public class_1799(class_1792 item) { this.item = item; }

	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		// This stub always adds damage, where ItemStack applies Unbreaking and spares creative
		// players.
		damage += amount;
		if (damage >= item.maxDamage) count = 0;
	}
}
