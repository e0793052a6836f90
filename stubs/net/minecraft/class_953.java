// Stand-in for Minecraft's FlyingItemEntityRenderer: a renderer is not rebuilt, only made.
package net.minecraft;

public class class_953 {
	public class_953(class_5617.class_5618 context) {}
}
