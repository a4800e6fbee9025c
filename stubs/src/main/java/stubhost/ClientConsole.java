// Stand-in host's client console: the launcher's click/key/esc verbs and the listing of the open screen.
package stubhost;

import java.util.Map;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class ClientConsole {
    private static final Map<String, Integer> KEYS = Map.of("ESC", 256, "ENTER", 257);

    private ClientConsole() {}

    private static class_437 screen() { return class_310.method_1551().field_1755; }

    public static void click(String text) {
        class_437 screen = screen();
        if (screen != null) {
            for (class_4185 button : screen.method_25396()) {
                if (button.field_22763 && button.method_25369().getString().toLowerCase().contains(text.toLowerCase())) {
                    button.method_25306();
                    return;
                }
            }
        }
        System.out.println(screen == null ? "No screen is open" : "No active button \"" + text + "\"");
    }

    public static void key(String k) {
        class_437 screen = screen();
        String name = k.trim().toUpperCase();
        Integer code = KEYS.containsKey(name) ? KEYS.get(name) : name.length() == 1 ? Integer.valueOf(name.charAt(0)) : null;
        if (screen == null || code == null) System.out.println(screen == null ? "No screen is open" : "Unknown key " + k);
        else screen.method_25404(code, 0, 0);
    }

    public static void esc() { key("ESC"); }

    public static String describe() {
        class_437 screen = screen();
        if (screen == null) return "";
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0f);
        StringBuilder out = new StringBuilder("Screen " + screen.getClass().getSimpleName());
        context.drawn.forEach(line -> out.append("\n  ").append(line));
        out.append("\n ");
        for (class_4185 button : screen.method_25396()) {
            out.append(" [").append(button.method_25369().getString()).append(button.field_22763 ? "]" : " (inactive)]");
        }
        return out.toString();
    }
}
