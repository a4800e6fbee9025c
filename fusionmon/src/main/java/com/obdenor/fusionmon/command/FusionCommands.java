/*
 * Registers the fusionmon command tree when commands are registered: spawn creates a Pokémon of
 * the head species, fuses a newly created Pokémon of the body species into it and sends it out at
 * the executing player, and forget clears a player's album through FusionDiscovery. Spawn checks
 * both species names before touching the player and returns 0 without spawning if either is
 * unknown. The level is DEFAULT_LEVEL when omitted and otherwise held to 1..100 by its integer
 * argument type.
 */
package com.obdenor.fusionmon.command;

import com.obdenor.fusionmon.Fusionmon;
import com.obdenor.fusionmon.fusion.FusionData;
import com.obdenor.fusionmon.fusion.FusionDiscovery;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Locale;

import kotlin.Unit;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class FusionCommands {
    private static final int DEFAULT_LEVEL = 5;

    private FusionCommands() {
    }

    public static void register() {
        // Brigadier lets a source use this tree only while the requires predicate holds, so both
        // source.method_9259(2) and Fusionmon.recordingTools() must be true; forget without a
        // player argument targets the executing player.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                class_2170.method_9247("fusionmon")
                        .requires(source -> source.method_9259(2) && Fusionmon.recordingTools())
                        .then(class_2170.method_9247("spawn")
                                .then(class_2170.method_9244("head", StringArgumentType.word())
                                        .then(class_2170.method_9244("body", StringArgumentType.word())
                                                .executes(context -> spawn(context, DEFAULT_LEVEL))
                                                .then(class_2170.method_9244("level", IntegerArgumentType.integer(1, 100))
                                                        .executes(context -> spawn(context,
                                                                IntegerArgumentType.getInteger(context, "level")))))))
                        .then(class_2170.method_9247("forget")
                                .executes(context -> forget(context, context.getSource().method_9207()))
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .executes(context -> forget(context, class_2186.method_9315(context, "player")))))));
    }

    /**
     * Returns 1 on success and 0 when a species is unknown, which is Brigadier's result value for
     * the command.
     */
    private static int spawn(CommandContext<class_2168> context, int level) throws CommandSyntaxException {
        Species head = species(context, "head");
        Species body = species(context, "body");
        // Both lookups run first, so two bad names produce two error messages before returning.
        if (head == null || body == null) {
            return 0;
        }
        class_3222 player = context.getSource().method_9207();
        Pokemon fusion = head.create(level);
        // The head's own nature and ability are passed, so the spawned fusion keeps them; the body
        // is created at the same level as the head.
        FusionData.fuse(fusion, body.create(level), fusion.getNature(), fusion.getAbility());
        // The Kotlin callback must return Unit, so the lambda hands back Unit.INSTANCE and does
        // nothing else.
        fusion.sendOut(player.method_51469(), player.method_19538(), null, entity -> Unit.INSTANCE);
        context.getSource().method_9226(() -> class_2561.method_43469("fusionmon.command.spawned",
                head.getTranslatedName(), body.getTranslatedName(), level), false);
        return 1;
    }

    private static Species species(CommandContext<class_2168> context, String argument) {
        String name = StringArgumentType.getString(context, argument);
        // Lower-casing with Locale.ROOT lets "Bulbasaur" or "BULBASAUR" match and keeps the result
        // independent of the server's default locale.
        Species species = PokemonSpecies.getByName(name.toLowerCase(Locale.ROOT));
        // An unknown name is reported to the source as typed, and null is returned for spawn to
        // check.
        if (species == null) {
            context.getSource().method_9213(class_2561.method_43469("fusionmon.command.unknown_species", name));
        }
        return species;
    }

    /**
     * Always reports success, even when the player had no entries, since FusionDiscovery.forget
     * simply skips the save then.
     */
    private static int forget(CommandContext<class_2168> context, class_3222 player) {
        FusionDiscovery.forget(player);
        context.getSource().method_9226(() -> class_2561.method_43469("fusionmon.command.forgotten", player.method_5477()), false);
        return 1;
    }
}
