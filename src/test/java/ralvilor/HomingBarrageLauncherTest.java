/*
 * Exercises the launcher mod against the stub world: registration, firing, homing, lifetime, hits
 * and saving. Loading runs once for the class through Game.load, while JUnit's default per-method
 * instance gives each test a new server world, a player at the origin and a fresh launcher stack
 * in that player's hand. Tests place entities with spawn, create player-owned missiles with
 * missile, advance time with world.tick and check what the stub world records in noted and
 * particles.
 */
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
	/**
	 * Must stay below world: field initializers run in order, and spawn would otherwise add to a
	 * null world. This makes the player index 0 of world.entities, which the fan test relies on.
	 */
	final class_1657 player = spawn(new class_1657(world), 0, 0, 0);
	/**
	 * The same stack object sits in the player's hand and in launcher, so wear from use shows up
	 * here.
	 */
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

	@Test
	void useFiresFiveOwnedMissilesInAFanAndWearsTheLauncher() {
		player.yaw = 40;
		assertTrue(launcher.item.method_7886(launcher));
		assertEquals(class_1269.field_5812, launcher.item.method_7836(world, player, class_1268.field_5808));
		// Only the player was there before use, so everything after index 0 is a missile, in spawn
		// order.
		List<class_1297> missiles = world.entities.subList(1, world.entities.size());
		assertEquals(5, missiles.size());
		for (int i = 0; i < 5; i++) {
			HomingBarrageLauncherEntity missile = (HomingBarrageLauncherEntity) missiles.get(i);
			class_243 velocity = missile.method_18798();
			assertSame(player, missile.method_24921());
			assertEquals(1.5, velocity.method_1033(), 1e-9);
			// atan2(-x, z) turns the velocity back into a yaw; with yaw 40 the five missiles must
			// point at 10, 25, 40, 55 and 70 degrees.
			assertEquals(40 + (i - 2) * 15, Math.toDegrees(Math.atan2(-velocity.x(), velocity.z())), 1e-6);
			// Eye height is 0 + 1.8 * 0.85 = 1.53 for the stub player at the origin.
			assertEquals(player.method_23320(), missile.method_23318());
		}
		assertTrue(world.noted.get(0).startsWith("sound entity.firework_rocket.launch"));
		assertEquals(1, launcher.damage);
		// 63 more uses bring the total to 64, enough to use the stack up (count 0).
		for (int i = 1; i < 64; i++) launcher.item.method_7836(world, player, class_1268.field_5808);
		assertEquals(0, launcher.count);
	}

	@Test
	void creativeUseTakesNoDamage() {
		player.method_31549().field_7477 = true;
		launcher.item.method_7836(world, player, class_1268.field_5808);
		assertEquals(0, launcher.damage);
	}

	@Test
	void missileHomesOnTheNearestHostileNeverTheOwnerOrANonHostile() {
		player.method_5814(-3, 50, 3);
		// From the missile at (0, 50, 0) this non-hostile is 4.5 away and the owner 4.2, nearer
		// than the hostiles at 15.6 and 8.5; only the one at (6, 50, 6) lies toward positive x.
		spawn(new class_1309(world), -2, 50, 4);
		spawn(new class_1588(world), -12, 50, 10);
		spawn(new class_1588(world), 6, 50, 6);
		HomingBarrageLauncherEntity missile = missile(50, 0, 0, 1.5);
		world.tick();
		assertTrue(missile.method_18798().x() > 0);
		assertEquals(Map.of("flame", 1, "smoke", 1), world.particles);
	}

	@Test
	void missileFliesStraightWithNoHostileInRange() {
		spawn(new class_1588(world), 0, 50, 17);
		HomingBarrageLauncherEntity missile = missile(50, 0.5, 0, 0);
		for (int i = 0; i < 4; i++) world.tick();
		// 4 ticks at 0.5 per tick give x = 2, and the velocity is unchanged, so nothing slows the
		// missile.
		assertEquals(new class_243(2, 50, 0), missile.method_19538());
		assertEquals(new class_243(0.5, 0, 0), missile.method_18798());
	}

	@Test
	void missileExplodesAfter200TicksOnTheServerOnly() {
		HomingBarrageLauncherEntity missile = missile(50, 0, 0, 0);
		for (int i = 0; i < 200; i++) world.tick();
		assertTrue(world.noted.isEmpty());
		// 200 ticks add no note; the 201st removes the missile and notes a power 1.5 explosion.
		world.tick();
		assertTrue(missile.method_31481());
		assertTrue(world.noted.get(0).startsWith("explosion field_40891 power 1.5"));
		// A client-side world (field_9236 true): the missile there neither explodes nor removes
		// itself, even after 300 ticks.
		class_1937 client = new class_1937(true);
		HomingBarrageLauncherEntity clientMissile = new HomingBarrageLauncherEntity(client, 0, 50, 0);
		client.method_8649(clientMissile);
		for (int i = 0; i < 300; i++) client.tick();
		assertFalse(clientMissile.method_31481());
		assertTrue(client.noted.isEmpty());
	}

	@Test
	void directHitDamagesTheHostileNotTheOwnerAndExplodesOnce() {
		player.method_5814(0, 50, 2.5);
		class_1588 mob = spawn(new class_1588(world), 0, 50, 1.5);
		// The mob's box runs from z 1.2 to 1.8; health falling from 20 to 10 means the hit dealt
		// 10.
		HomingBarrageLauncherEntity missile = missile(50.5, 0, 0, 1.5);
		world.tick();
		assertEquals(10, mob.health);
		assertTrue(missile.method_31481());
		assertEquals(1, world.noted.stream().filter(note -> note.startsWith("explosion")).count());
	}

	@Test
	void hittingTheGroundExplodes() {
		// From y 0.5 one step of -1 ends at -0.5, below 0, which the stub collision reports as a
		// block hit.
		HomingBarrageLauncherEntity missile = missile(0.5, 0, -1, 0);
		world.tick();
		assertTrue(missile.method_31481());
		assertTrue(world.noted.get(0).startsWith("explosion"));
	}

	@Test
	void missileSavesLifeAndOwnerAndDropsAMalformedOwner() {
		HomingBarrageLauncherEntity missile = missile(50, 0, 0, 0);
		for (int i = 0; i < 7; i++) world.tick();
		class_2487 saved = new class_2487(), loaded = new class_2487(), malformed = new class_2487(), rewritten = new class_2487();
		missile.method_5652(saved);
		HomingBarrageLauncherEntity copy = HomingBarrageLauncher.HomingBarrageLauncher_ENTITY_TYPE.create(world);
		copy.method_5749(saved);
		copy.method_5652(loaded);
		// class_2487 is a HashMap, so it equals a plain Map with the same entries; after 7 ticks
		// Life is 7.
		assertEquals(Map.of("Life", 7, "OwnerUUID", player.method_5667().toString()), loaded);
		malformed.method_10582("OwnerUUID", "not-a-uuid");
		missile.method_5749(malformed);
		missile.method_5652(rewritten);
		// An OwnerUUID that does not parse leaves no owner, and a compound with no Life key sets
		// Life back to 0.
		assertEquals(Map.of("Life", 0), rewritten);
	}
}
