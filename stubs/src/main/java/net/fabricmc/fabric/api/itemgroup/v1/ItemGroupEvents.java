// Fabric API.
package net.fabricmc.fabric.api.itemgroup.v1;
import net.fabricmc.fabric.api.event.*;import net.minecraft.*;
public final class ItemGroupEvents{public static Event<ModifyEntries>modifyEntriesEvent(class_5321<class_1761>key){return new Event<>();}
public interface ModifyEntries{void modifyEntries(FabricItemGroupEntries entries);}}
