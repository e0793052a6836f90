/*
 * Runs only on the client and links the projectile entity type to a renderer built from the render
 * context. The renderer draws the item the entity returns from its default-item method.
 */
package ralvilor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class HomingBarrageLauncherClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Register entity renderer for HomingBarrageLauncherEntity
		EntityRendererRegistry.register(HomingBarrageLauncher.HomingBarrageLauncher_ENTITY_TYPE, context -> new class_953(context));

		HomingBarrageLauncher.LOGGER.info("Homing Barrage Launcher Mod Client Initializer loaded.");
	}
}
