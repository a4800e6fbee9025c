// Cobblemon.
package com.cobblemon.mod.common.client.render.models.blockbench.pose;
import net.minecraft.*;
public interface Bone{java.util.Map<String,Bone>getChildren();
void render(com.cobblemon.mod.common.client.render.models.blockbench.repository.RenderContext context,class_4587 stack,class_4588 buffer,int packedLight,int packedOverlay,int color);
void transform(class_4587 stack);}
