/*
 * Chooses, once at class load, which of two signatures of Cobblemon's profile-render entry point
 * to use. MODERN probes for ProfileTransformType without initializing it. Only when that class is
 * absent is the 15-argument legacy static method looked up and cached as a handle.
 * drawProfilePokemon and scrollingLayer branch on MODERN. The modern route goes through the nested
 * Modern class, so its direct references to newer types are resolved only if that route runs.
 */
package com.obdenor.fusionmon.client;

import com.cobblemon.mod.common.client.gui.PokemonGuiUtilsKt;
import com.cobblemon.mod.common.client.gui.ProfileTransformType;
import com.cobblemon.mod.common.client.render.ModelLayer;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableModel;
import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import com.cobblemon.mod.common.entity.PoseType;
import com.cobblemon.mod.common.pokemon.RenderablePokemon;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;

import org.joml.Quaternionf;

/**
 * Capa de compatibilidad con Cobblemon para los renders de perfil: usa la API de
 * 1.8 directamente si está presente y, si no, llama por reflexión a la de 1.7.3.
 */
@Environment(EnvType.CLIENT)
public final class CobblemonCompat {

    /** true → usar la API de Cobblemon 1.8 (rutas directas). */
    public static final boolean MODERN =
            classExists("com.cobblemon.mod.common.client.gui.ProfileTransformType");

    // Cobblemon 1.7.3: drawProfilePokemon con parámetros sueltos (15 args).
    private static final MethodHandle LEGACY_DRAW =
            MODERN ? null : findLegacyDraw();

    private CobblemonCompat() {}

    /**
     * Renderiza el perfil 3D de un Pokémon con la API de Cobblemon disponible.
     */
    public static void drawProfilePokemon(RenderablePokemon model, class_4587 matrixStack,
                                          Quaternionf profileRotation, PoseType pose, PosableState state,
                                          float partialTicks, float scale, float red, float green, float blue,
                                          float alpha, int overlayColor) {
        // MODERN is a constant fixed at class initialization, so every call takes the same branch
        // for the life of the game.
        if (MODERN) {
            // overlayColor only reaches this path; the legacy signature has no slot for it and
            // drops it.
            Modern.drawProfilePokemon(model, matrixStack, profileRotation, pose, state, partialTicks, scale,
                    red, green, blue, alpha, overlayColor);
            return;
        }
        try {
            // invokeExact needs the static argument types to match the handle's type exactly. That
            // means literal booleans, 0f floats and a void result with no cast; any drift would
            // raise WrongMethodTypeException. LEGACY_DRAW is non-null here because it is only left
            // null when MODERN is true.
            LEGACY_DRAW.invokeExact(model, matrixStack, profileRotation, pose, state, partialTicks, scale,
                    false, false, red, green, blue, alpha, 0f, 0f);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged, so callers see the same exception types
            // a direct call would throw.
            throw e;
        } catch (Throwable t) {
            // Only checked throwables reach here; they are wrapped because this method declares
            // none.
            throw new IllegalStateException(t);
        }
    }

    /**
     * Layer scrolling del modelo, o null si la capa no tiene scrolling o no se usa
     * la API de 1.8.
     */
    public static class_1921 scrollingLayer(PosableModel model, class_2960 texture, ModelLayer layer) {
        return MODERN ? Modern.scrollingLayer(model, texture, layer) : null;
    }

    private static boolean classExists(String name) {
        try {
            // Passing false for initialize keeps the probe from running the probed class's static
            // initializers.
            Class.forName(name, false, CobblemonCompat.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static MethodHandle findLegacyDraw() {
        try {
            MethodType type = MethodType.methodType(void.class,
                    RenderablePokemon.class, class_4587.class, Quaternionf.class, PoseType.class,
                    PosableState.class, float.class, float.class, boolean.class, boolean.class,
                    float.class, float.class, float.class, float.class, float.class, float.class);
            // publicLookup can only see public members of public classes, which is enough for this
            // public static method.
            return MethodHandles.publicLookup()
                    .findStatic(PokemonGuiUtilsKt.class, "drawProfilePokemon", type);
        } catch (ReflectiveOperationException e) {
            // This runs while LEGACY_DRAW is being initialized, so if neither API exists,
            // CobblemonCompat itself fails to initialize on first use.
            throw new IllegalStateException(
                    "Cobblemon sin el drawProfilePokemon de 1.7.3 ni el de 1.8", e);
        }
    }

    /** Rutas con referencias directas: solo se enlazan con Cobblemon 1.8 presente. */
    @Environment(EnvType.CLIENT)
    private static final class Modern {
        static void drawProfilePokemon(RenderablePokemon model, class_4587 matrixStack,
                                       Quaternionf profileRotation, PoseType pose, PosableState state,
                                       float partialTicks, float scale, float red, float green, float blue,
                                       float alpha, int overlayColor) {
            // The four fixed arguments mirror the legacy call: NONE for the transform, false, and
            // two 0f values.
            PokemonGuiUtilsKt.drawProfilePokemon(model, matrixStack, profileRotation, pose, state,
                    partialTicks, scale, ProfileTransformType.NONE, false, red, green, blue, alpha,
                    0f, 0f, overlayColor);
        }

        static class_1921 scrollingLayer(PosableModel model, class_2960 texture, ModelLayer layer) {
            // The result is null when the layer declares no scrolling, matching what the legacy
            // branch always returns.
            return layer.getScrolling() != null ? model.getScrollingLayer(texture, layer.getScrolling(), layer) : null;
        }
    }
}
