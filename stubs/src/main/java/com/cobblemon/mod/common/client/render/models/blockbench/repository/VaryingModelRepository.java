// Cobblemon.
package com.cobblemon.mod.common.client.render.models.blockbench.repository;
import com.cobblemon.mod.common.client.render.*;import com.cobblemon.mod.common.client.render.models.blockbench.*;import java.util.*;import java.util.function.*;import net.minecraft.*;
public class VaryingModelRepository{public static VaryingModelRepository INSTANCE=new VaryingModelRepository();
Map<class_2960,VaryingRenderableResolver>variations=new HashMap<>();
public Map<class_2960,VaryingRenderableResolver>getVariations(){return variations;}
<T>T value(class_2960 name,PosableState state,Function<ModelAssetVariation,T>selector){T found=null;
for(ModelAssetVariation v:variations.computeIfAbsent(name,id->new VaryingRenderableResolver(List.of(new ModelAssetVariation(Set.of(),id,s->class_2960.method_60654(id+".png"),List.of())))).getVariations())
if(state.getCurrentAspects().containsAll(v.getAspects())&&selector.apply(v)!=null)found=selector.apply(v);return found;}
public PosableModel getPoser(class_2960 name,PosableState state){String n=value(name,state,ModelAssetVariation::getModel).method_12832();
// Every model here is the same fixed tree of body, head and tail parts, unlike Cobblemon's loaded
// models.
return new PosableModel(new class_630(n,Map.of("body",new class_630(n+"/body",new TreeMap<>(Map.of("head",new class_630(n+"/head",Map.of()),"tail",new class_630(n+"/tail",Map.of())))))));}
public class_2960 getTexture(class_2960 name,PosableState state){return value(name,state,ModelAssetVariation::getTexture).invoke(state);}
public Iterable<ModelLayer>getLayers(class_2960 name,PosableState state){return value(name,state,ModelAssetVariation::getLayers);}}
