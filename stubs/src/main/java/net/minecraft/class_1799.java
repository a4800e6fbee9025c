// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item and a count (at most 64).
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? null : item; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public boolean method_7960() { return item == null || count <= 0; }

    public boolean method_31574(class_1792 other) { return method_7909() == other; }

    public boolean method_31573(class_6862<class_1792> tag) { return !method_7960() && item.tags.contains(tag); }

    public int method_7914() { return 64; }

    public void method_7939(int count) { this.count = count; }

    public void method_7934(int amount) { count -= amount; }

    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 p && p.method_31549().field_7477)) method_7934(amount);
    }

    public class_1799 method_46651(int count) { return method_7960() ? field_8037 : new class_1799(item, count); }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
