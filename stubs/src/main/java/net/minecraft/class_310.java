// Stand-in for Minecraft's MinecraftClient (intermediary class_310): open screen, text renderer, sounds, main framebuffer.
package net.minecraft;

public class class_310 {
    public static final boolean field_1703 = false;
    private static class_310 instance;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();
    private final class_276 framebuffer = new class_6367(1280, 720, true, field_1703);

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance != null ? instance : new class_310(); }

    public void method_1507(class_437 screen) {
        if (field_1755 != null && screen != field_1755) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }

    public class_1144 method_1483() { return soundManager; }

    public class_276 method_1522() { return framebuffer; }

    // No render loop here: a task sent to the client thread runs at once.
    public void method_18858(Runnable task) { task.run(); }
}
