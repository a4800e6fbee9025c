// Cobblemon.
package com.cobblemon.mod.common;
import com.cobblemon.mod.common.api.pokemon.stats.*;import com.cobblemon.mod.common.api.storage.*;
public class Cobblemon{public static Cobblemon INSTANCE=new Cobblemon();
StatProvider statProvider=(p,stat)->{com.cobblemon.mod.common.pokemon.Nature n=p.getNature();int l=p.getLevel(),v=(2*p.getForm().getBaseStats().get(stat)+p.getIvs().getOrDefault(stat)+p.getEvs().getOrDefault(stat)/4)*l/100;
return stat==Stats.HP?v+l+10:(v+5)*(stat==n.getIncreasedStat()?11:stat==n.getDecreasedStat()?9:10)/10;};
PokemonStoreManager storage=new PokemonStoreManager();
public StatProvider getStatProvider(){return statProvider;}
public void setStatProvider(StatProvider statProvider){this.statProvider=statProvider;}
public PokemonStoreManager getStorage(){return storage;}}
