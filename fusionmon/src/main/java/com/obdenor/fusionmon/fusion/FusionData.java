package com.obdenor.fusionmon.fusion;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.abilities.Abilities;
import com.cobblemon.mod.common.api.abilities.Ability;
import com.cobblemon.mod.common.api.pokemon.Natures;
import com.cobblemon.mod.common.pokemon.Nature;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.cobblemon.mod.common.util.DistributionUtilsKt;

import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5455;

/**
 * Donde vive una fusión: el Pokémon de la cabeza se queda (su especie es la cabeza) y sus datos
 * persistentes guardan el cuerpo entero, la naturaleza y la habilidad propias de la cabeza y la
 * experiencia que tenía al fusionarse.
 */
public final class FusionData {
    private static final String KEY = "fusionmon";
    private static final String BODY = "body";
    private static final String NATURE = "nature";
    private static final String ABILITY = "ability";
    private static final String EXPERIENCE = "experience";

    private FusionData() {
    }

    /** The stored body, or null when not fused. */
    public static Pokemon body(Pokemon pokemon) {
        class_2487 data = pokemon.getPersistentData();
        if (!data.method_10545(KEY)) {
            return null;
        }
        return Pokemon.Companion.loadFromNBT(registries(), data.method_10562(KEY).method_10562(BODY));
    }

    public static int fusedExperience(Pokemon fusion) {
        return fusion.getPersistentData().method_10562(KEY).method_10550(EXPERIENCE);
    }

    public static void fuse(Pokemon head, Pokemon body, Nature nature, Ability ability) {
        class_2487 data = new class_2487();
        data.method_10566(BODY, body.saveToNBT(registries(), new class_2487()));
        data.method_10582(NATURE, head.getNature().getName().toString());
        data.method_10582(ABILITY, head.getAbility().getName());
        data.method_10569(EXPERIENCE, head.getExperience());
        head.getPersistentData().method_10566(KEY, data);
        head.setNature(nature);
        head.updateAbility(ability);
        head.updateAspects();
    }

    /** Restores the head's own nature and ability and returns the body. */
    public static Pokemon split(Pokemon fusion) {
        class_2487 data = fusion.getPersistentData().method_10562(KEY);
        Pokemon body = Pokemon.Companion.loadFromNBT(registries(), data.method_10562(BODY));
        fusion.setNature(Natures.getNature(class_2960.method_60654(data.method_10558(NATURE))));
        fusion.updateAbility(Abilities.getOrException(data.method_10558(ABILITY)).create(false, Priority.LOWEST));
        fusion.getPersistentData().method_10551(KEY);
        fusion.updateAspects();
        body.updateAspects();
        return body;
    }

    /** Album key of a pair, e.g. {@code bulbasaur/charmander}. */
    public static String key(Species head, Species body) {
        return id(head) + "/" + id(body);
    }

    static String id(Species species) {
        return species.getResourceIdentifier().method_12832();
    }

    private static class_5455 registries() {
        return DistributionUtilsKt.server().method_30611();
    }
}
