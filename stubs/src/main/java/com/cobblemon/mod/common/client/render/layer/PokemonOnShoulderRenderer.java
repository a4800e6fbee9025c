// Cobblemon.
package com.cobblemon.mod.common.client.render.layer;
import com.cobblemon.mod.common.pokemon.*;import java.util.*;
public class PokemonOnShoulderRenderer{public record ShoulderData(FormData form,Set<String>aspects){
public FormData getForm(){return form;}
public Set<String>getAspects(){return aspects;}}}
