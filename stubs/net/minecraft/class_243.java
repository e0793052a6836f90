// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
	public class_243 method_1031(double dx, double dy, double dz) { return new class_243(x + dx, y + dy, z + dz); }
	public class_243 method_1019(class_243 v) { return method_1031(v.x, v.y, v.z); }
	public class_243 method_1020(class_243 v) { return method_1031(-v.x, -v.y, -v.z); }
	public class_243 method_1021(double f) { return new class_243(x * f, y * f, z * f); }
	/**
	 * Only an exact zero length is left as is; Minecraft returns zero for any length under a small
	 * threshold.
	 */
	public class_243 method_1029() { double length = method_1033(); return length == 0 ? this : method_1021(1 / length); }
	public double method_1033() { return Math.sqrt(x * x + y * y + z * z); }
}
