// Stand-in for Minecraft's ThrownItemEntity and the ProjectileEntity above it: an owner, a move by velocity each tick, hits.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
	private class_1297 owner;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
	public void method_7432(class_1297 owner) { this.owner = owner; }
	public class_1297 method_24921() { return owner; }
	@Override public void method_5773() { pos = pos.method_1019(velocity); }
	protected void method_7488(class_239 hitResult) { if (hitResult instanceof class_3966 entityHit) method_7454(entityHit); }
	protected void method_7454(class_3966 entityHitResult) {}
	protected boolean method_26958(class_1297 entity) { return entity instanceof class_1309 living && !living.method_29504() && !living.method_31481(); }
	protected abstract class_1792 method_16942();
}
