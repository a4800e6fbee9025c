/*
 * Plays a tick-driven fusion animation on the server between two Pokémon entities near a player,
 * and calls the supplied fuse callback at its climax. start freezes both entities and registers an
 * Animation in the shared RUNNING list. After every server tick each animation advances one tick
 * along a fixed timeline: build-up auras, approach, shrink and hide, flash, regrowth of the head,
 * cry and release. The fuse callback is called at most once per animation, either at the flash or
 * right away when the animation is cut short by a lost entity, a level change, a battle, finishFor
 * or server stop. canPlay and isPlaying let callers check conditions first.
 */
package com.obdenor.fusionmon.fusion;

import com.obdenor.fusionmon.Fusionmon;
import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.battles.BattleRegistry;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2390;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

import org.joml.Vector3f;

public final class FusionWorldAnimation {
    /**
     * Largest allowed method_5739 result between the player and each entity in canPlay.
     */
    private static final double MAX_DISTANCE = 16.0;
    /**
     * Tick marks counted from age 1. Phases overlap: CLOUD and SHRINK both start at 46, before the
     * approach ends at MEET 58. CRY at 84 falls inside the SHOW–GROWN regrowth, and END 120 is
     * when the head is released and the animation dropped.
     */
    private static final int CHARGE = 20;
    private static final int MEET = 58;
    private static final int CLOUD = 46;
    private static final int SHRINK = 46;
    private static final int HIDE = 66;
    private static final int FLASH = 74;
    private static final int SHOW = 80;
    private static final int GROWN = 96;
    private static final int CRY = 84;
    private static final int END = 120;
    /**
     * Scale the pair shrinks to by HIDE, and the fused head's starting scale after the flash.
     */
    private static final double SMALL = 0.1;
    /**
     * Id of the scale modifier that setScale adds and resetScale removes.
     */
    private static final class_2960 SCALE_ID = Fusionmon.id("fusion_animation");

    private static final Vector3f RED_COLOR = new Vector3f(1.0f, 0.22f, 0.22f);
    private static final Vector3f BLUE_COLOR = new Vector3f(0.25f, 0.55f, 1.0f);
    /**
     * Red dust follows the head and blue the body; the cloud variants pass 2.0 instead of 1.2.
     */
    private static final class_2390 RED = new class_2390(RED_COLOR, 1.2f);
    private static final class_2390 BLUE = new class_2390(BLUE_COLOR, 1.2f);
    private static final class_2390 RED_CLOUD = new class_2390(RED_COLOR, 2.0f);
    private static final class_2390 BLUE_CLOUD = new class_2390(BLUE_COLOR, 2.0f);
    private static final class_2390 WHITE_CLOUD = new class_2390(new Vector3f(1.0f, 1.0f, 1.0f), 2.0f);
    /**
     * Animations in progress for all players; changed by start, finishFor, finishAll and each
     * server tick.
     */
    private static final List<Animation> RUNNING = new ArrayList<>();

    private FusionWorldAnimation() {
    }

    /**
     * Registers the end-of-tick driver and a stop hook that finishes every animation, so pending
     * fusions still call fuse and entities are released.
     */
    public static void initialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> tickAll());
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> finishAll());
    }

    /**
     * Both entities must pass isNear; a Pokémon whose getEntity is null fails.
     */
    public static boolean canPlay(class_3222 player, Pokemon head, Pokemon body) {
        return isNear(player, head.getEntity()) && isNear(player, body.getEntity());
    }

    private static boolean isNear(class_3222 player, PokemonEntity entity) {
        return entity != null
                && entity.method_5805()
                && entity.method_37908() == player.method_37908()
                && entity.method_5739(player) <= MAX_DISTANCE
                && !entity.method_5782()
                && !entity.method_5765()
                && entity.getBattleId() == null
                && !entity.isEvolving();
    }

    /**
     * Matches on the stored UUID rather than on the player object.
     */
    public static boolean isPlaying(class_3222 player) {
        return RUNNING.stream().anyMatch(animation -> animation.playerId.equals(player.method_5667()));
    }

    /**
     * Expects both Pokémon to have entities, since the Animation constructor reads their positions
     * right away.
     */
    public static void start(class_3222 player, Pokemon head, Pokemon body, BooleanSupplier fuse) {
        Animation animation = new Animation(
                player.method_5667(),
                player.method_51469(),
                head.getEntity(),
                body.getEntity(),
                fuse
        );
        // Freezing before registering means the first tick already finds both entities held; the
        // opening sound plays half a block above the meeting point.
        animation.freeze();
        RUNNING.add(animation);
        animation.sound(animation.meeting.method_1031(0.0, 0.5, 0.0), CobblemonSounds.FOSSIL_MACHINE_ASSEMBLE);
    }

    public static void finishFor(class_3222 player) {
        // An explicit iterator lets matches be removed mid-walk. Each match is removed before
        // finishing, which calls fuse if the flash has not happened yet.
        Iterator<Animation> iterator = RUNNING.iterator();

        while (iterator.hasNext()) {
            Animation animation = iterator.next();
            if (!animation.playerId.equals(player.method_5667())) {
                continue;
            }

            iterator.remove();
            finishSafely(animation);
        }
    }

    private static void finishAll() {
        // Copies and clears first, so RUNNING is already empty while fuse callbacks and releases
        // run.
        List<Animation> running = new ArrayList<>(RUNNING);
        RUNNING.clear();
        running.forEach(FusionWorldAnimation::finishSafely);
    }

    private static void tickAll() {
        // Iterates a copy so ended animations can be removed from RUNNING inside the loop. A
        // RuntimeException from a tick is logged, the animation is force-finished, and it is
        // dropped like one that returned false.
        for (Animation animation : new ArrayList<>(RUNNING)) {
            boolean running;

            try {
                running = animation.tick();
            } catch (RuntimeException exception) {
                Fusionmon.LOGGER.error("Fallo en la animación de fusión en el mundo", exception);
                finishSafely(animation);
                running = false;
            }

            if (!running) {
                RUNNING.remove(animation);
            }
        }
    }

    /**
     * Logs and swallows a RuntimeException so one failing animation does not stop the others in
     * finishFor or finishAll.
     */
    private static void finishSafely(Animation animation) {
        try {
            animation.finishNow();
        } catch (RuntimeException exception) {
            Fusionmon.LOGGER.error("No se ha podido terminar la animación de fusión en el mundo", exception);
        }
    }

    /**
     * One fusion in progress. age counts ticks since start. fused is set once fuse has been called
     * or is about to be, which keeps the callback to at most one call.
     */
    private static final class Animation {
        private final UUID playerId;
        private final class_3218 level;
        private final PokemonEntity head;
        private final PokemonEntity body;
        private final BooleanSupplier fuse;
        private final class_243 headStart;
        private final class_243 bodyStart;
        private final class_243 meeting;
        private final boolean headNoGravity;
        private final boolean bodyNoGravity;
        private int age;
        private boolean fused;

        private Animation(
                UUID playerId,
                class_3218 level,
                PokemonEntity head,
                PokemonEntity body,
                BooleanSupplier fuse
        ) {
            this.playerId = playerId;
            this.level = level;
            this.head = head;
            this.body = body;
            this.fuse = fuse;
            // Start positions and their midpoint are fixed here, and the slide works from them
            // rather than from current positions. The method_5740 values are saved so release can
            // restore them through method_5875.
            this.headStart = head.method_19538();
            this.bodyStart = body.method_19538();
            this.meeting = headStart.method_35590(bodyStart, 0.5);
            this.headNoGravity = head.method_5740();
            this.bodyNoGravity = body.method_5740();
        }

        private void freeze() {
            // Each entity gets method_6340 on its navigation, method_5977 and method_5875 set to
            // true, and velocity field_1353; release undoes both flags.
            for (PokemonEntity entity : List.of(head, body)) {
                entity.method_5942().method_6340();
                entity.method_5977(true);
                entity.method_5875(true);
                entity.method_18799(class_243.field_1353);
            }
        }

        /**
         * Restores the saved method_5875 value rather than false, clears the method_5648 set at
         * HIDE and removes the scale modifier.
         */
        private void release(PokemonEntity entity, boolean noGravity) {
            entity.method_5977(false);
            entity.method_5875(noGravity);
            entity.method_5648(false);
            resetScale(entity);
        }

        private void releaseBoth() {
            release(head, headNoGravity);
            release(body, bodyNoGravity);
        }

        private boolean tick() {
            // Before fusion, a failed method_5805 on either entity, a level change or the player
            // entering a battle aborts the animation, but finishNow still calls fuse.
            if (!fused && (!head.method_5805() || !body.method_5805()
                    || head.method_37908() != level || body.method_37908() != level
                    || playerInBattle())) {
                finishNow();
                return false;
            }

            // After fusion only the head matters, since flash already released the body.
            if (fused && !head.method_5805()) {
                return false;
            }

            // Incremented before use, so the first tick sees age 1.
            age++;

            // Ages 1–73 are the build-up, 74 is the flash, and 75–120 show and grow the fused
            // head.
            if (age < FLASH) {
                lookAtEachOther();

                if (age < HIDE) {
                    aura(head, RED);
                    aura(body, BLUE);
                }

                if (age >= CHARGE) {
                    approach();
                }

                if (age >= CLOUD) {
                    cloud();
                }

                if (age >= SHRINK && age <= HIDE) {
                    // Quadratic shrink over 20 ticks. At age 56 progress is 0.5 and scale is 1 −
                    // 0.9 × 0.25 = 0.775; at 66 it reaches 0.1.
                    float progress = (age - SHRINK) / (float) (HIDE - SHRINK);
                    double scale = 1.0 - (1.0 - SMALL) * progress * progress;
                    setScale(head, scale);
                    setScale(body, scale);
                }

                // Hidden once fully shrunk, leaving only the cloud until the flash.
                if (age == HIDE) {
                    head.method_5648(true);
                    body.method_5648(true);
                }
            } else if (age == FLASH) {
                flash();
            } else {
                // Pins the head at the meeting point on every tick after the flash.
                hold(head, meeting);

                // At age 80 the head is shown again with a burst of 30 field_11203 particles from
                // its middle.
                if (age == SHOW) {
                    head.method_5648(false);
                    class_243 center = middle(head);
                    particle(class_2398.field_11203, center.field_1352, center.field_1351, center.field_1350, 30, 0.5, 0.5, 0.5, 0.08);
                }

                if (age >= SHOW && age <= GROWN) {
                    // Overshoot growth from SMALL. At age 88 progress is 0.5 and easeOutBack gives
                    // about 1.088, so scale is about 0.1 + 0.9 × 1.088 ≈ 1.08 before it settles.
                    float progress = (age - SHOW) / (float) (GROWN - SHOW);
                    setScale(head, SMALL + (1.0 - SMALL) * easeOutBack(progress));
                }

                // Removing the modifier at GROWN leaves the head at its unmodified scale.
                if (age == GROWN) {
                    resetScale(head);
                }

                reveal();
            }

            if (age == CRY && fused) {
                head.cry();
            }

            // Also reached on the flash tick when fuse returns false, because flash sets age to
            // END. Only the head is released here because the body already was.
            if (age >= END) {
                release(head, headNoGravity);
                return false;
            }

            return true;
        }

        /**
         * Releases both entities and calls fuse unless fused is already set, so after the flash it
         * only undoes the freeze. The callback's result is ignored here.
         */
        private void finishNow() {
            releaseBoth();

            if (!fused) {
                fused = true;
                fuse.getAsBoolean();
            }
        }

        private boolean playerInBattle() {
            // Looks the player up by UUID through the level's server; a player who cannot be found
            // counts as not in battle.
            class_3222 player = level.method_8503().method_3760().method_14602(playerId);
            return player != null && BattleRegistry.getBattleByParticipatingPlayer(player) != null;
        }

        private void lookAtEachOther() {
            face(head, body.method_19538());
            face(body, head.method_19538());
        }

        private static void face(PokemonEntity entity, class_243 target) {
            class_243 delta = target.method_1020(entity.method_19538());
            // Skips turning when the two positions nearly coincide.
            if (delta.method_37268() < 0.0001) {
                return;
            }

            float yaw = (float) (class_3532.method_15349(delta.field_1350, delta.field_1352) * class_3532.field_29848) - 90f;
            entity.method_36456(yaw);
            entity.method_5847(yaw);
            entity.method_5636(yaw);
        }

        private void aura(PokemonEntity entity, class_2394 color) {
            // Four particles a quarter turn apart orbit at radius max(0.6, 0.75 × method_17681)
            // and advance 0.45 rad a tick. Each climbs the method_17682 height over 20 ticks,
            // offset by 5 ticks per particle; at age 10 the second one sits at (15 % 20) / 20 =
            // 75%.
            double radius = Math.max(0.6, entity.method_17681() * 0.75);
            for (int i = 0; i < 4; i++) {
                double angle = age * 0.45 + i * Math.PI / 2.0;
                double height = entity.method_17682() * ((age + i * 5) % 20 / 20.0);
                particle(
                        color,
                        entity.method_23317() + Math.cos(angle) * radius,
                        entity.method_23318() + height,
                        entity.method_23321() + Math.sin(angle) * radius,
                        1,
                        0.0,
                        0.0,
                        0.0,
                        0.0
                );
            }
        }

        private void approach() {
            // Smoothstep from 0 at CHARGE to 1 at MEET, clamped afterwards. At age 39 progress is
            // 0.5 and eased is 0.25 × 2 = 0.5. Past MEET the slide keeps holding both at their
            // targets until the flash.
            float progress = Math.min(1.0f, (age - CHARGE) / (float) (MEET - CHARGE));
            float eased = progress * progress * (3.0f - 2.0f * progress);
            slide(head, headStart, eased);
            slide(body, bodyStart, eased);

            // The eight red and blue sparks at random fractions between the two middles stop after
            // MEET.
            if (age > MEET) {
                return;
            }

            class_243 from = middle(head);
            class_243 to = middle(body);
            for (int i = 0; i < 8; i++) {
                class_243 point = from.method_35590(to, level.field_9229.method_43058());
                particle(
                        i % 2 == 0 ? RED : BLUE,
                        point.field_1352,
                        point.field_1351,
                        point.field_1350,
                        1,
                        0.08,
                        0.08,
                        0.08,
                        0.0
                );
            }
        }

        private void slide(PokemonEntity entity, class_243 start, float eased) {
            // The target lies off the meeting point toward start by the smaller of 0.4 ×
            // method_17681 and method_1033 of away, so the pair stop apart instead of sharing one
            // spot. A start almost on meeting targets meeting itself.
            class_243 away = start.method_1020(meeting);
            class_243 target = away.method_1027() < 0.0001
                    ? meeting
                    : meeting.method_1019(away.method_1029()
                    .method_1021(Math.min(entity.method_17681() * 0.4, away.method_1033())));
            hold(entity, start.method_35590(target, eased));
        }

        private static void setScale(PokemonEntity entity, double scale) {
            // Passes scale − 1.0 with operation field_6331, so SMALL gives −0.9. An entity without
            // the attribute stays unscaled.
            class_1324 attribute = entity.method_5996(class_5134.field_47760);
            if (attribute != null) {
                attribute.method_55696(new class_1322(SCALE_ID, scale - 1.0, class_1322.class_1323.field_6331));
            }
        }

        private static void resetScale(PokemonEntity entity) {
            class_1324 attribute = entity.method_5996(class_5134.field_47760);
            if (attribute != null) {
                attribute.method_6200(SCALE_ID);
            }
        }

        private static double easeOutBack(float progress) {
            // 0 at progress 0 and 1 at 1, above 1 in between; at 0.5 it is 1 − 2.70158 × 0.125 +
            // 1.70158 × 0.25 ≈ 1.088.
            double c1 = 1.70158;
            double c3 = c1 + 1.0;
            double value = progress - 1.0f;
            return 1.0 + c3 * value * value * value + c1 * value * value;
        }

        private static void hold(PokemonEntity entity, class_243 position) {
            // Clears velocity and sets position on each call, keeping the entity's current
            // method_36454 and method_36455.
            entity.method_18799(class_243.field_1353);
            entity.method_5808(
                    position.field_1352,
                    position.field_1351,
                    position.field_1350,
                    entity.method_36454(),
                    entity.method_36455()
            );
        }

        private void cloud() {
            // progress runs from 0 at CLOUD toward 1 at FLASH, but cloud stops at age 73, so it
            // peaks at 27/28. The count then reaches 6 + 13 = 19 and the spread narrows to about
            // half.
            float progress = (age - CLOUD) / (float) (FLASH - CLOUD);
            double width = Math.max(head.method_17681(), body.method_17681());
            double height = Math.max(head.method_17682(), body.method_17682());
            double spread = (0.2 + width * 0.35) * (1.0 - 0.5 * progress);
            double spreadY = height * 0.3 * (1.0 - 0.4 * progress);
            class_243 center = meeting.method_1031(0.0, height / 2.0, 0.0);
            int count = 6 + (int) (progress * 14.0f);

            particle(RED_CLOUD, center.field_1352, center.field_1351, center.field_1350, count, spread, spreadY, spread, 0.0);
            particle(BLUE_CLOUD, center.field_1352, center.field_1351, center.field_1350, count, spread, spreadY, spread, 0.0);
            particle(WHITE_CLOUD, center.field_1352, center.field_1351, center.field_1350, count, spread * 0.7, spreadY * 0.7, spread * 0.7, 0.0);
            particle(class_2398.field_11248, center.field_1352, center.field_1351, center.field_1350, 2 + (int) (progress * 6.0f), spread * 0.5, spreadY * 0.5, spread * 0.5, 0.02);

            // Ten field_11207 particles start on a ring of radius 2 + width, up to height above or
            // below center. They use count 0, with the vector toward center scaled by 0.12 in the
            // offset slots and speed 1.0.
            double radius = 2.0 + width;
            for (int i = 0; i < 10; i++) {
                double angle = level.field_9229.method_43058() * class_3532.field_29846;
                double y = (level.field_9229.method_43058() - 0.5) * 2.0 * height;
                class_243 from = center.method_1031(Math.cos(angle) * radius, y, Math.sin(angle) * radius);
                class_243 velocity = center.method_1020(from).method_1021(0.12);
                particle(
                        class_2398.field_11207,
                        from.field_1352,
                        from.field_1351,
                        from.field_1350,
                        0,
                        velocity.field_1352,
                        velocity.field_1351,
                        velocity.field_1350,
                        1.0
                );
            }
        }

        /**
         * At age 74, burst effects and sound play at the cloud center. The head is then placed at
         * meeting with SMALL scale and the body released before fuse is called.
         */
        private void flash() {
            double height = Math.max(head.method_17682(), body.method_17682());
            class_243 center = meeting.method_1031(0.0, height / 2.0, 0.0);

            particle(class_2398.field_17909, center.field_1352, center.field_1351, center.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
            particle(class_2398.field_11207, center.field_1352, center.field_1351, center.field_1350, 150, 0.2, 0.2, 0.2, 0.35);
            particle(class_2398.field_11248, center.field_1352, center.field_1351, center.field_1350, 80, 0.2, 0.2, 0.2, 0.25);
            particle(RED_CLOUD, center.field_1352, center.field_1351, center.field_1350, 30, 0.5, height * 0.3, 0.5, 0.0);
            particle(BLUE_CLOUD, center.field_1352, center.field_1351, center.field_1350, 30, 0.5, height * 0.3, 0.5, 0.0);
            particle(WHITE_CLOUD, center.field_1352, center.field_1351, center.field_1350, 40, 0.4, height * 0.25, 0.4, 0.0);
            particle(class_2398.field_11204, center.field_1352, center.field_1351, center.field_1350, 40, 0.4, height * 0.3, 0.4, 0.05);
            sound(center, CobblemonSounds.EVOLUTION_UI);

            head.method_5808(meeting.field_1352, meeting.field_1351, meeting.field_1350, head.method_36454(), head.method_36455());
            setScale(head, SMALL);
            release(body, bodyNoGravity);
            // Set before calling fuse so a later finishNow cannot call it a second time, even if
            // the callback throws.
            fused = true;

            // A false result releases both and jumps to END, so this same tick ends the animation.
            if (!fuse.getAsBoolean()) {
                releaseBoth();
                age = END;
            }
        }

        private void reveal() {
            // Particles thin out linearly after the flash and stop at END. At age 75 about 98% of
            // ticks emit; at 120 none do.
            if (level.field_9229.method_43057() > 1.0f - (age - FLASH) / (float) (END - FLASH)) {
                return;
            }

            // Radius is at least 0.8. Four red or blue particles spread around the head's middle,
            // plus one field_11207 on even ticks at 60% of its height.
            double radius = Math.max(0.8, head.method_17681());
            particle(
                    level.field_9229.method_43056() ? RED : BLUE,
                    head.method_23317(),
                    head.method_23318() + head.method_17682() / 2.0f,
                    head.method_23321(),
                    4,
                    radius / 2.0,
                    head.method_17682() / 2.0f,
                    radius / 2.0,
                    0.0
            );
            if (age % 2 == 0) {
                particle(
                        class_2398.field_11207,
                        head.method_23317(),
                        head.method_23318() + head.method_17682() * 0.6,
                        head.method_23321(),
                        1,
                        radius / 2.0,
                        head.method_17682() / 3.0f,
                        radius / 2.0,
                        0.02
                );
            }
        }

        private static class_243 middle(PokemonEntity entity) {
            // Entity position raised by half its method_17682.
            return entity.method_19538().method_1031(0.0, entity.method_17682() / 2.0f, 0.0);
        }

        private void particle(
                class_2394 particle,
                double x,
                double y,
                double z,
                int count,
                double dx,
                double dy,
                double dz,
                double speed
        ) {
            // Every effect goes to the level stored at start, not to each entity's current one.
            level.method_14199(particle, x, y, z, count, dx, dy, dz, speed);
        }

        private void sound(class_243 at, class_3414 sound) {
            // Passes no excluded player, with category field_15254 and volume and pitch of 1.0.
            level.method_43128(
                    null,
                    at.field_1352,
                    at.field_1351,
                    at.field_1350,
                    sound,
                    class_3419.field_15254,
                    1.0f,
                    1.0f
            );
        }
    }
}
