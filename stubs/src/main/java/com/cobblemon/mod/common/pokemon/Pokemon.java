// Stand-in for Cobblemon's Pokemon; NBT "Pokemon": species uuid experience nature ability heldItem|- (iv ev)×6 moves +benched.
package com.cobblemon.mod.common.pokemon;
import com.cobblemon.mod.common.*;import com.cobblemon.mod.common.api.abilities.*;import com.cobblemon.mod.common.api.events.*;import com.cobblemon.mod.common.api.events.pokemon.*;import com.cobblemon.mod.common.api.moves.*;import com.cobblemon.mod.common.api.pokemon.*;import com.cobblemon.mod.common.api.pokemon.aspect.*;import com.cobblemon.mod.common.api.pokemon.experience.*;import com.cobblemon.mod.common.api.pokemon.stats.*;import com.cobblemon.mod.common.entity.pokemon.*;import com.cobblemon.mod.common.entity.pokemon.effects.*;import java.util.*;import kotlin.*;import kotlin.jvm.functions.*;import net.minecraft.*;
public class Pokemon{public static final Companion Companion=new Companion();
UUID uuid=UUID.randomUUID();Species species;int level=1,experience;Nature nature=Natures.INSTANCE.getRandomNature();Ability ability;PokemonStats ivs=new PokemonStats(),evs=new PokemonStats();
MoveSet moveSet=new MoveSet();BenchedMoves benchedMoves=new BenchedMoves();class_1799 heldItem=class_1799.field_8037;class_2487 persistentData=new class_2487();Set<String>aspects=Set.of();PokemonEntity entity;
public UUID getUuid(){return uuid;}
public Species getSpecies(){return species;}
public FormData getForm(){return species.getStandardForm();}
public int getLevel(){return level;}
public int getExperience(){return experience;}
public Nature getNature(){return nature;}
public void setNature(Nature nature){this.nature=nature;}
public Ability getAbility(){return ability;}
public void updateAbility(Ability ability){this.ability=ability;}
public PokemonStats getIvs(){return ivs;}
public PokemonStats getEvs(){return evs;}
public int getStat(Stat stat){return Cobblemon.INSTANCE.getStatProvider().getStatForPokemon(this,stat);}
public MoveSet getMoveSet(){return moveSet;}
public BenchedMoves getBenchedMoves(){return benchedMoves;}
public class_2487 getPersistentData(){return persistentData;}
public void setTradeable(boolean tradeable){}
public Set<String>getAspects(){return aspects;}
public void updateAspects(){aspects=new TreeSet<>();AspectProvider.Companion.getProviders().forEach(p->aspects.addAll(p.provide(this)));}
public PokemonEntity getEntity(){return entity;}
public class_1799 heldItem(){return heldItem;}
public class_1799 swapHeldItem(class_1799 stack,boolean decrement){class_1799 old=heldItem;heldItem=stack;return old;}
public class_1799 removeHeldItem(){return swapHeldItem(class_1799.field_8037,false);}
public void setExperienceAndUpdateLevel(int xp){level=Math.clamp((long)Math.cbrt((experience=xp)+.5),1,100);}
void learn(int fromLevel){for(int l=fromLevel+1;l<=level;l++)getForm().moves().getLevelUpMoves().getOrDefault(l,List.of()).forEach(m->moveSet.add(m.create()));}
public AddExperienceResult addExperience(ExperienceSource source,int xp){int oldLevel=level;setExperienceAndUpdateLevel(experience+xp);
if(level!=oldLevel)CobblemonEvents.LEVEL_UP_EVENT.post(new LevelUpEvent(this,oldLevel,level));learn(oldLevel);return new AddExperienceResult(oldLevel,level);}
public PokemonEntity sendOut(class_3218 world,class_243 pos,IllusionEffect illusion,Function1<PokemonEntity,Unit>mutation){entity=new PokemonEntity(world,this);
entity.pos=pos;world.method_8649(entity);mutation.invoke(entity);return entity;}
public void recall(){if(entity!=null)entity.method_31472();entity=null;}
public class_2487 saveToNBT(class_5455 registries,class_2487 nbt){String fields=species.getResourceIdentifier().method_12832()+" "+uuid+" "+experience+" "+nature.name()+" "+ability.getName()+" "+(heldItem.method_7960()?"-":class_7923.field_41178.method_10221(heldItem.method_7909()));
for(Stats s:Stats.values())fields+=" "+ivs.getOrDefault(s)+" "+evs.getOrDefault(s);for(Move m:moveSet.getMoves())fields+=" "+m.getTemplate().getName();for(BenchedMove b:benchedMoves)fields+=" +"+b.getMoveTemplate().getName();
nbt.method_10582("Pokemon",fields);nbt.method_10566("PersistentData",persistentData.method_10553());return nbt;}
public static final class Companion{public Pokemon loadFromNBT(class_5455 registries,class_2487 nbt){String[]f=nbt.method_10558("Pokemon").split(" ");Pokemon p=new Pokemon();
p.species=PokemonSpecies.INSTANCE.getByName(f[0]);p.uuid=UUID.fromString(f[1]);p.setExperienceAndUpdateLevel(Integer.parseInt(f[2]));p.nature=Natures.INSTANCE.getNature(class_2960.method_60654(f[3]));p.ability=Abilities.INSTANCE.getOrException(f[4]).create(false,null);
if(!f[5].equals("-"))p.heldItem=new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(f[5])));
int i=6;for(Stats s:Stats.values()){p.ivs.set(s,Integer.parseInt(f[i++]));p.evs.set(s,Integer.parseInt(f[i++]));}
for(;i<f.length;i++)if(f[i].startsWith("+"))p.benchedMoves.add(new BenchedMove(Species.MOVES.computeIfAbsent(f[i].substring(1),MoveTemplate::new),0));else p.moveSet.add(Species.MOVES.computeIfAbsent(f[i],MoveTemplate::new).create());
p.persistentData=nbt.method_10562("PersistentData").method_10553();p.updateAspects();return p;}}}
