// Minecraft's ModelPart.
package net.minecraft;
import com.cobblemon.mod.common.client.render.models.blockbench.pose.Bone;import com.cobblemon.mod.common.client.render.models.blockbench.repository.RenderContext;import java.util.Map;
public class class_630 implements Bone{public float field_3657,field_3656,field_3655;public boolean field_3665=true;String label;Map<String,class_630>field_3661;
public class_630(String label,Map<String,class_630>children){this.label=label;field_3661=children;}
public void method_22699(class_4587 matrices,class_4588 vertices,int light,int overlay,int color){if(!field_3665)return;
// Records the label instead of drawing, and the pivot and rotation fields are not applied.
matrices.drawn.add(label+" "+vertices+" #"+Integer.toHexString(color));field_3661.values().forEach(child->child.method_22699(matrices,vertices,light,overlay,color));}
public Map<String,Bone>getChildren(){return(Map)field_3661;}
public void render(RenderContext c,class_4587 m,class_4588 v,int light,int overlay,int color){method_22699(m,v,light,overlay,color);}
public void transform(class_4587 m){}}
