// Fabric API.
package net.fabricmc.fabric.api.itemgroup.v1;
import java.util.*;import net.fabricmc.fabric.api.event.*;import net.minecraft.*;
public final class ItemGroupEvents{static Map<class_5321<class_1761>,Event<ModifyEntries>>events=new HashMap<>();
public static Event<ModifyEntries>modifyEntriesEvent(class_5321<class_1761>key){return events.computeIfAbsent(key,k->new Event<>());}
public interface ModifyEntries{void modifyEntries(FabricItemGroupEntries entries);}}
