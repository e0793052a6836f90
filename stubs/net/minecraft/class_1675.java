// Stand-in for Minecraft's ProjectileUtil: entities met along the move, else the ground below y = 0, else a miss.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
	public static class_239 method_49997(class_1297 mover, Predicate<class_1297> predicate) {
		class_238 swept = mover.box().stretch(mover.velocity);
		for (class_1297 other : mover.method_37908().entities) {
			if (other != mover && predicate.test(other) && other.box().intersects(swept)) return new class_3966(other);
		}
		return new class_239(mover.pos.method_1019(mover.velocity).y() < 0 ? class_239.class_240.field_1332 : class_239.class_240.field_1333);
	}
}
