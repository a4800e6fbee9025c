package com.obdenor.fusionmon.client.model;

import com.obdenor.fusionmon.client.CobblemonCompat;
import com.cobblemon.mod.common.client.render.ModelAssetVariation;
import com.cobblemon.mod.common.client.render.VaryingRenderableResolver;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.VaryingModelRepository;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

/**
 * Detección de los modelos/texturas 3D fusionados de autor, derivados de las
 * variations declaradas con un aspect de cuerpo ("fusionmon-body-...").
 */
@Environment(EnvType.CLIENT)
public final class FusionCustomModels {

    /**
     * Cache por resolver de si tiene alguna variation de cuerpo fusionado
     * (weak keys: se libera solo).
     */
    private static final Map<VaryingRenderableResolver, Boolean> HAS_CUSTOM =
            Collections.synchronizedMap(new WeakHashMap<>());

    private FusionCustomModels() {}

    /**
     * @return true si {@code aspects} activan un modelo o textura fusionados de autor
     * para {@code species}.
     */
    public static boolean isCustom(class_2960 species, Set<String> aspects) {
        // Cheap aspect check before the repository lookup.
        if (!aspects.contains("fusionmon-fusion")) {
            return false;
        }
        // Unknown species give a null resolver, which the overload treats as false.
        return isCustom(VaryingModelRepository.INSTANCE.getVariations().get(species), aspects);
    }

    /**
     * Busca la última variation con modelo o textura cuyos aspects estén todos
     * contenidos en {@code aspects} y comprueba si es de cuerpo fusionado. Solo en
     * modo moderno; exige el aspect fusionmon-fusion.
     */
    public static boolean isCustom(VaryingRenderableResolver resolver, Set<String> aspects) {
        if (!CobblemonCompat.MODERN || resolver == null || !aspects.contains("fusionmon-fusion")) {
            return false;
        }
        // Computed once per resolver instance. Resolvers with no body variation stop here without
        // scanning the list.
        if (!HAS_CUSTOM.computeIfAbsent(resolver, FusionCustomModels::hasCustomVariation)) {
            return false;
        }
        // La última variation contenida gana.
        List<ModelAssetVariation> list = resolver.getVariations();
        // Scans backwards so the last matching variation wins. A variation with no aspects matches
        // any set.
        for (int i = list.size() - 1; i >= 0; i--) {
            ModelAssetVariation variation = list.get(i);
            if ((variation.getModel() != null || variation.getTexture() != null)
                    && aspects.containsAll(variation.getAspects())) {
                // Returns on the first hit even if it is not a body variation. Example: with
                // [A{fusionmon-body-x} model, B{shiny} texture] and aspects {fusionmon-fusion,
                // fusionmon-body-x, shiny}, B wins and the result is false.
                return isCustomVariation(variation);
            }
        }
        return false;
    }

    private static boolean hasCustomVariation(VaryingRenderableResolver resolver) {
        for (ModelAssetVariation variation : resolver.getVariations()) {
            if (isCustomVariation(variation)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCustomVariation(ModelAssetVariation variation) {
        for (String aspect : variation.getAspects()) {
            // A prefix match, so any body suffix counts.
            if (aspect.startsWith("fusionmon-body-")) {
                return true;
            }
        }
        return false;
    }
}
