// Stand-in for Minecraft's Box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public boolean intersects(class_238 o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
	public class_238 stretch(class_243 v) {
		return new class_238(minX + Math.min(v.x(), 0), minY + Math.min(v.y(), 0), minZ + Math.min(v.z(), 0), maxX + Math.max(v.x(), 0), maxY + Math.max(v.y(), 0), maxZ + Math.max(v.z(), 0));
	}
}
