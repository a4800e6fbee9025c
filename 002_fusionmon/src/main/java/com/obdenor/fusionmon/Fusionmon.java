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

import java.nio.file.Files;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Fusionmon implements ModInitializer {
    public static final String MOD_ID = "fusionmon";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Builds an identifier in this mod's namespace, so id("x") becomes "fusionmon:x".
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        ModItems.initialize();
        FusionCommands.register();
        ModNetworking.initialize();
        // The current provider is read before the replacement is set, so the wrapper receives
        // whichever provider was active at this point.
        Cobblemon.INSTANCE.setStatProvider(
                new FusionStatProvider(Cobblemon.INSTANCE.getStatProvider()));
        FusionLevelUp.register();
        AspectProvider.Companion.register(new FusionAspects());
        FusionDiscovery.initialize();
        FusionWorldAnimation.initialize();
        LOGGER.info("Hello Fabric world!");
    }

    /**
     * Whether the dev-only recording tools should be active: in the development
     * environment, with a {@code -Dfusionmon.devtools} JVM property, or when a
     * marker file {@code fusionmon-devtools} exists in the config directory.
     */
    public static boolean recordingTools() {
        FabricLoader loader = FabricLoader.getInstance();
        // Any one of the three conditions enables the tools. The check runs on every call, so
        // adding the marker file takes effect without a restart. The property counts only when set
        // to "true", case ignored.
        return loader.isDevelopmentEnvironment()
                || Boolean.getBoolean(MOD_ID + ".devtools")
                || Files.exists(loader.getConfigDir().resolve(MOD_ID + "-devtools"));
    }
}
