// Stand-in for Minecraft's LivingEntity (intermediary class_1309): attribute instances; the SCALE attribute scales its size.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();

    public class_1309(class_1937 world) {
        super(world);
        attributes.put(class_5134.field_47760, new class_1324(class_5134.field_47760, a -> {}));
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }

    @Override public float method_17681() { return width * (float) attributes.get(class_5134.field_47760).method_6194(); }

    @Override public float method_17682() { return height * (float) attributes.get(class_5134.field_47760).method_6194(); }
}
