// Stand-in for Minecraft's ModelPart (intermediary class_630), a Cobblemon Bone: drawing records "label buffer #argb" in the MatrixStack's `drawn`.
package net.minecraft;

import com.cobblemon.mod.common.client.render.models.blockbench.pose.Bone;
import com.cobblemon.mod.common.client.render.models.blockbench.repository.RenderContext;
import java.util.Map;

public class class_630 implements Bone {
    public float field_3657, field_3656, field_3655;
    public boolean field_3665 = true;
    private final String label;
    private final Map<String, class_630> field_3661;

    public class_630(String label, Map<String, class_630> children) { this.label = label; field_3661 = children; }

    public void method_2851(float x, float y, float z) { field_3657 = x; field_3656 = y; field_3655 = z; }

    public void method_22703(class_4587 matrices) { matrices.method_46416(field_3657 / 16, field_3656 / 16, field_3655 / 16); }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (!field_3665) return;
        matrices.method_22903();
        method_22703(matrices);
        matrices.drawn.add(label + " " + vertices + " #" + Integer.toHexString(color));
        field_3661.values().forEach(child -> child.method_22699(matrices, vertices, light, overlay, color));
        matrices.method_22909();
    }

    @SuppressWarnings("unchecked")
    public Map<String, Bone> getChildren() { return (Map<String, Bone>) (Map<String, ?>) field_3661; }
    public void render(RenderContext c, class_4587 m, class_4588 v, int light, int overlay, int color) { method_22699(m, v, light, overlay, color); }
    public void transform(class_4587 m) { method_22703(m); }
}
