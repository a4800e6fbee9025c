// Cobblemon's PokemonGuiUtils.kt.
package com.cobblemon.mod.common.client.gui;
public final class PokemonGuiUtilsKt{
public static void drawProfilePokemon(com.cobblemon.mod.common.pokemon.RenderablePokemon pokemon,net.minecraft.class_4587 matrixStack,org.joml.Quaternionf rotation,com.cobblemon.mod.common.entity.PoseType poseType,com.cobblemon.mod.common.client.render.models.blockbench.PosableState state,float partialTicks,float scale,ProfileTransformType transform,boolean applyBaseScale,float r,float g,float b,float a,float headYaw,float headPitch,int blockLight){
// Draws nothing; sets state aspects and records a text line instead.
state.setCurrentAspects(pokemon.getAspects());matrixStack.drawn.add("model "+pokemon.getSpecies().getName()+" "+pokemon.getAspects());}}
