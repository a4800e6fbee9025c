// Stand-in for Cobblemon's Bone (Minecraft's ModelPart is one, through Cobblemon's mixin).
package com.cobblemon.mod.common.client.render.models.blockbench.pose;

import com.cobblemon.mod.common.client.render.models.blockbench.repository.RenderContext;
import java.util.Map;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

public interface Bone {
    Map<String, Bone> getChildren();

    void render(RenderContext context, class_4587 stack, class_4588 buffer, int packedLight, int packedOverlay, int color);

    void transform(class_4587 stack);
}
