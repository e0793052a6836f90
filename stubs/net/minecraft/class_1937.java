// Stand-in for Minecraft's World: holds and ticks entities, and notes the explosions and sounds it is asked for.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> noted = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	public class_8109 method_48963() { return new class_8109(); }

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (type.isInstance(entity) && !entity.method_31481() && entity.box().intersects(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
		}
		return found;
	}

	/**
	 * Only records a line in this stub, unlike Minecraft, which breaks blocks and damages nearby
	 * entities.
	 */
	public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 type) {
		noted.add("explosion " + type + " power " + power + " at " + new class_243(x, y, z));
	}

	/**
	 * Notes the sound instead of playing it.
	 */
	public void method_60511(class_1297 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		noted.add("sound " + sound + " " + category + " at " + new class_243(x, y, z));
	}

	public void method_43128(class_1657 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		method_60511(source, x, y, z, sound, category, volume, pitch);
	}

	public void tick() {
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (!entity.method_31481()) entity.method_5773();
		}
		entities.removeIf(class_1297::method_31481);
	}

	public enum class_7867 { field_40891 }
}
