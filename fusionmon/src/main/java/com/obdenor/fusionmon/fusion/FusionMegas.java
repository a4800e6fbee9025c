package com.obdenor.fusionmon.fusion;

import com.cobblemon.mod.common.api.pokemon.feature.StringSpeciesFeature;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class FusionMegas {
    private static final String IS_MEGA = "is_mega";
    private static final String MEGA_FEATURE = "mega_evolution";
    private static final class_6862<class_1792> MEGA_STONES =
            class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("mega_showdown", "mega_stone"));

    private FusionMegas() {
    }

    // Undoes a mega evolution flagged in the persistent data; returns whether the pokemon was mega.
    public static boolean revert(Pokemon pokemon) {
        class_2487 data = pokemon.getPersistentData();
        // Without persistent data or a set flag, nothing changes and false is returned.
        if (data == null || !data.method_10577(IS_MEGA)) {
            return false;
        }

        // The flag is cleared first, so a second call returns false and leaves the pokemon
        // untouched.
        data.method_10551(IS_MEGA);
        new StringSpeciesFeature(MEGA_FEATURE, "none").apply(pokemon);
        pokemon.setTradeable(true);
        return true;
    }

    // Removes and returns the held item if it is a mega stone, otherwise returns an empty stack.
    public static class_1799 takeStone(Pokemon pokemon) {
        // Any other held item stays in place; an empty stack means nothing was removed.
        return pokemon.heldItem().method_31573(MEGA_STONES) ? pokemon.removeHeldItem() : class_1799.field_8037;
    }
}
