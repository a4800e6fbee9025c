/*
 * Lets the player choose how two Pokémon are fused and sends that choice to the server. Swap
 * switches between the two previews in the payload, and the nature and ability buttons pick each
 * value from Pokémon A or B. Each click rebuilds the buttons, so the labels always show the
 * current choice. Fuse sends the choice, and closing in any other way sends the cancel payload
 * given to ScreenDraw.
 */
package com.obdenor.fusionmon.client.screen;

import com.obdenor.fusionmon.network.FusionChoicePayload;
import com.obdenor.fusionmon.network.FusionPreview;
import com.obdenor.fusionmon.network.OpenFusionScreenPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class FusionScreen extends ScreenDraw {
    private final OpenFusionScreenPayload payload;
    private boolean swapped;
    private boolean natureFromB;
    private boolean abilityFromB;

    public FusionScreen(OpenFusionScreenPayload payload) {
        super("fusionmon.screen.fusion", FusionChoicePayload.cancel());
        this.payload = payload;
    }

    @Override
    protected void method_25426() {
        int x = this.field_22789 / 2 - 205;
        button(text("fusionmon.button.swap"), x, 60, () -> this.swapped = !this.swapped);
        // The label names the nature that is currently chosen, and it flips with each click.
        button(text("fusionmon.button.nature",
                this.natureFromB ? this.payload.natureB() : this.payload.natureA()), x + 64, 110,
                () -> this.natureFromB = !this.natureFromB);
        button(text("fusionmon.button.ability",
                this.abilityFromB ? this.payload.abilityB() : this.payload.abilityA()), x + 178, 110,
                () -> this.abilityFromB = !this.abilityFromB);
        // answer marks the screen as answered before the rebuild, so every button comes back
        // disabled and no second choice can be sent.
        button(text("fusionmon.button.fuse"), x + 292, 56, () -> answer(
                new FusionChoicePayload(true, this.swapped, this.natureFromB, this.abilityFromB)));
        // Closing here leads to ScreenDraw's removal hook, which sends the cancel payload.
        button(text("fusionmon.button.cancel"), x + 352, 58, this::method_25419);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Swapped shows the second preview, which is the pair in the other head and body order.
        FusionPreview shown = this.swapped ? this.payload.second() : this.payload.first();
        int centerX = this.field_22789 / 2;
        int y = part(context, shown.view(), shown.name(), this.state, centerX, 24f, delta);
        y = line(context, text("fusionmon.screen.stats", shown.baseStats().toArray()), centerX, y, GRAY);
        // Undiscovered fusions get an extra yellow line.
        if (!shown.discovered()) {
            line(context, text("fusionmon.screen.fusion.new"), centerX, y, 0xFFFF55);
        }
    }
}
