// Stand-in for Minecraft's TextCodecs (intermediary class_8824): texts on the wire as literal or key + args, with siblings.
package net.minecraft;

public final class class_8824 {
    public static final class_9139<class_9129, class_2561> field_48540 = class_9139.method_56438(class_8824::write, class_8824::read);

    private static void write(class_2561 text, class_2540 buf) {
        class_5250 t = text instanceof class_5250 m ? m : class_2561.method_43470(text.getString());
        buf.method_52964(t.key != null).method_10814(t.key != null ? t.key : t.literal).method_10804(t.args.length);
        for (Object arg : t.args) {
            if (arg instanceof class_2561 a) write(a, buf.method_10804(0));
            else if (arg instanceof Integer i) buf.method_10804(1).method_10804(i);
            else buf.method_10804(2).method_10814(String.valueOf(arg));
        }
        buf.method_10804(t.siblings.size());
        t.siblings.forEach(s -> write(s, buf));
    }

    private static class_2561 read(class_2540 buf) {
        boolean translatable = buf.readBoolean();
        String s = buf.method_19772();
        Object[] args = new Object[buf.method_10816()];
        for (int i = 0; i < args.length; i++) {
            int kind = buf.method_10816();
            args[i] = kind == 0 ? read(buf) : kind == 1 ? (Object) buf.method_10816() : buf.method_19772();
        }
        class_5250 t = translatable ? class_2561.method_43469(s, args) : class_2561.method_43470(s);
        for (int n = buf.method_10816(); n > 0; n--) t.method_10852(read(buf));
        return t;
    }
}
