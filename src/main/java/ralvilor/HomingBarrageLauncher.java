/*
 * Registers the launcher item and its homing projectile entity type as static fields, which are
 * built and registered in text order when the class loads. On initialization it only logs and adds
 * one stack of the item to a creative item group. The item has a stack size of 1 and 64 durability
 * points, which the item class spends one per non-creative use. The entity type is a 0.5 by 0.5
 * box that is tracked within 16 blocks and updated every 10 ticks.
 */
package ralvilor;

import ralvilor.entity.HomingBarrageLauncherEntity;
import ralvilor.item.HomingBarrageLauncherItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HomingBarrageLauncher implements ModInitializer {
	public static final String MOD_ID = "homing-barrage-launcher";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The item and the entity type share the path "ralvilor" but live in different
	 * registries, so the identifiers do not clash.
	 */
	public static final class_5321<class_1792> HomingBarrageLauncher_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "ralvilor"));
	/**
	 * The settings receive the same key that the registration call uses. This only works because
	 * the key field is declared above, since static fields are set in text order and a reordered
	 * key would still be null here.
	 */
	public static final class_1792 HomingBarrageLauncher_ITEM = class_2378.method_39197(class_7923.field_41178, HomingBarrageLauncher_ITEM_KEY,
			new HomingBarrageLauncherItem(new class_1792.class_1793().method_63686(HomingBarrageLauncher_ITEM_KEY).method_7889(1).method_7895(64)));

	public static final class_5321<class_1299<?>> HomingBarrageLauncher_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "ralvilor"));
	/**
	 * The entity's constructors read this field, so this class must be loaded before any missile
	 * is created.
	 */
	public static final class_1299<HomingBarrageLauncherEntity> HomingBarrageLauncher_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			HomingBarrageLauncher_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<HomingBarrageLauncherEntity>create(class_1311.field_17715, HomingBarrageLauncherEntity::new)
					.dimensions(class_4048.method_18385(0.5f, 0.5f)).trackRangeBlocks(16)
					.trackedUpdateRate(10)
					.build(HomingBarrageLauncher_ENTITY_TYPE_KEY)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Homing Barrage Launcher Mod!");

		// Adds the item to the group each time that group's entries are built, rather than once at
		// startup.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((entries) -> {
			entries.method_45420(new class_1799(HomingBarrageLauncher_ITEM));
		});
	}
}
