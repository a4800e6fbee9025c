package com.obdenor.fusionmon.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5481;

/**
 * Holds a tooltip requested during the summary screen's render so it can be
 * drawn afterwards, on top of everything else in the same frame.
 */
@Environment(EnvType.CLIENT)
public final class SummaryTooltip {
    private static final float Z = 1000;

    /**
     * Only one tooltip is held, so a later show in the same frame replaces an earlier one.
     */
    private static List<class_5481> pending = null;
    private static int x;
    private static int y;

    private SummaryTooltip() {}

    public static void show(List<class_5481> components, int mouseX, int mouseY) {
        pending = components;
        x = mouseX;
        y = mouseY;
    }

    public static void render(class_332 context) {
        if (pending == null) {
            return;
        }

        context.method_51448().method_22903();
        // Raises the depth so the tooltip is drawn above the screen's other elements.
        context.method_51448().method_46416(0, 0, Z);
        context.method_51447(class_310.method_1551().field_1772, pending, x, y);
        context.method_51448().method_22909();

        // Cleared so the tooltip only appears in frames where show is called again.
        pending = null;
    }
}
