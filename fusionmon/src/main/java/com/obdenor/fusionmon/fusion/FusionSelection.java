/*
 * Runs the injector flow on the server. start opens Cobblemon's party selection; picking a fused
 * Pokémon opens the unfuse screen, otherwise a second pick among unfused members opens the fusion
 * screen with a preview for each order. The chosen Pokémon wait in PENDING until the client
 * answers through handleChoice or handleUnfuseChoice, each of which removes the entry and rechecks
 * the party before changing anything. A Pending whose second is null marks an unfuse, which lets
 * each handler ignore the other's answer.
 */
package com.obdenor.fusionmon.fusion;

import com.obdenor.fusionmon.Fusionmon;
import com.obdenor.fusionmon.item.FusionInjectorItem;
import com.obdenor.fusionmon.network.FusionChoicePayload;
import com.obdenor.fusionmon.network.FusionPartView;
import com.obdenor.fusionmon.network.FusionPreview;
import com.obdenor.fusionmon.network.FusionResultPayload;
import com.obdenor.fusionmon.network.OpenFusionScreenPayload;
import com.obdenor.fusionmon.network.OpenUnfuseScreenPayload;
import com.obdenor.fusionmon.network.UnfuseChoicePayload;
import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.abilities.Ability;
import com.cobblemon.mod.common.api.callback.PartySelectCallbacks;
import com.cobblemon.mod.common.api.pokemon.experience.SidemodExperienceSource;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Nature;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.RenderablePokemon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/** The injector on the server: party selection, then the screen's choice fuses, splits or reverses. */
public final class FusionSelection {
    /** A pending choice: a pair to fuse, or (second null) a fusion to unfuse. */
    private record Pending(Pokemon first, Pokemon second) {
    }

    /**
     * One outstanding choice per player keyed by UUID; a newer selection replaces an older one and
     * forget drops it.
     */
    private static final Map<UUID, Pending> PENDING = new HashMap<>();

    private FusionSelection() {
    }

    public static void start(class_3222 player) {
        // No new selection starts while this player's fusion animation is playing.
        if (FusionWorldAnimation.isPlaying(player)) {
            return;
        }
        // This party snapshot is reused for the second pick.
        List<Pokemon> party = members(player);
        PartySelectCallbacks.INSTANCE.createFromPokemon(player, class_2561.method_43471("fusionmon.select.first"), party,
                pokemon -> true, cancelled -> Unit.INSTANCE, first -> {
                    if (FusionData.body(first) != null) {
                        openUnfuse(player, first);
                    } else {
                        chooseSecond(player, first, party);
                    }
                    return Unit.INSTANCE;
                });
    }

    private static void chooseSecond(class_3222 player, Pokemon first, List<Pokemon> party) {
        // Excludes the first pick by identity and every fused member, so only two unfused Pokémon
        // can be paired.
        List<Pokemon> others = party.stream().filter(pokemon -> pokemon != first && FusionData.body(pokemon) == null).toList();
        PartySelectCallbacks.INSTANCE.createFromPokemon(player, class_2561.method_43471("fusionmon.select.second"), others,
                pokemon -> true, cancelled -> Unit.INSTANCE, second -> {
                    PENDING.put(player.method_5667(), new Pending(first, second));
                    // The first preview has first as head and the second has second as head; the A
                    // values belong to first and the B values to second, matching natureFromB and
                    // abilityFromB in handleChoice.
                    ServerPlayNetworking.send(player, new OpenFusionScreenPayload(
                            preview(player, first, second), preview(player, second, first),
                            class_2561.method_43471(first.getNature().getDisplayName()),
                            class_2561.method_43471(second.getNature().getDisplayName()),
                            class_2561.method_43471(first.getAbility().getDisplayName()),
                            class_2561.method_43471(second.getAbility().getDisplayName())));
                    return Unit.INSTANCE;
                });
    }

    private static void openUnfuse(class_3222 player, Pokemon fusion) {
        Pokemon body = FusionData.body(fusion);
        // Experience earned since fusing: fused at 1000 and now at 1600 gives 600, which the
        // preview adds to the body.
        int gained = fusion.getExperience() - FusionData.fusedExperience(fusion);
        // The body as it would come apart, gained experience included.
        body.setExperienceAndUpdateLevel(body.getExperience() + gained);
        // The body was loaded as a new object from NBT, so raising its experience only affects
        // what the screen shows.
        PENDING.put(player.method_5667(), new Pending(fusion, null));
        ServerPlayNetworking.send(player, new OpenUnfuseScreenPayload(
                preview(player, fusion, body).view(), view(fusion), view(body), gained,
                party(player).getFirstAvailablePosition() != null));
    }

    public static void handleChoice(class_3222 player, FusionChoicePayload payload) {
        Pending pending = PENDING.get(player.method_5667());
        // Ignores an answer when nothing is pending or when the pending entry is an unfuse.
        if (pending == null || pending.second() == null) {
            return;
        }
        // Removed before the accepted check, so declining also ends the choice and a repeated
        // packet finds nothing.
        PENDING.remove(player.method_5667());
        if (!payload.accepted()) {
            return;
        }
        Pokemon a = pending.first();
        Pokemon b = pending.second();
        // Head order and the nature and ability sources are chosen separately: swapped with
        // natureFromB false makes b the head with a's nature.
        Pokemon head = payload.swapped() ? b : a;
        Pokemon body = payload.swapped() ? a : b;
        Nature nature = (payload.natureFromB() ? b : a).getNature();
        Ability ability = (payload.abilityFromB() ? b : a).getAbility();
        // Rechecked because the party may have changed while the screen was open; neither Pokémon
        // may have become a fusion meanwhile.
        if (!inParty(player, a) || !inParty(player, b) || FusionData.body(a) != null || FusionData.body(b) != null) {
            return;
        }
        // The injector is taken only after the checks pass; without one the player is told and
        // nothing changes.
        if (!FusionInjectorItem.consumeOne(player)) {
            player.method_7353(class_2561.method_43471("fusionmon.message.no_injector"), false);
            return;
        }
        // Both Pokémon leave their mega form, and any stone FusionMegas.takeStone removes is given
        // back to the player's inventory.
        for (Pokemon pokemon : List.of(a, b)) {
            FusionMegas.revert(pokemon);
            class_1799 stone = FusionMegas.takeStone(pokemon);
            if (!stone.method_7960()) {
                player.method_31548().method_7398(stone);
            }
        }
        // With the animation the fuse step runs only when its callback fires, so fuse checks the
        // party again then.
        if (FusionWorldAnimation.canPlay(player, head, body)) {
            FusionWorldAnimation.start(player, head, body, () -> fuse(player, head, body, nature, ability, true));
        } else {
            fuse(player, head, body, nature, ability, false);
        }
    }

    /** The fuse step; a Pokémon that is gone refunds the injector and answers false. */
    private static boolean fuse(class_3222 player, Pokemon head, Pokemon body, Nature nature, Ability ability, boolean inWorld) {
        // The injector was already consumed in handleChoice, so it is refunded when either Pokémon
        // has left the party.
        if (!inParty(player, head) || !inParty(player, body)) {
            FusionInjectorItem.refundOne(player);
            return false;
        }
        join(player, head, body, nature, ability);
        ServerPlayNetworking.send(player, new FusionResultPayload(inWorld));
        return true;
    }

    private static void join(class_3222 player, Pokemon head, Pokemon body, Nature nature, Ability ability) {
        // A sent-out body is recalled so no entity remains for a Pokémon that leaves the party.
        if (body.getEntity() != null) {
            body.recall();
        }
        // The body leaves the party and is stored inside the head's persistent data by
        // FusionData.fuse; the discovery message appears only the first time this pair is
        // recorded.
        party(player).remove(body);
        FusionData.fuse(head, body, nature, ability);
        if (FusionDiscovery.record(player, FusionData.key(head.getSpecies(), body.getSpecies()))) {
            player.method_7353(class_2561.method_43469("fusionmon.message.discovered",
                    head.getSpecies().getTranslatedName(), body.getSpecies().getTranslatedName()), false);
        }
    }

    public static void handleUnfuseChoice(class_3222 player, UnfuseChoicePayload payload) {
        Pending pending = PENDING.get(player.method_5667());
        // Only acts on an unfuse entry, whose second is null.
        if (pending == null || pending.second() != null) {
            return;
        }
        PENDING.remove(player.method_5667());
        Pokemon fusion = pending.first();
        PlayerPartyStore party = party(player);
        if (!inParty(player, fusion) || FusionData.body(fusion) == null) {
            return;
        }
        switch (payload.action()) {
            case SPLIT -> {
                // Room is checked before splitting, so a full party leaves the fusion intact.
                if (party.getFirstAvailablePosition() == null) {
                    player.method_7353(class_2561.method_43471("fusionmon.message.party_full"), false);
                    return;
                }
                // Read before split, because split removes the stored experience; the restored
                // body then gains what the fusion earned since fusing.
                int gained = fusion.getExperience() - FusionData.fusedExperience(fusion);
                Pokemon body = FusionData.split(fusion);
                body.addExperience(new SidemodExperienceSource(Fusionmon.MOD_ID), gained);
                party.add(body);
            }
            // The fusion's current nature and ability are captured before split restores the
            // head's own, then the old body becomes head with the old head as body; join removes
            // the old head, so party size is unchanged and no injector is used.
            case REVERSE -> {
                Nature nature = fusion.getNature();
                Ability ability = fusion.getAbility();
                Pokemon body = FusionData.split(fusion);
                join(player, body, fusion, nature, ability);
                party.add(body);
            }
            case CANCEL -> {
            }
        }
    }

    public static void forget(class_3222 player) {
        PENDING.remove(player.method_5667());
    }

    private static FusionPreview preview(class_3222 player, Pokemon head, Pokemon body) {
        // Adding the body's fusion aspects to the head's makes the client model render the fused
        // look.
        Set<String> aspects = new HashSet<>(head.getAspects());
        aspects.addAll(FusionAspects.of(body.getSpecies()));
        // The preview uses the head's level and fusedBaseStats, and marks whether the player
        // already has this pair in the album.
        return new FusionPreview(
                class_2561.method_43469("fusionmon.fusion.name", head.getSpecies().getTranslatedName(),
                        body.getSpecies().getTranslatedName()),
                types(head.getForm(), body.getForm()),
                head.getLevel(),
                FusionStatProvider.fusedBaseStats(head.getForm(), body.getForm()),
                new RenderablePokemon(head.getSpecies(), aspects, class_1799.field_8037),
                FusionDiscovery.isDiscovered(player, FusionData.key(head.getSpecies(), body.getSpecies())));
    }

    /** The head's primary type, then the body's secondary (else primary) type; once each. */
    private static List<class_2561> types(FormData head, FormData body) {
        // Bulbasaur head with Charmander body gives Grass then Fire; a Tangela body gives Grass as
        // second, equal to the head's primary, so only Grass is listed.
        ElementalType second = body.getSecondaryType() != null ? body.getSecondaryType() : body.getPrimaryType();
        List<class_2561> types = new ArrayList<>(List.of(head.getPrimaryType().getDisplayName()));
        if (second != head.getPrimaryType()) {
            types.add(second.getDisplayName());
        }
        return types;
    }

    /** A part as it would be on its own, without the fusion's aspects. */
    private static FusionPartView view(Pokemon pokemon) {
        Set<String> aspects = new HashSet<>(pokemon.getAspects());
        // Removing every fusionmon- aspect makes the head render as its own species; passing the
        // same form twice lists its own primary then secondary type.
        aspects.removeIf(aspect -> aspect.startsWith("fusionmon-"));
        return new FusionPartView(pokemon.getSpecies().getTranslatedName(), pokemon.getLevel(),
                types(pokemon.getForm(), pokemon.getForm()), new RenderablePokemon(pokemon.getSpecies(), aspects, class_1799.field_8037));
    }

    private static PlayerPartyStore party(class_3222 player) {
        return Cobblemon.INSTANCE.getStorage().getParty(player);
    }

    private static List<Pokemon> members(class_3222 player) {
        List<Pokemon> members = new ArrayList<>();
        // Copied into a list so it can be streamed and searched; inParty rebuilds this copy on
        // each call.
        party(player).forEach(members::add);
        return members;
    }

    private static boolean inParty(class_3222 player, Pokemon pokemon) {
        return members(player).contains(pokemon);
    }
}
