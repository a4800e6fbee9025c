/*
 * Shows a fusion next to its head and body parts in three columns, with the experience gained, and
 * lets the player split, reverse or cancel. Split is enabled only when the payload reports room
 * for the body. A choice is sent and the screen then closes. Cancelling closes it without an
 * answer, so ScreenDraw sends the CANCEL payload.
 */
package com.obdenor.fusionmon.client.screen;

import com.obdenor.fusionmon.network.FusionPartView;
import com.obdenor.fusionmon.network.OpenUnfuseScreenPayload;
import com.obdenor.fusionmon.network.UnfuseChoicePayload;
import com.cobblemon.mod.common.client.render.models.blockbench.FloatingState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class UnfuseScreen extends ScreenDraw {
    private final OpenUnfuseScreenPayload payload;
    /**
     * One state per column, so the three models animate on their own. The first entry reuses the
     * state inherited from ScreenDraw.
     */
    private final FloatingState[] states = {this.state, new FloatingState(), new FloatingState()};

    public UnfuseScreen(OpenUnfuseScreenPayload payload) {
        super("fusionmon.screen.unfuse", new UnfuseChoicePayload(UnfuseChoicePayload.Action.CANCEL));
        this.payload = payload;
    }

    @Override
    protected void method_25426() {
        int x = this.field_22789 / 2 - 124;
        // This overrides button()'s flag, so Split stays disabled whenever the payload reports no
        // room for the body.
        button(text("fusionmon.button.split"), x, 80, () -> choose(UnfuseChoicePayload.Action.SPLIT))
                .field_22763 = this.payload.roomForBody();
        button(text("fusionmon.button.reverse"), x + 84, 80,
                () -> choose(UnfuseChoicePayload.Action.REVERSE));
        button(text("fusionmon.button.cancel"), x + 168, 80, this::method_25419);
    }

    private void choose(UnfuseChoicePayload.Action action) {
        // Answering first means closing does not also send a cancel.
        answer(new UnfuseChoicePayload(action));
        this.method_25419();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        FusionPartView[] views = {this.payload.fusion(), this.payload.head(), this.payload.body()};
        String[] labels = {"fusionmon.screen.unfuse.fusion", "fusionmon.summary.head", "fusionmon.summary.body"};
        for (int i = 0; i < 3; i++) {
            part(context, views[i], text(labels[i], views[i].name()), this.states[i],
                    this.field_22789 * (2 * i + 1) / 6, 18f, delta);
        }
        line(context, text("fusionmon.screen.unfuse.experience", this.payload.experienceGained()),
                this.field_22789 / 2, this.field_22790 - 44, WHITE);
    }
}
