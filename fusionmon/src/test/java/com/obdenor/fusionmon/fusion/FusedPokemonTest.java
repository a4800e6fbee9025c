/*
 * Covers what fusing does to a Pokémon itself. Stats follow the fused base stats, aspects name the
 * body, and the body's level-up moves are learned; split undoes the stat and aspect changes. bonus
 * rewrites the config with a stat bonus, reloads it and restarts the host before the next check.
 */
package com.obdenor.fusionmon.fusion;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.api.pokemon.experience.SidemodExperienceSource;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.obdenor.fusionmon.FusionConfig;
import com.obdenor.fusionmon.GameTest;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;
import stubhost.Launcher;

class FusedPokemonTest extends GameTest {
    static Pokemon create(String species, int level) {
        return PokemonSpecies.getByName(species).create(level);
    }

    static Pokemon fuse(Pokemon head, String body) {
        FusionData.fuse(head, create(body, head.getLevel()), head.getNature(), head.getAbility());
        return head;
    }

    void bonus(int percent) throws Exception {
        Files.writeString(dir.resolve("config/fusionmon.json"), "{\"statBonusPercent\": " + percent + "}");
        FusionConfig.load();
        Launcher.restart();
    }

    @Test void fusedStatsFollowTheFormulaTheBonusAndTheCap() throws Exception {
        Pokemon pikachu = create("pikachu", 50);
        int unfusedAttack = pikachu.getStat(Stats.ATTACK);
        fuse(pikachu, "gengar");
        var gengar = PokemonSpecies.getByName("gengar").getStandardForm();
        assertEquals(List.of(43, 61, 53, 76, 58, 103), FusionStatProvider.fusedBaseStats(pikachu.getForm(), gengar));
        // HP is (2×base + IV) × level / 100 + level + 10, with the fused HP base of 43 and no EVs.
        // At level 50 that is (86 + IV) / 2 + 60.
        assertEquals((2 * 43 + pikachu.getIvs().getOrDefault(Stats.HP)) * 50 / 100 + 60, pikachu.getStat(Stats.HP));
        bonus(10);
        // A 10 percent bonus raises each base stat and rounds down. For example 76 gives 83.6,
        // which becomes 83, and 103 gives 113.3, which becomes 113.
        assertEquals(List.of(47, 67, 58, 83, 63, 113), FusionStatProvider.fusedBaseStats(pikachu.getForm(), gengar));
        bonus(100);
        // Index 3 stops at 255 even though a 100 percent bonus would double it.
        assertEquals(255, FusionStatProvider.fusedBaseStats(gengar, gengar).get(3));
        FusionData.split(pikachu);
        // After split, attack matches the value taken before fusing, although the 100 percent
        // bonus is still set.
        assertEquals(unfusedAttack, pikachu.getStat(Stats.ATTACK));
    }

    @Test void aspectsAndBodyFormComeAndGoWithTheFusion() {
        Pokemon pikachu = fuse(create("pikachu", 10), "gengar");
        assertEquals(Set.of("fusionmon-fusion", "fusionmon-body-gengar"), pikachu.getAspects());
        assertSame(PokemonSpecies.getByName("gengar").getStandardForm(), FusionBodyForm.fromAspects(pikachu.getAspects()));
        FusionData.split(pikachu);
        assertEquals(Set.of(), pikachu.getAspects());
        assertNull(FusionBodyForm.fromAspects(Set.of("fusionmon-fusion")));
        assertNull(FusionBodyForm.fromAspects(Set.of("fusionmon-body-missingno")));
    }

    @Test void aFusionLearnsTheBodysMovesOfTheLevelsItGains() {
        Pokemon fusion = fuse(create("pikachu", 10), "bulbasaur");
        Pokemon charmander = create("charmander", 10);
        for (Pokemon pokemon : List.of(fusion, charmander)) {
            // Both are raised to 13×13×13 = 2197 total experience, minus what each already has, so
            // both gain the same levels.
            pokemon.addExperience(new SidemodExperienceSource("test"), 13 * 13 * 13 - pokemon.getExperience());
        }
        assertTrue(knows(fusion, "razorleaf"));
        // Razor Leaf comes from the Bulbasaur body. A plain Charmander gaining the same levels
        // must not learn it.
        assertFalse(knows(charmander, "razorleaf"));
    }

    /**
     * Looks in the benched moves first, then in the active move set.
     */
    static boolean knows(Pokemon pokemon, String move) {
        for (var benched : pokemon.getBenchedMoves()) {
            if (benched.getMoveTemplate().getName().equals(move)) return true;
        }
        return pokemon.getMoveSet().getMoves().stream().anyMatch(known -> known.getTemplate().getName().equals(move));
    }
}
