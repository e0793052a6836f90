// The start: plays the loader's and the game's part around the mod, on the stand-ins under stubs/.
package example;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import ralvilor.HomingBarrageLauncher;
import ralvilor.entity.HomingBarrageLauncherEntity;

public class Game {
	/** Calls each main, then each client entrypoint that fabric.mod.json names, as the loader does. */
	public static void load() throws Exception {
		// Reads fabric.mod.json from the classpath root and keeps only its entrypoints object; a
		// missing file, or a missing main or client array, ends in an exception rather than being
		// skipped.
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		// Every main entrypoint runs before any client one, so client code can rely on whatever
		// the main pass registered.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) make(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) make(name)).onInitializeClient();
	}

	/**
	 * Each named class needs a public no-argument constructor, or getConstructor throws.
	 */
	private static Object make(JsonElement name) throws Exception { return Class.forName(name.getAsString()).getConstructor().newInstance(); }

	public static FabricItemGroupEntries buildCombatTab() {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		// Fires every listener registered for the Combat tab key, in registration order, into one
		// fresh entries object, so each call rebuilds the tab from nothing.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(entries));
		return entries;
	}

	/** Arguments: one x y z triple per hostile mob. */
	public static void main(String[] args) throws Exception {
		load();
		FabricItemGroupEntries tab = buildCombatTab();
		// get(0) throws if no listener added a stack.
		System.out.println("Combat tab: " + tab.stacks.size() + " stack(s) of " + tab.stacks.get(0).item);
		System.out.println("Items: " + class_7923.field_41178.entries + "\nEntity types: " + class_7923.field_41177.entries.keySet());

		class_3218 world = new class_3218();
		class_1657 player = new class_1657(world);
		player.stack = HomingBarrageLauncher.HomingBarrageLauncher_ITEM.method_7854();
		world.method_8649(player);
		List<class_1588> mobs = new ArrayList<>();
		// Only whole triples are read: with 7 arguments i takes 0 and 3, making two mobs, and the
		// seventh is ignored; a non-number throws NumberFormatException.
		for (int i = 0; i + 2 < args.length; i += 3) {
			class_1588 mob = new class_1588(world);
			mob.method_5814(Double.parseDouble(args[i]), Double.parseDouble(args[i + 1]), Double.parseDouble(args[i + 2]));
			world.method_8649(mob);
			mobs.add(mob);
		}
		System.out.println("Use: " + player.stack.item.method_7836(world, player, class_1268.field_5808));

		class_2487 saved = new class_2487(), readBack = new class_2487();
		// Round-trips the first missile the use spawned through save, load into a new entity and
		// save again; get throws if none was spawned. The copy is never added to the world, so it
		// plays no part in the ticks below.
		world.entities.stream().filter(entity -> entity instanceof HomingBarrageLauncherEntity).findFirst().get().method_5652(saved);
		HomingBarrageLauncherEntity copy = HomingBarrageLauncher.HomingBarrageLauncher_ENTITY_TYPE.create(world);
		copy.method_5749(saved);
		copy.method_5652(readBack);
		System.out.println("Saved missile: " + saved + "\nRead back: " + readBack);

		int ticks = 0;
		// world.tick drops removed entities, so this loop ends only once each missile has removed
		// itself.
		for (; world.entities.stream().anyMatch(entity -> entity instanceof HomingBarrageLauncherEntity); ticks++) world.tick();
		System.out.println("After " + ticks + " ticks the world noted:");
		world.noted.forEach(System.out::println);
		mobs.forEach(mob -> System.out.println("Mob at " + mob.method_19538() + ": health " + mob.health));
		System.out.println("Particles: " + world.particles + "\nLauncher damage: " + player.stack.damage);
	}
}
