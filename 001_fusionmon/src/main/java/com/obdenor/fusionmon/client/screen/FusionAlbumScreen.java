package com.obdenor.fusionmon.client.screen;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/** The fusions the player has discovered, a page at a time. */
@Environment(EnvType.CLIENT)
public class FusionAlbumScreen extends class_437 {
    private static final int PER_PAGE = 10;

    private final List<class_2561> names;
    private int page;

    public FusionAlbumScreen(List<String> discovered) {
        super(class_2561.method_43471("fusionmon.screen.album"));
        // Sorted keys, so the pages keep their order from one opening to the next.
        this.names = discovered.stream().sorted().map(ScreenDraw::pairName).toList();
    }

    private int pages() {
        return Math.max(1, (this.names.size() + PER_PAGE - 1) / PER_PAGE);
    }

    @Override
    protected void method_25426() {
        int x = this.field_22789 / 2 - 104;
        int y = this.field_22790 - 28;
        this.method_37063(class_4185.method_46430(class_2561.method_43471("fusionmon.button.previous"), b -> turn(-1))
                .method_46434(x, y, 100, 20).method_46431()).field_22763 = this.page > 0;
        this.method_37063(class_4185.method_46430(class_2561.method_43471("fusionmon.button.next"), b -> turn(1))
                .method_46434(x + 108, y, 100, 20).method_46431()).field_22763 = this.page < pages() - 1;
    }

    private void turn(int delta) {
        this.page = Math.clamp(this.page + delta, 0, pages() - 1);
        this.method_41843();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int centerX = this.field_22789 / 2;
        int y = ScreenDraw.line(context, this.field_22793, this.field_22785, centerX, 12, ScreenDraw.WHITE);
        y = ScreenDraw.line(context, this.field_22793,
                class_2561.method_43469("fusionmon.screen.album.count", this.names.size()), centerX, y, ScreenDraw.GRAY);
        int from = this.page * PER_PAGE;
        for (class_2561 name : this.names.subList(from, Math.min(from + PER_PAGE, this.names.size()))) {
            y = ScreenDraw.line(context, this.field_22793, name, centerX, y + 2, ScreenDraw.WHITE);
        }
        ScreenDraw.line(context, this.field_22793,
                class_2561.method_43469("fusionmon.screen.album.page", this.page + 1, pages()), centerX,
                this.field_22790 - 42, ScreenDraw.GRAY);
    }
}
