// Cobblemon.
package com.cobblemon.mod.common.client.render.models.blockbench;
import com.cobblemon.mod.common.client.render.*;import com.cobblemon.mod.common.client.render.models.blockbench.pose.*;import java.util.*;import net.minecraft.*;
public class PosableModel{Bone rootPart;Map<String,class_630>relevantPartsByName=new HashMap<>();class_4597 bufferProvider;
public PosableModel(Bone rootPart){this.rootPart=rootPart;register(rootPart);}
void register(Bone bone){bone.getChildren().forEach((name,child)->{relevantPartsByName.put(name,(class_630)child);register(child);});}
public Bone getRootPart(){return rootPart;}
public Map<String,class_630>getRelevantPartsByName(){return relevantPartsByName;}
public PosableState getCurrentState(){return null;}
public class_4597 getBufferProvider(){return bufferProvider;}
public void setBufferProvider(class_4597 provider){bufferProvider=provider;}
public void render(com.cobblemon.mod.common.client.render.models.blockbench.repository.RenderContext context,class_4587 stack,class_4588 buffer,int light,int overlay,int color){rootPart.render(context,stack,buffer,light,overlay,color);}
/**
 * This stub ignores the emissive and translucent flags and always gives the cutout layer, while
 * Cobblemon chooses the layer from them.
 */
public class_1921 getLayer(class_2960 texture,boolean emissive,boolean translucent,boolean translucentCull){return class_1921.method_23576(texture);}
public class_1921 getScrollingLayer(class_2960 texture,ScrollingTextureSettings scrolling,ModelLayer layer){return new class_1921("breeze_wind "+texture);}}
