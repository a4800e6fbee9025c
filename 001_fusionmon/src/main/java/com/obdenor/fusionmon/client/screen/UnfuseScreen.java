package com.obdenor.fusionmon.client.screen;

import com.obdenor.fusionmon.network.OpenUnfuseScreenPayload;
import com.obdenor.fusionmon.network.UnfuseChoicePayload;
import com.cobblemon.mod.common.client.render.models.blockbench.FloatingState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/** A fusion and the two Pokémon it would split into; Split needs a free party slot. */
@Environment(EnvType.CLIENT)
public class UnfuseScreen extends class_437 {
    private final OpenUnfuseScreenPayload payload;
    private final FloatingState[] states = {new FloatingState(), new FloatingState(), new FloatingState()};
    private boolean answered;

    public UnfuseScreen(OpenUnfuseScreenPayload payload) {
        super(class_2561.method_43471("fusionmon.screen.unfuse"));
        this.payload = payload;
    }

    @Override
    protected void method_25426() {
        int x = this.field_22789 / 2 - 124;
        button("fusionmon.button.split", UnfuseChoicePayload.Action.SPLIT, x).field_22763 = this.payload.roomForBody();
        button("fusionmon.button.reverse", UnfuseChoicePayload.Action.REVERSE, x + 84);
        button("fusionmon.button.cancel", UnfuseChoicePayload.Action.CANCEL, x + 168);
    }

    private class_4185 button(String key, UnfuseChoicePayload.Action action, int x) {
        return this.method_37063(class_4185.method_46430(class_2561.method_43471(key), b -> {
            answer(action);
            this.method_25419();
        }).method_46434(x, this.field_22790 - 28, 80, 20).method_46431());
    }

    private void answer(UnfuseChoicePayload.Action action) {
        this.answered = true;
        ClientPlayNetworking.send(new UnfuseChoicePayload(action));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int third = this.field_22789 / 3;
        float modelY = this.field_22790 / 2f + 20;
        ScreenDraw.model(context.method_51448(), this.payload.fusion().model(), this.states[0], third / 2f, modelY, 18f, delta);
        ScreenDraw.model(context.method_51448(), this.payload.head().model(), this.states[1], third * 1.5f, modelY, 18f, delta);
        ScreenDraw.model(context.method_51448(), this.payload.body().model(), this.states[2], third * 2.5f, modelY, 18f, delta);
        ScreenDraw.part(context, this.field_22793, "fusionmon.screen.unfuse.fusion", this.payload.fusion(), third / 2, 12);
        ScreenDraw.part(context, this.field_22793, "fusionmon.screen.unfuse.head", this.payload.head(), third * 3 / 2, 12);
        ScreenDraw.part(context, this.field_22793, "fusionmon.screen.unfuse.body", this.payload.body(), third * 5 / 2, 12);
        ScreenDraw.line(context, this.field_22793,
                class_2561.method_43469("fusionmon.screen.unfuse.experience", this.payload.experienceGained()),
                this.field_22789 / 2, this.field_22790 - 44, ScreenDraw.WHITE);
    }

    @Override
    public void method_25432() {
        if (!this.answered) {
            answer(UnfuseChoicePayload.Action.CANCEL);
        }
    }
}
