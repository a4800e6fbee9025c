// Stand-in for Cobblemon's PokemonGuiUtils.kt: a profile drawing records "model <species> <aspects>" in the MatrixStack's `drawn`.
package com.cobblemon.mod.common.client.gui;

import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import com.cobblemon.mod.common.entity.PoseType;
import com.cobblemon.mod.common.pokemon.RenderablePokemon;
import net.minecraft.class_4587;
import org.joml.Quaternionf;

public final class PokemonGuiUtilsKt {
    public static void drawProfilePokemon(RenderablePokemon pokemon, class_4587 matrixStack, Quaternionf rotation, PoseType poseType,
            PosableState state, float partialTicks, float scale, ProfileTransformType transform, boolean applyBaseScale,
            float r, float g, float b, float a, float headYaw, float headPitch, int blockLight) {
        state.setCurrentAspects(pokemon.getAspects());
        matrixStack.drawn.add("model " + pokemon.getSpecies().getName() + " " + pokemon.getAspects());
    }
}
