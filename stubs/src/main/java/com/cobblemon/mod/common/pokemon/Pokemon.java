// Cobblemon; saveToNBT keeps an in-memory copy.
package com.cobblemon.mod.common.pokemon;
import com.cobblemon.mod.common.api.abilities.*;import com.cobblemon.mod.common.api.moves.*;import com.cobblemon.mod.common.entity.pokemon.*;import java.util.*;import net.minecraft.*;
public class Pokemon implements Cloneable{public static Companion Companion=new Companion();
UUID uuid=UUID.randomUUID();Species species;int level=1,experience;Nature nature=com.cobblemon.mod.common.api.pokemon.Natures.INSTANCE.getRandomNature();Ability ability;IVs ivs=new IVs();EVs evs=new EVs();
MoveSet moveSet=new MoveSet();BenchedMoves benchedMoves=new BenchedMoves();class_1799 heldItem=class_1799.field_8037;class_2487 persistentData=new class_2487();Set<String>aspects=Set.of();PokemonEntity entity;
public UUID getUuid(){return uuid;}
public Species getSpecies(){return species;}
public FormData getForm(){return species.getStandardForm();}
public int getLevel(){return level;}
public int getExperience(){return experience;}
public Nature getNature(){return nature;}
public void setNature(Nature nature){this.nature=nature;}
public Ability getAbility(){return ability;}
public Ability updateAbility(Ability ability){return this.ability=ability;}
public IVs getIvs(){return ivs;}
public EVs getEvs(){return evs;}
public int getStat(com.cobblemon.mod.common.api.pokemon.stats.Stat stat){return com.cobblemon.mod.common.Cobblemon.INSTANCE.getStatProvider().getStatForPokemon(this,stat);}
public MoveSet getMoveSet(){return moveSet;}
public BenchedMoves getBenchedMoves(){return benchedMoves;}
public class_2487 getPersistentData(){return persistentData;}
public void setTradeable(boolean tradeable){}
public Set<String>getAspects(){return aspects;}
public void updateAspects(){aspects=new TreeSet<>();com.cobblemon.mod.common.api.pokemon.aspect.AspectProvider.Companion.providers.forEach(p->aspects.addAll(p.provide(this)));}
public PokemonEntity getEntity(){return entity;}
public class_1799 heldItem(){return heldItem;}
public class_1799 swapHeldItem(class_1799 stack,boolean decrement){class_1799 old=heldItem;heldItem=stack;return old;}
public class_1799 removeHeldItem(){return swapHeldItem(class_1799.field_8037,false);}
/**
 * For every species the level here is the cube root of experience, clamped to 1..100, where
 * Cobblemon uses each species' experience group; for example, 1000 xp gives cbrt(1000.5), about
 * 10.0002, so level 10.
 */
public void setExperienceAndUpdateLevel(int xp){level=Math.clamp((long)Math.cbrt((experience=xp)+.5),1,100);}
void learn(int fromLevel){for(int l=fromLevel+1;l<=level;l++)getForm().moves().getLevelUpMoves().getOrDefault(l,List.of()).forEach(m->moveSet.add(m.create()));}
public AddExperienceResult addExperience(com.cobblemon.mod.common.api.pokemon.experience.ExperienceSource source,int xp){int oldLevel=level;setExperienceAndUpdateLevel(experience+xp);
if(level!=oldLevel)com.cobblemon.mod.common.api.events.CobblemonEvents.LEVEL_UP_EVENT.post(new com.cobblemon.mod.common.api.events.pokemon.LevelUpEvent(this,oldLevel,level));learn(oldLevel);return new AddExperienceResult(oldLevel,level);}
public PokemonEntity sendOut(class_3218 world,class_243 pos,com.cobblemon.mod.common.entity.pokemon.effects.IllusionEffect illusion,kotlin.jvm.functions.Function1<PokemonEntity,kotlin.Unit>mutation){entity=new PokemonEntity(world,this);
entity.pos=pos;world.method_8649(entity);mutation.invoke(entity);return entity;}
public void recall(){if(entity!=null)entity.method_31472();entity=null;}
Pokemon copy(){try{Pokemon p=(Pokemon)clone();p.entity=null;p.persistentData=persistentData.method_10553();return p;}catch(CloneNotSupportedException e){throw new IllegalStateException(e);}}
/**
 * Puts a copy of the object into the tag instead of writing its fields as NBT data.
 */
public class_2487 saveToNBT(class_5455 registries,class_2487 nbt){nbt.put("Pokemon",copy());return nbt;}
public static class Companion{public Pokemon loadFromNBT(class_5455 registries,class_2487 nbt){return((Pokemon)nbt.get("Pokemon")).copy();}}}
