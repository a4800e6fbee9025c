// Minecraft's EntityAttributes.
package net.minecraft;
public interface class_5134{class_6880<class_1320>field_47760=class_6880.method_40223(new class_1320("attribute.name.generic.scale",1.0));}
