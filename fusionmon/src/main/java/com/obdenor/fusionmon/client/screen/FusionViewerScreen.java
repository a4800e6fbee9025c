/*
 * A creator tool that shows a fusion for any head and body pair among all known species. The head
 * species is rendered with the body species' fusion aspects, using the same draw method on screen
 * and for capture. Pressing P renders that model into an offscreen framebuffer and saves it as a
 * PNG under fusionmon/renders in the game directory.
 */
package com.obdenor.fusionmon.client.screen;

import com.obdenor.fusionmon.Fusionmon;
import com.obdenor.fusionmon.fusion.FusionAspects;
import com.obdenor.fusionmon.fusion.FusionData;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.RenderablePokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1011;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_276;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_4587;
import net.minecraft.class_6367;

@Environment(EnvType.CLIENT)
public class FusionViewerScreen extends ScreenDraw {
    /**
     * A snapshot of the species list taken when the screen opens. The head and body fields are
     * indexes into it.
     */
    private final List<Species> species = List.copyOf(PokemonSpecies.getSpecies());
    private int head;
    private int body;
    private class_2561 status;

    public FusionViewerScreen() {
        super("fusionmon.screen.viewer", null);
    }

    @Override
    protected void method_25426() {
        int x = this.field_22789 / 2 - 130;
        browse("previous_head", x, -1, 0);
        browse("next_head", x + 66, 1, 0);
        browse("previous_body", x + 132, 0, -1);
        browse("next_body", x + 198, 0, 1);
    }

    private void browse(String key, int x, int headStep, int bodyStep) {
        button(text("fusionmon.button." + key), x, 62, () -> {
            // floorMod wraps in both directions. With 1025 species, stepping back from index 0
            // gives 1024.
            this.head = Math.floorMod(this.head + headStep, this.species.size());
            this.body = Math.floorMod(this.body + bodyStep, this.species.size());
            // Clearing the status brings back the hint after a saved message.
            this.status = null;
        });
    }

    private String key() {
        return FusionData.key(this.species.get(this.head), this.species.get(this.body));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int centerX = this.field_22789 / 2;
        draw(context.method_51448(), delta);
        int y = line(context, pairName(key()), centerX, 12, WHITE);
        line(context, this.status != null ? this.status : text("fusionmon.screen.viewer.hint"), centerX, y, GRAY);
    }

    private void draw(class_4587 matrices, float delta) {
        model(matrices, new RenderablePokemon(this.species.get(this.head), FusionAspects.of(this.species.get(this.body)),
                class_1799.field_8037), this.state, this.field_22789 / 2f, this.field_22790 / 2f + 40, 30f, delta);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != class_3675.field_32030) { // P
            return super.method_25404(keyCode, scanCode, modifiers);
        }
        // The pair key contains a '/', which is replaced so the file lands directly in the renders
        // folder instead of a subfolder.
        String name = "fusionmon/renders/" + key().replace('/', '_') + ".png";
        Path file = FabricLoader.getInstance().getGameDir().resolve(name);
        class_276 main = this.field_22787.method_1522();
        // The offscreen target matches the main framebuffer's size. It is cleared to a fully
        // transparent colour, so the PNG holds only the model.
        class_276 target = new class_6367(main.field_1482, main.field_1481, true, class_310.field_1703);
        try (class_1011 image = new class_1011(main.field_1482, main.field_1481, false)) {
            Files.createDirectories(file.getParent());
            target.method_1236(0f, 0f, 0f, 0f);
            target.method_1230(class_310.field_1703);
            target.method_1235(true);
            // A fresh matrix stack and a frame delta of 0 draw the model without the screen's
            // current transforms.
            draw(new class_4587(), 0f);
            RenderSystem.bindTexture(target.method_30277());
            image.method_4327(0, false);
            // The image is flipped because the pixels read from the framebuffer come back upside
            // down.
            image.method_4319();
            image.method_4314(file);
            this.status = text("fusionmon.screen.viewer.saved", name);
        } catch (IOException | RuntimeException e) {
            // On failure the status is left as it was, and only the log records the error.
            Fusionmon.LOGGER.error("Fusionmon: no se ha podido guardar el render {}", file, e);
        } finally {
            // The target is always deleted, and the main framebuffer is bound again so later
            // drawing goes back to the screen.
            target.method_1238();
            main.method_1235(true);
        }
        // The P key is consumed even when saving fails.
        return true;
    }
}
