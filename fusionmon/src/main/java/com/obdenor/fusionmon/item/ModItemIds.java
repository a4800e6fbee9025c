/*
 * Builds item registry keys in the mod's own namespace; FUSION_INJECTOR is the key ModItems
 * registers the injector under.
 */
package com.obdenor.fusionmon.item;

import com.obdenor.fusionmon.Fusionmon;

import net.minecraft.class_1792;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModItemIds {
    public static class_5321<class_1792> create(String name){
        return class_5321.method_29179(class_7924.field_41197, Fusionmon.id(name));
    }

    public static final class_5321<class_1792> FUSION_INJECTOR = create("fusion_injector");
}
