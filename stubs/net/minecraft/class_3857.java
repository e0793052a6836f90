// Stand-in for Minecraft's ThrownItemEntity and the ProjectileEntity above it: an owner; each tick a hit along the move, then the move.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
	private class_1297 owner;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
	public void method_7432(class_1297 owner) { this.owner = owner; }
	public class_1297 method_24921() { return owner; }
	@Override public void method_5773() {
		class_239 hit = class_1675.method_49997(this, this::method_26958);
		if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
		// No gravity or drag is applied, unlike ThrownItemEntity.
		pos = pos.method_1019(velocity);
	}
	protected void method_7488(class_239 hitResult) { if (hitResult instanceof class_3966 entityHit) method_7454(entityHit); }
	protected void method_7454(class_3966 entityHitResult) {}
	protected boolean method_26958(class_1297 entity) { return entity instanceof class_1309 living && !living.method_29504() && !living.method_31481(); }
	protected abstract class_1792 method_16942();
}
