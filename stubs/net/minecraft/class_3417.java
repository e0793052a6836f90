// Stand-in for Minecraft's SoundEvents: names only.
package net.minecraft;

public class class_3417 {
	public static final String field_15152 = "entity.generic.explode", field_14702 = "entity.firework_rocket.launch";
}
