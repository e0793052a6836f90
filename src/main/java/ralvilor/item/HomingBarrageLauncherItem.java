/*
 * Using the item on the server fires five homing missiles in a horizontal fan, plays one sound at
 * the player, and spends one durability point unless the player is in creative mode. The client
 * does nothing, and both sides return the same result.
 */
package ralvilor.item;

import ralvilor.entity.HomingBarrageLauncherEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class HomingBarrageLauncherItem extends class_1792 { // Extend base Item class
	public HomingBarrageLauncherItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		// Returns true for every stack, whatever its state.
		return true;
	}

	// Provides the default ItemStack for this item.
	@Override
	public class_1799 method_7854() {
		return new class_1799(this);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		if (!world.field_9236) { // Server side only
			// Fire five missiles in a fan around the player's view direction
			for (int i = 0; i < 5; i++) {
				// The constructor records the player as owner, so the missiles do not hit or
				// target the player.
				HomingBarrageLauncherEntity missile = new HomingBarrageLauncherEntity(world, user);

				// For i from 0 to 4 the yaw offsets are -30, -15, 0, 15 and 30 degrees, and the
				// pitch varies randomly by up to 5 degrees either way.
				double yaw = user.method_36454() + (i - 2) * 15;
				double pitch = user.method_36455() + (Math.random() - 0.5) * 10;

				double velocity = 1.5;
				double radYaw = Math.toRadians(yaw);
				double radPitch = Math.toRadians(pitch);

				// Turns yaw and pitch into a vector of length 1.5. For example, yaw 0 and pitch 0
				// give (0, 0, 1.5).
				double velocityX = -Math.sin(radYaw) * Math.cos(radPitch) * velocity;
				double velocityY = -Math.sin(radPitch) * velocity;
				double velocityZ = Math.cos(radYaw) * Math.cos(radPitch) * velocity;

				missile.method_18800(velocityX, velocityY, velocityZ);

				// The spawn offsets run from -0.4 to 0.4 on x and from -0.2 to 0.2 on z in world
				// axes. They do not rotate with the view.
				double offsetX = user.method_23317() + (i - 2) * 0.2;
				double offsetY = user.method_23320();
				double offsetZ = user.method_23321() + (i - 2) * 0.1;
				missile.method_5814(offsetX, offsetY, offsetZ);

				world.method_8649(missile);
			}

			world.method_43128(
					null,
					user.method_23317(), user.method_23318(), user.method_23321(),
					class_3417.field_14702, // Sound event
					class_3419.field_15248, // Sound category
					1.0f, 1.0f
			);

			// The stack loses one point per use, and the missiles are fired before this check.
			if (!user.method_31549().field_7477) { // Skip durability loss in creative mode
				stack.method_7970(1, user, user.method_32326(stack));
			}
		}

		return class_1269.field_5812;
	}
}
