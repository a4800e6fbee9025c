// Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;
import java.util.*;import net.fabricmc.fabric.api.event.*;import net.minecraft.*;
public interface ItemGroupEvents{Map<class_5321<class_1761>,Event<ModifyEntries>> EVENTS=new HashMap<>();static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> key){return EVENTS.computeIfAbsent(key,k->new Event<>());}
interface ModifyEntries{void modifyEntries(FabricItemGroupEntries entries);}}
