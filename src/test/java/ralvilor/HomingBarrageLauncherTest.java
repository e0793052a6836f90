package ralvilor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import example.Game;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import ralvilor.entity.HomingBarrageLauncherEntity;

class HomingBarrageLauncherTest {
	final class_3218 world = new class_3218();
	final class_1657 player = spawn(new class_1657(world), 0, 0, 0);
	final class_1799 launcher = player.stack = HomingBarrageLauncher.HomingBarrageLauncher_ITEM.method_7854();

	@BeforeAll
	static void load() throws Exception {
		Game.load();
	}

	<T extends class_1297> T spawn(T entity, double x, double y, double z) {
		entity.method_5814(x, y, z);
		world.method_8649(entity);
		return entity;
	}

	HomingBarrageLauncherEntity missile(double y, double vx, double vy, double vz) {
		HomingBarrageLauncherEntity missile = spawn(new HomingBarrageLauncherEntity(world, player), 0, y, 0);
		missile.method_18800(vx, vy, vz);
		return missile;
	}

	@Test
	void loadingRegistersItemEntityTypeTabEntryAndRenderer() {
		class_2960 id = class_2960.method_60655("homing-barrage-launcher", "ralvilor");
		assertSame(HomingBarrageLauncher.HomingBarrageLauncher_ITEM, class_7923.field_41178.entries.get(id));
		assertSame(HomingBarrageLauncher.HomingBarrageLauncher_ENTITY_TYPE, class_7923.field_41177.entries.get(id));
		List<class_1799> tab = Game.buildCombatTab().stacks;
		assertEquals(1, tab.size());
		assertSame(HomingBarrageLauncher.HomingBarrageLauncher_ITEM, tab.get(0).item);
		class_5617 renderer = EntityRendererRegistry.FACTORIES.get(HomingBarrageLauncher.HomingBarrageLauncher_ENTITY_TYPE);
		assertNotNull(renderer.create(new class_5617.class_5618()));
	}
}
