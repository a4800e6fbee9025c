// Fabric API.
package net.fabricmc.fabric.api.itemgroup.v1;
public interface FabricItemGroupEntries{default void method_45421(net.minecraft.class_1792 item){}}
