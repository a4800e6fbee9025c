// Cobblemon.
package com.cobblemon.mod.common.client.render;
import java.util.*;import net.minecraft.*;
public record ModelAssetVariation(Set<String>aspects,class_2960 model,ModelTextureSupplier texture,List<ModelLayer>layers){
public Set<String>getAspects(){return aspects;}
public class_2960 getModel(){return model;}
public ModelTextureSupplier getTexture(){return texture;}
public List<ModelLayer>getLayers(){return layers;}}
