// Stand-in for Cobblemon's summary ModelWidget, with the ClickableWidget (class_339) members it uses folded in.
package com.cobblemon.mod.common.client.gui.summary.widgets;

import com.cobblemon.mod.common.client.gui.*;
import com.cobblemon.mod.common.client.render.models.blockbench.FloatingState;
import com.cobblemon.mod.common.entity.PoseType;
import com.cobblemon.mod.common.pokemon.RenderablePokemon;
import net.minecraft.class_332;
import org.joml.Quaternionf;

public class ModelWidget {
    protected boolean field_22762;
    private final int x, y, width, height;
    private final RenderablePokemon pokemon;

    public ModelWidget(int x, int y, int width, int height, RenderablePokemon pokemon) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.pokemon = pokemon;
    }

    public RenderablePokemon getPokemon() { return pokemon; }
    public boolean method_49606() { return field_22762; }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_48579(context, mouseX, mouseY, delta); }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        field_22762 = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        PokemonGuiUtilsKt.drawProfilePokemon(pokemon, context.method_51448(), new Quaternionf(), PoseType.PROFILE, new FloatingState(),
                delta, 20F, ProfileTransformType.SUMMARY, false, 1F, 1F, 1F, 1F, 0F, 0F, 13);
    }
}
