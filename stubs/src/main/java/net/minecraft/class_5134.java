// Stand-in for Minecraft's EntityAttributes (intermediary class_5134).
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_47760 = class_6880.method_40223(new class_1320("attribute.name.generic.scale", 1.0));
}
