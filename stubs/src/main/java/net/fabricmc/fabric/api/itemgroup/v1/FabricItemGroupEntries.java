// Fabric API.
package net.fabricmc.fabric.api.itemgroup.v1;
public class FabricItemGroupEntries{public void method_45421(net.minecraft.class_1935 item){}}
