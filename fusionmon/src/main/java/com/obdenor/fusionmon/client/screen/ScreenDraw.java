/*
 * Base for the mod's screens. It adds bottom-row buttons that rebuild the widgets after every
 * click, sends a single answer to the server, and draws centred text lines and Pokémon models.
 * Once answer() has run, every button created afterwards starts disabled. When the screen is
 * removed without an answer, the cancel payload is sent if one was given. Subclasses read their
 * state fields in init, so the rebuild refreshes labels and enabled flags.
 */
package com.obdenor.fusionmon.client.screen;

import com.obdenor.fusionmon.client.CobblemonCompat;
import com.obdenor.fusionmon.network.FusionPartView;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.client.render.models.blockbench.FloatingState;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import com.cobblemon.mod.common.entity.PoseType;
import com.cobblemon.mod.common.pokemon.RenderablePokemon;
import com.cobblemon.mod.common.pokemon.Species;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_8710;

import org.joml.Quaternionf;

@Environment(EnvType.CLIENT)
abstract class ScreenDraw extends class_437 {
    static final int WHITE = 0xFFFFFF;
    static final int GRAY = 0xAAAAAA;

    // As in Cobblemon's summary.
    private static final Quaternionf ROTATION =
            new Quaternionf().rotationXYZ((float) Math.toRadians(13), (float) Math.toRadians(35), 0);

    /**
     * Animation state for the main model drawn by the subclass, kept across frames.
     */
    final FloatingState state = new FloatingState();
    private final class_8710 cancel;
    private boolean answered;

    ScreenDraw(String titleKey, class_8710 cancel) {
        super(class_2561.method_43471(titleKey));
        this.cancel = cancel;
    }

    class_4185 button(class_2561 label, int x, int width, Runnable action) {
        // The widgets are rebuilt after the action runs, so the new field values show at once.
        class_4185 button = this.method_37063(class_4185.method_46430(label, b -> {
            action.run();
            this.method_41843();
        }).method_46434(x, this.field_22790 - 28, width, 20).method_46431());
        // Subclasses may override this flag afterwards, so an override can enable a button again
        // even after an answer has been sent.
        button.field_22763 = !this.answered;
        return button;
    }

    void answer(class_8710 choice) {
        // answered is set before sending, so the removal hook that follows does not also send a
        // cancel.
        this.answered = true;
        ClientPlayNetworking.send(choice);
    }

    @Override
    public void method_25432() {
        // Sends the cancel at most once, and only for screens built with a cancel payload.
        if (this.cancel != null && !this.answered) {
            answer(this.cancel);
        }
    }

    static class_2561 text(String key, Object... args) {
        return class_2561.method_43469(key, args);
    }

    int line(class_332 context, class_2561 text, int centerX, int y, int color) {
        context.method_27534(this.field_22793, text, centerX, y, color);
        // The returned value is where the next line starts, 11 pixels lower.
        return y + 11;
    }

    static void model(class_4587 matrices, RenderablePokemon model, PosableState state, float x, float y,
                      float scale, float partialTicks) {
        // Push and pop keep the caller's matrices unchanged.
        matrices.method_22903();
        matrices.method_46416(x, y, 100);
        // Every model uses the fixed summary rotation and profile pose.
        CobblemonCompat.drawProfilePokemon(model, matrices, ROTATION, PoseType.PROFILE, state, partialTicks,
                scale, 1f, 1f, 1f, 1f, class_4608.field_21444);
        matrices.method_22909();
    }

    /**
     * Draws one column: the model below the vertical centre, then the name, level and types
     * stacked from y 12. Types are joined with " / ". The return value is the y below the last
     * line.
     */
    int part(class_332 context, FusionPartView part, class_2561 name, PosableState state, int x, float scale,
             float delta) {
        model(context.method_51448(), part.model(), state, x, this.field_22790 / 2f + 30, scale, delta);
        int y = line(context, name, x, 12, WHITE);
        y = line(context, text("fusionmon.screen.level", part.level()), x, y, GRAY);
        List<String> types = part.types().stream().map(class_2561::getString).toList();
        return line(context, class_2561.method_43470(String.join(" / ", types)), x, y, GRAY);
    }

    static class_2561 pairName(String key) {
        // The key must contain a '/'. With "a/b", a is the head and b is the body, and any further
        // parts are ignored.
        String[] names = key.split("/");
        return text("fusionmon.fusion.name", speciesName(names[0]), speciesName(names[1]));
    }

    private static class_2561 speciesName(String name) {
        Species species = PokemonSpecies.getByName(name);
        // A name no species matches is shown as plain text.
        return species != null ? species.getTranslatedName() : class_2561.method_43470(name);
    }
}
