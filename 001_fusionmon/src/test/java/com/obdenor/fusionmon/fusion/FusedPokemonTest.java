package com.obdenor.fusionmon.fusion;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.moves.BenchedMove;
import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.api.pokemon.experience.SidemodExperienceSource;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.obdenor.fusionmon.FusionConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubhost.Launcher;

class FusedPokemonTest {
    @TempDir Path dir;

    @BeforeEach void boot() {
        Launcher.boot(dir);
    }

    static Pokemon create(String species, int level) {
        return PokemonSpecies.INSTANCE.getByName(species).create(level);
    }

    static Pokemon fuse(Pokemon head, Pokemon body) {
        FusionData.fuse(head, body, head.getNature(), head.getAbility());
        return head;
    }

    @Test void fusedStatsFollowTheFormulaTheBonusAndTheCap() throws Exception {
        Pokemon pikachu = create("pikachu", 50);
        int unfusedAttack = pikachu.getStat(Stats.ATTACK);
        fuse(pikachu, create("gengar", 50));
        assertEquals(List.of(43, 61, 53, 76, 58, 103), FusionStatProvider.fusedBaseStats(pikachu.getForm(), FusionData.body(pikachu).getForm()));
        int iv = pikachu.getIvs().getOrDefault(Stats.HP);
        assertEquals((2 * 43 + iv) * 50 / 100 + 60, pikachu.getStat(Stats.HP));

        bonus(10);
        assertEquals(List.of(47, 67, 58, 83, 63, 113), FusionStatProvider.fusedBaseStats(pikachu.getForm(), FusionData.body(pikachu).getForm()));
        bonus(100);
        Pokemon gengar = create("gengar", 50);
        assertEquals(255, FusionStatProvider.fusedBaseStats(gengar.getForm(), gengar.getForm()).get(3));

        FusionData.split(pikachu);
        assertEquals(unfusedAttack, pikachu.getStat(Stats.ATTACK));
    }

    /** A server whose config has this bonus; the player rejoins and gets it. */
    void bonus(int percent) throws Exception {
        Files.writeString(dir.resolve("config/fusionmon.json"), "{\"statBonusPercent\": " + percent + "}");
        FusionConfig.load();
        Launcher.restart();
    }

    @Test void aspectsAndBodyFormComeAndGoWithTheFusion() {
        Pokemon pikachu = fuse(create("pikachu", 10), create("gengar", 10));
        assertEquals(Set.of("fusionmon-fusion", "fusionmon-body-gengar"), pikachu.getAspects());
        assertSame(PokemonSpecies.INSTANCE.getByName("gengar").getStandardForm(), FusionBodyForm.fromAspects(pikachu.getAspects()));
        assertEquals("gengar", FusionData.split(pikachu).getSpecies().getResourceIdentifier().method_12832());
        assertEquals(Set.of(), pikachu.getAspects());
        assertNull(FusionBodyForm.fromAspects(Set.of("fusionmon-fusion")));
        assertNull(FusionBodyForm.fromAspects(Set.of("fusionmon-body-missingno")));
    }

    @Test void aFusionLearnsTheBodysMovesOfTheLevelsItGains() {
        Pokemon fusion = fuse(create("pikachu", 10), create("bulbasaur", 10));
        Pokemon charmander = create("charmander", 10);
        for (Pokemon pokemon : List.of(fusion, charmander)) {
            pokemon.addExperience(new SidemodExperienceSource("test"), 13 * 13 * 13 - pokemon.getExperience());
        }
        assertTrue(knows(fusion, "razorleaf"));
        assertFalse(knows(charmander, "razorleaf"));
    }

    static boolean knows(Pokemon pokemon, String move) {
        for (BenchedMove benched : pokemon.getBenchedMoves()) {
            if (benched.getMoveTemplate().getName().equals(move)) return true;
        }
        return pokemon.getMoveSet().getMoves().stream().map(known -> known.getTemplate()).map(MoveTemplate::getName).anyMatch(move::equals);
    }
}
