package com.obdenor.fusionmon;

import com.obdenor.fusionmon.command.FusionCommands;
import com.obdenor.fusionmon.fusion.FusionAspects;
import com.obdenor.fusionmon.fusion.FusionDiscovery;
import com.obdenor.fusionmon.fusion.FusionLevelUp;
import com.obdenor.fusionmon.fusion.FusionStatProvider;
import com.obdenor.fusionmon.fusion.FusionWorldAnimation;
import com.obdenor.fusionmon.item.ModItems;
import com.obdenor.fusionmon.network.ModNetworking;
import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokemon.aspect.AspectProvider;
import com.cobblemon.mod.common.api.pokemon.stats.StatProvider;

import java.nio.file.Files;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Fusionmon implements ModInitializer {
    public static final String MOD_ID = "fusionmon";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Primero la config, para que el resto ya la tenga cargada
        FusionConfig.load();

        ModItems.initialize();
        FusionCommands.register();
        ModNetworking.initialize();

        // Envolvemos la calculadora de stats de Cobblemon con la de las fusiones
        Cobblemon.INSTANCE.setStatProvider(new FusionStatProvider(Cobblemon.INSTANCE.getStatProvider()));
        FusionLevelUp.register();

        AspectProvider.Companion.register(new FusionAspects());
        FusionDiscovery.initialize();
        FusionWorldAnimation.initialize();
        // This runs on every server start, and wraps again only when the current provider is not a
        // FusionStatProvider.
        ServerLifecycleEvents.SERVER_STARTING.register(server -> checkStatProvider());
        // PENDING is cleared after the first run, so later server starts in the same session log
        // nothing.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> MixinHealth.check());
        LOGGER.info("Hello Fabric world!");
    }

    /** Otro mod puede reemplazar la calculadora tras nuestra envoltura; al arrancar el servidor
     *  se comprueba y, si hace falta, se vuelve a envolver. */
    private static void checkStatProvider() {
        StatProvider current = Cobblemon.INSTANCE.getStatProvider();
        // If another mod wrapped our wrapper, the outer object fails this test and gets wrapped
        // once more, stacking the providers.
        if (!(current instanceof FusionStatProvider)) {
            LOGGER.info("Fusionmon: otro mod ha cambiado la calculadora de stats "
                    + "de Cobblemon ({}); se envuelve para que las fusiones sigan "
                    + "con sus stats", current.getClass().getName());
            Cobblemon.INSTANCE.setStatProvider(new FusionStatProvider(current));
        }
    }

    /** Identificador con el espacio de nombres del mod. */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    /** Herramientas para creadores: activas en desarrollo, con {@code creatorTools} en la config,
     *  con la propiedad {@code fusionmon.devtools} o si existe {@code config/fusionmon-devtools}. */
    public static boolean recordingTools() {
        FabricLoader loader = FabricLoader.getInstance();
        // Any single condition is enough. The fusionmon-devtools file only has to exist, and its
        // contents are never read.
        return loader.isDevelopmentEnvironment()
                || FusionConfig.creatorTools()
                || Boolean.getBoolean("fusionmon.devtools")
                || Files.exists(loader.getConfigDir().resolve("fusionmon-devtools"));
    }
}
