// Stand-in for Cobblemon's PokemonGuiUtils.kt: records "model <species> <aspects>" in the MatrixStack's `drawn`.
package com.cobblemon.mod.common.client.gui;
import com.cobblemon.mod.common.client.render.models.blockbench.*;import com.cobblemon.mod.common.entity.*;import com.cobblemon.mod.common.pokemon.*;import org.joml.*;import net.minecraft.*;
public final class PokemonGuiUtilsKt{
public static void drawProfilePokemon(RenderablePokemon pokemon,class_4587 matrixStack,Quaternionf rotation,PoseType poseType,PosableState state,float partialTicks,float scale,ProfileTransformType transform,boolean applyBaseScale,float r,float g,float b,float a,float headYaw,float headPitch,int blockLight){
state.setCurrentAspects(pokemon.getAspects());matrixStack.drawn.add("model "+pokemon.getSpecies().getName()+" "+pokemon.getAspects());}}
