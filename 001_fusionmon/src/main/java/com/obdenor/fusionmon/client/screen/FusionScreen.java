package com.obdenor.fusionmon.client.screen;

import com.obdenor.fusionmon.network.FusionChoicePayload;
import com.obdenor.fusionmon.network.FusionPreview;
import com.obdenor.fusionmon.network.OpenFusionScreenPayload;
import com.cobblemon.mod.common.client.render.models.blockbench.FloatingState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Preview of the chosen pair: which one is the head, and whose nature and ability the fusion
 * keeps. Fuse sends the choice; the server's result closes the screen.
 */
@Environment(EnvType.CLIENT)
public class FusionScreen extends class_437 {
    private final OpenFusionScreenPayload payload;
    private final FloatingState state = new FloatingState();
    private boolean swapped;
    private boolean natureFromB;
    private boolean abilityFromB;
    /** Once an answer has gone out, closing the screen sends nothing more. */
    private boolean answered;

    public FusionScreen(OpenFusionScreenPayload payload) {
        super(class_2561.method_43471("fusionmon.screen.fusion"));
        this.payload = payload;
    }

    @Override
    protected void method_25426() {
        int x = this.field_22789 / 2 - 205;
        button(class_2561.method_43471("fusionmon.button.swap"), x, 60, () -> this.swapped = !this.swapped);
        button(class_2561.method_43469("fusionmon.button.nature",
                this.natureFromB ? this.payload.natureB() : this.payload.natureA()), x + 64, 110,
                () -> this.natureFromB = !this.natureFromB);
        button(class_2561.method_43469("fusionmon.button.ability",
                this.abilityFromB ? this.payload.abilityB() : this.payload.abilityA()), x + 178, 110,
                () -> this.abilityFromB = !this.abilityFromB);
        button(class_2561.method_43471("fusionmon.button.fuse"), x + 292, 56, () -> answer(
                new FusionChoicePayload(true, this.swapped, this.natureFromB, this.abilityFromB)));
        // Closing sends the cancel.
        button(class_2561.method_43471("fusionmon.button.cancel"), x + 352, 58, this::method_25419);
    }

    /** Rebuilt after each press, so the labels show the choices and nothing is active once answered. */
    private void button(class_2561 label, int x, int width, Runnable action) {
        this.method_37063(class_4185.method_46430(label, b -> {
            action.run();
            this.method_41843();
        }).method_46434(x, this.field_22790 - 28, width, 20).method_46431()).field_22763 = !this.answered;
    }

    private void answer(FusionChoicePayload choice) {
        this.answered = true;
        ClientPlayNetworking.send(choice);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        FusionPreview shown = this.swapped ? this.payload.second() : this.payload.first();
        int centerX = this.field_22789 / 2;
        ScreenDraw.model(context.method_51448(), shown.model(), this.state, centerX, this.field_22790 / 2f + 30,
                24f, delta);
        int y = ScreenDraw.line(context, this.field_22793, shown.name(), centerX, 12, ScreenDraw.WHITE);
        y = ScreenDraw.line(context, this.field_22793, ScreenDraw.types(shown.types()), centerX, y, ScreenDraw.GRAY);
        y = ScreenDraw.line(context, this.field_22793, ScreenDraw.level(shown.level()), centerX, y, ScreenDraw.GRAY);
        y = ScreenDraw.line(context, this.field_22793,
                class_2561.method_43469("fusionmon.screen.stats", shown.baseStats().toArray()), centerX, y,
                ScreenDraw.GRAY);
        if (!shown.discovered()) {
            ScreenDraw.line(context, this.field_22793, class_2561.method_43471("fusionmon.screen.fusion.new"),
                    centerX, y, ScreenDraw.YELLOW);
        }
    }

    @Override
    public void method_25432() {
        // Escape, another screen or leaving the game: the server must drop the pending pair.
        if (!this.answered) {
            answer(FusionChoicePayload.cancel());
        }
    }
}
