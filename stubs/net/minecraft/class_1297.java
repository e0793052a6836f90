// Stand-in for Minecraft's Entity: a type, a place in a world, position and velocity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	class_243 pos = new class_243(0, 0, 0), velocity = pos;
	public float yaw, pitch;
	private boolean removed;

	public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
	public class_1937 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
	public class_243 method_19538() { return pos; }
	public double method_23317() { return pos.x(); }
	public double method_23318() { return pos.y(); }
	public double method_23321() { return pos.z(); }
	public double method_23320() { return pos.y() + method_17682() * 0.85; }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public float method_17682() { return type.dimensions().height(); }
	public float method_5739(class_1297 other) { return (float) pos.method_1020(other.pos).method_1033(); }
	public boolean method_31481() { return removed; }
	public void method_31472() { removed = true; }
	/**
	 * Does nothing in this stub, unlike Minecraft's Entity, whose tick runs the base update such
	 * as fire and portal handling.
	 */
	public void method_5773() {}
	public void method_5652(class_2487 nbt) {}
	public void method_5749(class_2487 nbt) {}

	public class_238 box() {
		double half = type.dimensions().width() / 2;
		return new class_238(pos.x() - half, pos.y(), pos.z() - half, pos.x() + half, pos.y() + method_17682(), pos.z() + half);
	}
}
