// Stand-in for Minecraft's LivingEntity: health and a stack in hand.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health = 20;
	public class_1799 stack;

	public class_1309(class_1937 world) { super(new class_1299<>(null, class_1311.field_17715, class_4048.method_18385(0.6f, 1.8f)), world); }
	public boolean method_29504() { return health <= 0; }
	/**
	 * Subtracts the full amount every time, unlike Minecraft, which applies armor and
	 * invulnerability.
	 */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; return true; }
	public class_1799 method_5998(class_1268 hand) { return stack; }
	public class_1304 method_32326(class_1799 stack) { return class_1304.field_6173; }
}
