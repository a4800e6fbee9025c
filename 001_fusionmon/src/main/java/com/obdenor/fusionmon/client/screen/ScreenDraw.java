package com.obdenor.fusionmon.client.screen;

import com.obdenor.fusionmon.client.CobblemonCompat;
import com.obdenor.fusionmon.network.FusionPartView;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import com.cobblemon.mod.common.entity.PoseType;
import com.cobblemon.mod.common.pokemon.RenderablePokemon;
import com.cobblemon.mod.common.pokemon.Species;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5250;

import org.joml.Quaternionf;

/** Drawing and texts the fusion screens share. */
@Environment(EnvType.CLIENT)
final class ScreenDraw {
    static final int WHITE = 0xFFFFFF;
    static final int GRAY = 0xAAAAAA;
    static final int YELLOW = 0xFFFF55;

    /** The angle Cobblemon's summary shows Pokémon at. */
    private static final Quaternionf ROTATION =
            new Quaternionf().rotationXYZ((float) Math.toRadians(13), (float) Math.toRadians(35), 0);

    private ScreenDraw() {}

    static void model(class_4587 matrices, RenderablePokemon model, PosableState state, float x, float y,
                      float scale, float partialTicks) {
        matrices.method_22903();
        matrices.method_46416(x, y, 100);
        CobblemonCompat.drawProfilePokemon(model, matrices, ROTATION, PoseType.PROFILE, state, partialTicks,
                scale, 1f, 1f, 1f, 1f, class_4608.field_21444);
        matrices.method_22909();
    }

    /** Answers the y of the next line. */
    static int line(class_332 context, class_327 font, class_2561 text, int centerX, int y, int color) {
        context.method_27534(font, text, centerX, y, color);
        return y + 11;
    }

    static class_2561 types(List<class_2561> types) {
        class_5250 joined = class_2561.method_43470("");
        for (int i = 0; i < types.size(); i++) {
            if (i > 0) {
                joined.method_10852(class_2561.method_43470(" / "));
            }
            joined.method_10852(types.get(i));
        }
        return joined;
    }

    static class_2561 level(int level) {
        return class_2561.method_43469("fusionmon.screen.level", level);
    }

    static int part(class_332 context, class_327 font, String labelKey, FusionPartView view, int centerX, int y) {
        y = line(context, font, class_2561.method_43469(labelKey, view.name()), centerX, y, WHITE);
        y = line(context, font, level(view.level()), centerX, y, GRAY);
        return line(context, font, types(view.types()), centerX, y, GRAY);
    }

    /** An album key "head/body" as the species' names. */
    static class_2561 pairName(String key) {
        int slash = key.indexOf('/');
        if (slash < 0) {
            return class_2561.method_43470(key);
        }
        return class_2561.method_43469("fusionmon.fusion.name",
                speciesName(key.substring(0, slash)), speciesName(key.substring(slash + 1)));
    }

    private static class_2561 speciesName(String name) {
        Species species = PokemonSpecies.INSTANCE.getByName(name);
        return species != null ? species.getTranslatedName() : class_2561.method_43470(name);
    }
}
