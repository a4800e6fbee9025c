/*
 * Lists the fusions the player has discovered, ten to a page. The keys are sorted once, turned
 * into display names, and shown with a total and a page counter. The previous and next buttons
 * change the page, and the widget rebuild after each click re-enables or disables them at the
 * ends.
 */
package com.obdenor.fusionmon.client.screen;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class FusionAlbumScreen extends ScreenDraw {
    private static final int PER_PAGE = 10;

    private final List<class_2561> names;
    private int page;

    public FusionAlbumScreen(List<String> discovered) {
        // A null cancel payload means closing this screen sends nothing to the server.
        super("fusionmon.screen.album", null);
        this.names = discovered.stream().sorted().map(ScreenDraw::pairName).toList();
    }

    private int pages() {
        // Ceiling division with a floor of one page. For example, 21 names give 3 pages and 0
        // names give 1.
        return Math.max(1, (this.names.size() + PER_PAGE - 1) / PER_PAGE);
    }

    @Override
    protected void method_25426() {
        int x = this.field_22789 / 2 - 104;
        // This overrides the active flag that button() set. The previous button works only past
        // the first page, and the next button only before the last.
        button(text("fusionmon.button.previous"), x, 100, () -> this.page--)
                .field_22763 = this.page > 0;
        button(text("fusionmon.button.next"), x + 108, 100, () -> this.page++)
                .field_22763 = this.page < pages() - 1;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int centerX = this.field_22789 / 2;
        int y = line(context, text("fusionmon.screen.album.count", this.names.size()), centerX, 12, WHITE);
        int from = this.page * PER_PAGE;
        // The slice is cut at the list end, so the last page can hold fewer than ten names.
        for (class_2561 name : this.names.subList(from, Math.min(from + PER_PAGE, this.names.size()))) {
            y = line(context, name, centerX, y + 2, WHITE);
        }
        line(context, text("fusionmon.screen.album.page", this.page + 1, pages()), centerX,
                this.field_22790 - 42, GRAY);
    }
}
