// Stand-in for Minecraft's DrawContext (intermediary class_332): records what would be drawn, in order, in `drawn`.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587(drawn);

    public class_4587 method_51448() { return matrices; }

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) { drawn.add(text.getString()); }

    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        drawn.add(text.getString());
        return x + text.getString().length() * 6;
    }

    public void method_51447(class_327 renderer, List<class_5481> lines, int x, int y) {
        lines.forEach(line -> drawn.add(line.toString()));
    }
}
