// Cobblemon.
package com.cobblemon.mod.common.client.gui.summary.widgets;
import com.cobblemon.mod.common.pokemon.*;import net.minecraft.*;
public class ModelWidget{protected boolean field_22762;int x,y,width,height;RenderablePokemon pokemon;
public ModelWidget(int x,int y,int width,int height,RenderablePokemon pokemon){this.x=x;this.y=y;this.width=width;this.height=height;this.pokemon=pokemon;}
public RenderablePokemon getPokemon(){return pokemon;}
public boolean method_49606(){return field_22762;}
public void method_25394(class_332 context,int mouseX,int mouseY,float delta){method_48579(context,mouseX,mouseY,delta);}
protected void method_48579(class_332 context,int mouseX,int mouseY,float delta){field_22762=mouseX>=x&&mouseY>=y&&mouseX<x+width&&mouseY<y+height;
com.cobblemon.mod.common.client.gui.PokemonGuiUtilsKt.drawProfilePokemon(pokemon,context.method_51448(),null,null,new com.cobblemon.mod.common.client.render.models.blockbench.FloatingState(),delta,20,null,false,1,1,1,1,0,0,13);}}
