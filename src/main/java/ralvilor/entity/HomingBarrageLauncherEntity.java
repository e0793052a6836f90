/*
 * A projectile that lives at most 200 ticks and explodes on any hit or when that time runs out. On
 * the server, each tick it keeps or picks the nearest hostile mob within a 16-block box and bends
 * its velocity toward the middle of that mob. The tick method drives the target search, the
 * steering, the particles and the collision test, and every path ends in the shared explode step,
 * which discards the entity. Only the age and the owner UUID survive a save. The target is found
 * again after loading.
 */
package ralvilor.entity;

import ralvilor.HomingBarrageLauncher;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class HomingBarrageLauncherEntity extends class_3857 { // Extend the abstract projectile class
    /**
     * Half the side of the search cube, not a radius. A mob in a corner of the box can sit about
     * 27.7 blocks away and still be chosen.
     */
    private static final double HOMING_RANGE = 16.0;
    /**
     * The unit vector toward the target is scaled by this and added to the velocity each tick. The
     * direction shifts by at most 0.1 blocks per tick before the speed cap applies.
     */
    private static final double HOMING_STRENGTH = 0.1;
    private static final float DAMAGE = 10.0f; // Damage for direct hits

    /**
     * Counts ticks since spawning or since loading, and is saved under "Life".
     */
    private int life = 0;
    /**
     * Not saved, so after a reload it is null and is searched for again on the next server tick.
     */
    private class_1309 target;
    private UUID ownerUuid;

    /**
     * Used by the entity type's factory. No owner is set, so ownerUuid stays null unless saved
     * data restores it.
     */
    public HomingBarrageLauncherEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * The item replaces this eye-height position right after construction with its own fan
     * offsets.
     */
    public HomingBarrageLauncherEntity(class_1937 world, class_1309 owner) {
        super(HomingBarrageLauncher.HomingBarrageLauncher_ENTITY_TYPE, world);
        this.method_7432(owner); // Set the owner of the projectile
        this.ownerUuid = owner.method_5667(); // Store UUID for persistence
        this.method_5814(owner.method_23317(), owner.method_23320(), owner.method_23321()); // Set initial position
    }

    public HomingBarrageLauncherEntity(class_1937 world, double x, double y, double z) {
        super(HomingBarrageLauncher.HomingBarrageLauncher_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        // Default item used when the entity is rendered as an item.
        return class_1802.field_8639;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        this.life++;

        // Life reaches 201 on the 201st tick, and that tick explodes the missile. The return skips
        // homing and collision for that tick.
        if (this.life > 200) { // Entity lifetime (10 seconds at 20 TPS)
            if (!this.method_37908().field_9236) { // Server side only
                explode();
            }
            return;
        }

        // Homing logic
        if (!this.method_37908().field_9236) { // Server side only
            // Searches again when there is no target or the old one has died or been removed.
            if (this.target == null || this.target.method_29504() || this.target.method_31481()) {
                findNewTarget();
            }
            // Checked again because findNewTarget leaves a dead target in place when it finds no
            // candidates, and the missile must not steer toward it.
            if (this.target != null && !this.target.method_29504() && !this.target.method_31481()) {
                homeTowardsTarget();
            }
        }

        // Particle effect
        if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            // Emits one particle of each of two types per tick at the missile's position.
            serverWorld.method_65096(
                    class_2398.field_11240,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    1, 0.1, 0.1, 0.1, 0.01
            );
            serverWorld.method_65096(
                    class_2398.field_11251,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    1, 0.1, 0.1, 0.1, 0.01
            );
        }

        // Handle collisions
        class_239 hitResult = class_1675.method_49997(this, this::method_26958);
        // The hit test excludes the owner through method_26958. A miss result skips the collision
        // step.
        if (!this.method_31481() && hitResult.method_17783() != class_239.class_240.field_1333) { // Not once the superclass tick's hit discarded it
            this.method_7488(hitResult);
        }
    }

    /**
     * Picks the candidate with the smallest distance. Because the test is a strict less-than, the
     * earlier entry in list order wins a tie. An empty list leaves the current target unchanged.
     */
    private void findNewTarget() {
        // Hostile mobs within the homing range, excluding the owner
        List<class_1309> nearbyEntities = this.method_37908().method_8390(class_1309.class,
                new class_238(
                        this.method_23317() - HOMING_RANGE, this.method_23318() - HOMING_RANGE, this.method_23321() - HOMING_RANGE,
                        this.method_23317() + HOMING_RANGE, this.method_23318() + HOMING_RANGE, this.method_23321() + HOMING_RANGE
                ),
                entity -> entity != this.method_24921() && entity instanceof class_1588 && !entity.method_29504()
        );

        if (!nearbyEntities.isEmpty()) {
            class_1309 closest = null;
            double closestDistance = Double.MAX_VALUE;
            for (class_1309 candidate : nearbyEntities) {
                double distance = this.method_5739(candidate);
                if (distance < closestDistance) {
                    closest = candidate;
                    closestDistance = distance;
                }
            }
            this.target = closest;
        }
    }

    /**
     * Example: velocity (1.5, 0, 0) with the target straight along +z gives (1.5, 0, 0.1), a
     * length of about 1.503. That is under the cap of 2, so only the direction turns. Each tick
     * speed can grow by at most 0.1 until it reaches 2.
     */
    private void homeTowardsTarget() {
        if (this.target == null) return;

        class_243 currentVelocity = this.method_18798();
        // Adds half the target's height to its feet position so the missile aims at its middle.
        class_243 targetPos = this.target.method_19538().method_1031(0, this.target.method_17682() / 2.0f, 0); // Aim at the target's middle
        class_243 currentPos = this.method_19538();

        class_243 directionToTarget = targetPos.method_1020(currentPos).method_1029();

        class_243 newVelocity = currentVelocity.method_1019(directionToTarget.method_1021(HomingBarrageLauncherEntity.HOMING_STRENGTH));

        double speed = Math.min(newVelocity.method_1033(), 2.0); // Cap the speed
        newVelocity = newVelocity.method_1029().method_1021(speed);

        this.method_18799(newVelocity);
    }

    /**
     * Builds a damage source with this missile as the direct cause and the owner as the attacker.
     * Only living entities take DAMAGE, but any non-owner hit still explodes the missile. The cast
     * to the server world relies on the server-side check.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 hitEntity = entityHitResult.method_17782();

        if (!this.method_37908().field_9236 && hitEntity != this.method_24921()) { // Server side only
            class_1282 damageSource = this.method_37908().method_48963().method_48819(this, this.method_24921());
            if (hitEntity instanceof class_1309) {
                ((class_1309) hitEntity).method_64397((class_3218) this.method_37908(), damageSource, HomingBarrageLauncherEntity.DAMAGE);
            }
            explode();
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // The superclass handling may already have exploded and discarded the missile. In that
        // case explode's removed check makes the call below do nothing.
        super.method_7488(hitResult);

        if (!this.method_37908().field_9236) { // Server side only
            explode();
        }
    }

    /**
     * Runs a power 1.5 explosion caused by this entity, then a sound at volume 0.8 and five
     * particles.
     */
    private void explode() {
        if (!this.method_37908().field_9236 && !this.method_31481()) { // Server side only, and once
            this.method_37908().method_8437(
                    this, // The entity causing the explosion
                    this.method_23317(), this.method_23318(), this.method_23321(), // Position
                    1.5f, // Power
                    class_1937.class_7867.field_40891 // Explosion source type
            );
            this.method_37908().method_60511(
                    null, // No source entity for the sound
                    this.method_23317(), this.method_23318(), this.method_23321(), // Position
                    class_3417.field_15152, // Sound event
                    class_3419.field_15251, // Sound category
                    0.8f, // Volume
                    1.0f // Pitch
            );
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                        class_2398.field_11236,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        5, 0.5, 0.5, 0.5, 0.1
                );
            }

            // Must stay last, because the removed check above is what stops a second explosion
            // when several paths call explode in the same tick.
            this.method_31472(); // Discard the entity
        }
    }

    /**
     * Adds the owner exclusion to the superclass rules, and tick uses this as the filter for its
     * collision test.
     */
    @Override
    protected boolean method_26958(class_1297 entity) {
        return super.method_26958(entity) && entity != this.method_24921();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Life", this.life);
        if (this.ownerUuid != null) {
            nbt.method_10582("OwnerUUID", this.ownerUuid.toString());
        }
    }

    /**
     * A missing "Life" restores 0, which gives the missile its full 200 ticks again. A missing
     * "OwnerUUID" leaves the current ownerUuid as it is.
     */
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.life = nbt.method_10550("Life").orElse(0);
        if (nbt.method_10545("OwnerUUID")) {
            try {
                // A stored value that is not a valid UUID throws, and ownerUuid becomes null
                // instead of the load failing.
                this.ownerUuid = UUID.fromString(nbt.method_10558("OwnerUUID").orElse(""));
            } catch (IllegalArgumentException e) {
                this.ownerUuid = null;
            }
        }
    }
}
