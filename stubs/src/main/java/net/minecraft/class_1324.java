// Stand-in for Minecraft's EntityAttributeInstance (intermediary class_1324): base value and modifiers by id.
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;

public class class_1324 {
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private double base;

    public class_1324(class_6880<class_1320> attribute, Consumer<class_1324> updateCallback) { base = attribute.comp_349().fallback; }

    public void method_55696(class_1322 modifier) { modifiers.put(modifier.comp_2447(), modifier); }

    public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; }

    public double method_6194() {
        double add = base, multiplyBase = 1, multiplyTotal = 1;
        for (class_1322 m : modifiers.values()) switch (m.comp_2450()) {
            case field_6328 -> add += m.comp_2449();
            case field_6330 -> multiplyBase += m.comp_2449();
            case field_6331 -> multiplyTotal *= 1 + m.comp_2449();
        }
        return add * multiplyBase * multiplyTotal;
    }
}
