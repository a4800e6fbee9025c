/*
 * Covers the server side of choosing a fusion. An injector is consumed only on an accepted fusion,
 * and the choice payload decides head, nature and ability. Fusing Pokémon that are out in the
 * world waits for a flash, and a split returns the body with the experience gained. choose sends
 * the client's answer and then presses Escape, so no screen is left open for the next step.
 */
package com.obdenor.fusionmon.fusion;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokemon.Natures;
import com.cobblemon.mod.common.api.pokemon.experience.SidemodExperienceSource;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.obdenor.fusionmon.GameTest;
import com.obdenor.fusionmon.item.ModItems;
import com.obdenor.fusionmon.network.*;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import stubhost.Game;
import stubhost.Launcher;

class FusionSelectionTest extends GameTest {
    static void choose(boolean accepted, boolean swapped, boolean natureFromB, boolean abilityFromB) {
        ClientPlayNetworking.send(new FusionChoicePayload(accepted, swapped, natureFromB, abilityFromB));
        play("esc");
    }

    /**
     * Adds the stack sizes of every inventory slot holding the item, so several stacks are counted
     * together.
     */
    static int count(class_1792 item) {
        class_1661 inventory = Game.player.method_31548();
        int count = 0;
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            if (inventory.method_5438(slot).method_31574(item)) count += inventory.method_5438(slot).method_7947();
        }
        return count;
    }

    static void remove(Pokemon pokemon) {
        Cobblemon.INSTANCE.getStorage().getParty(Game.player).remove(pokemon);
    }

    @Test void fusesTheChosenHeadNatureAndAbilityWithAnInjector() {
        play("/give fusionmon:fusion_injector", "/pokegive pikachu 10", "/pokegive gengar 10", "use", "pick 1", "pick 1");
        Pokemon pikachu = party().get(0), gengar = party().get(1);
        // One item is taken from the held stack, the only injector, so accepting next finds none.
        Game.player.method_5998(class_1268.field_5808).method_7934(1);
        choose(true, false, false, false);
        assertEquals("You need a Fusion Injector to fuse.", Game.player.messages.getLast().getString());
        play("/give fusionmon:fusion_injector 2", "use", "pick 1", "pick 1");
        // Declining leaves both Pokémon in the party and keeps both injectors.
        choose(false, false, false, false);
        assertEquals(List.of(pikachu, gengar), party());
        assertEquals(2, count(ModItems.FUSION_INJECTOR));

        class_1792 stone = new class_1792(new class_1792.class_1793());
        // The stone carries the mega_stone tag and Pikachu is marked is_mega. The fused body must
        // lose that mark, and the stone must end up back in the inventory.
        stone.tags.add(class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("mega_showdown", "mega_stone")));
        pikachu.swapHeldItem(new class_1799(stone), false);
        pikachu.getPersistentData().method_10556("is_mega", true);
        pikachu.setNature(Natures.getNature(class_2960.method_60655("cobblemon", "adamant")));
        gengar.setNature(Natures.getNature(class_2960.method_60655("cobblemon", "timid")));
        String pikachuAbility = pikachu.getAbility().getName();
        play("use", "pick 1", "pick 1");
        // With swapped set, Gengar becomes the head and Pikachu the body. Both FromB flags are
        // false, and the nature and ability still come from Pikachu, the first Pokémon picked.
        choose(true, true, false, false);
        assertEquals(List.of(gengar), party());
        assertEquals("Pikachu", FusionData.body(gengar).getSpecies().getName());
        assertEquals("adamant", gengar.getNature().getName().method_12832());
        assertEquals(pikachuAbility, gengar.getAbility().getName());
        assertFalse(FusionData.body(gengar).getPersistentData().method_10577("is_mega"));
        assertEquals(1, count(stone));
        // Of the two injectors, one was consumed by this fusion.
        assertEquals(1, count(ModItems.FUSION_INJECTOR));
        // For party Pokémon false is sent, against true for the sent-out pair below.
        assertTrue(Game.sent.contains(new FusionResultPayload(false)));
    }

    @Test void inTheWorldTheFusionAppliesAtTheFlashOrWhenTheServerStops() {
        // Both Pokémon are sent out first, so accepting does not fuse at once and the party still
        // holds two.
        play("/give fusionmon:fusion_injector 2", "/pokegive pikachu", "/pokegive gengar", "send 1", "send 2", "use", "pick 1", "pick 1");
        choose(true, false, false, false);
        assertEquals(2, party().size());
        // 80 ticks reach the flash, after which the pair has become one party member.
        play("tick 80");
        assertEquals(1, party().size());
        assertTrue(Game.sent.contains(new FusionResultPayload(true)));

        play("tick 40", "/pokegive squirtle", "/pokegive bulbasaur", "send 2", "send 3", "use", "pick 2", "pick 1");
        choose(true, false, false, false);
        // Stopping the host before the flash still applies the fusion.
        Launcher.restart();
        assertNotNull(FusionData.body(party().get(1)));

        // A Pokémon gone before the flash: refund.
        play("/give fusionmon:fusion_injector", "/pokegive charmander", "/pokegive squirtle", "send 3", "send 4", "use", "pick 3", "pick 1");
        choose(true, false, false, false);
        // The injector is taken when the choice is accepted, before the flash.
        assertEquals(0, count(ModItems.FUSION_INJECTOR));
        // The pending pair's second Pokémon leaves the party before the flash. The injector is
        // then refunded and Charmander stays unfused.
        remove(party().get(3));
        play("tick 120");
        assertEquals(1, count(ModItems.FUSION_INJECTOR));
        assertNull(FusionData.body(party().get(2)));
    }

    @Test void splitGivesTheBodyBackWithTheExperienceGainedWhenThereIsRoom() {
        play("/give fusionmon:fusion_injector 2", "/pokegive pikachu 10", "/pokegive charmander 12", "use", "pick 1", "pick 1");
        choose(true, false, false, false);
        Pokemon fusion = party().get(0);
        fusion.addExperience(new SidemodExperienceSource("test"), 500);
        // Five Squirtles fill the party to six beside the fusion, so the unfuse screen reports no
        // room for the body.
        play("/pokegive squirtle", "/pokegive squirtle", "/pokegive squirtle", "/pokegive squirtle", "/pokegive squirtle", "use", "pick 1");
        var screen = (OpenUnfuseScreenPayload) Game.sent.getLast();
        assertEquals(500, screen.experienceGained());
        assertFalse(screen.roomForBody());
        ClientPlayNetworking.send(new UnfuseChoicePayload(UnfuseChoicePayload.Action.SPLIT));
        // Split is refused while there is no room, and the body stays attached.
        assertNotNull(FusionData.body(fusion));

        remove(party().get(5));
        play("esc", "use", "pick 1");
        ClientPlayNetworking.send(new UnfuseChoicePayload(UnfuseChoicePayload.Action.SPLIT));
        assertNull(FusionData.body(fusion));
        // The returned Charmander has its level-12 experience of 12×12×12 = 1728 plus the fusion's
        // 500, giving 2228.
        assertEquals(12 * 12 * 12 + 500, party().get(5).getExperience());
    }
}
