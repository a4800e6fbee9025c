// Cobblemon.
package com.cobblemon.mod.common;
import net.minecraft.*;
public interface CobblemonSounds{class_3414 FOSSIL_MACHINE_ASSEMBLE=class_3414.method_47908(class_2960.method_60654("cobblemon:fossilmachine.assemble")),EVOLUTION_UI=class_3414.method_47908(class_2960.method_60654("cobblemon:evolution.ui"));}
