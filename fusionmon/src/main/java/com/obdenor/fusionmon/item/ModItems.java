/*
 * Creates and registers the mod's items when the class loads, and adds the injector to a creative
 * item group.
 */
package com.obdenor.fusionmon.item;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * Applies the factory to the settings, registers the result under the given key in the item
     * registry, and returns that same instance so it can be held in a static field.
     */
    public static class_1792 register(class_5321<class_1792> itemKey, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        class_1792 item = itemFactory.apply(settings);
        class_2378.method_39197(class_7923.field_41178, itemKey, item);
        return item;
    }

    /**
     * Registered during static initialization, so it exists as soon as any code touches ModItems,
     * including FusionInjectorItem's lookup helpers.
     */
    public static final class_1792 FUSION_INJECTOR = register(ModItemIds.FUSION_INJECTOR, FusionInjectorItem::new, new class_1792.class_1793());

    /**
     * Calling this also forces class loading, and with it the registration above, before the item
     * group listener is attached.
     */
    public static void initialize(){
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                .register(entries -> {
                    entries.method_45421(FUSION_INJECTOR);
                });
    }
}
