// Fabric API.
package net.fabricmc.fabric.api.itemgroup.v1;
public class FabricItemGroupEntries{public java.util.List<net.minecraft.class_1935>items=new java.util.ArrayList<>();
public void method_45421(net.minecraft.class_1935 item){items.add(item);}}
