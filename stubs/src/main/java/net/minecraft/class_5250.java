// Stand-in for Minecraft's MutableText (intermediary class_5250): a literal or a translation key with args, plus siblings.
package net.minecraft;

import java.util.*;
import java.util.regex.*;

public class class_5250 implements class_2561 {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
    public final String key, literal;
    public final Object[] args;
    public final List<class_2561> siblings = new ArrayList<>();

    class_5250(String key, String literal, Object... args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder b = new StringBuilder(key == null ? literal : translate());
        siblings.forEach(s -> b.append(s.getString()));
        return b.toString();
    }

    private String translate() {
        String format = class_2477.method_10517().method_4679(key, key);
        Matcher m = ARG.matcher(format);
        StringBuffer out = new StringBuffer();
        int next = 0;
        while (m.find()) {
            String arg = "%";
            if (m.group(2).equals("s")) {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                if (i < 0 || i >= args.length) return format;
                arg = args[i] instanceof class_2561 t ? t.getString() : String.valueOf(args[i]);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(arg));
        }
        return m.appendTail(out).toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 t && Objects.equals(key, t.key) && Objects.equals(literal, t.literal)
                && Arrays.equals(args, t.args) && siblings.equals(t.siblings);
    }

    @Override public int hashCode() { return Objects.hash(key, literal, Arrays.hashCode(args), siblings); }

    @Override public String toString() { return getString(); }
}
