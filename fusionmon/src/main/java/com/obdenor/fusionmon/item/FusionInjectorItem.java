/*
 * Defines the injector item: when a server-side player uses it, sneaking opens the discovery album
 * and otherwise fusion selection starts. On the client nothing beyond the action result happens.
 * The static helpers let the fusion flow charge and repay an injector. consumeOne finds the first
 * matching stack, checking hands before inventory slots, and shrinks it, while refundOne adds a
 * fresh stack unless creative mode is on.
 */
package com.obdenor.fusionmon.item;

import com.obdenor.fusionmon.fusion.FusionDiscovery;
import com.obdenor.fusionmon.fusion.FusionSelection;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

/**
 * Using it starts the fusion selection; shift-using opens the fusion discovery album instead.
 */
public class FusionInjectorItem extends class_1792 {
    public FusionInjectorItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Only the server player object triggers the flow; on the client side this check fails and
        // the call just returns the result.
        if (player instanceof class_3222 serverPlayer) {
            if (serverPlayer.method_5715()) {
                FusionDiscovery.open(serverPlayer);
            } else {
                FusionSelection.start(serverPlayer);
            }
        }
        // The held stack is returned unchanged, and the result's flag comes from the level's side
        // check, so client and server build different results.
        return class_1271.method_29237(stack, level.method_8608());
    }

    /**
     * Consumes one injector from the player's hands or inventory. Returns whether one was found.
     */
    public static boolean consumeOne(class_3222 player) {
        class_1799 injector = findInjector(player);
        if (injector == null) {
            return false;
        }
        // Shrinks the same stack object findInjector returned, so the change lands in the hand or
        // slot it came from; the player is passed so the decrement can account for them.
        injector.method_57008(1, player);
        return true;
    }

    /** Gives one injector back to the player, unless they are in creative mode. */
    public static void refundOne(class_3222 player) {
        if (!player.method_31549().field_7477) {
            player.method_31548().method_7398(new class_1799(ModItems.FUSION_INJECTOR));
        }
    }

    private static class_1799 findInjector(class_1657 player) {
        // Hands are checked before inventory slots, so a held injector is spent first, and enum
        // order decides which hand wins when both hold one.
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_31574(ModItems.FUSION_INJECTOR)) {
                return stack;
            }
        }
        class_1661 inventory = player.method_31548();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (stack.method_31574(ModItems.FUSION_INJECTOR)) {
                return stack;
            }
        }
        // Null means no injector was found anywhere, which consumeOne turns into false without
        // touching the inventory.
        return null;
    }
}
