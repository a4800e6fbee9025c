// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): hands are the inventory's selected slot and slot 40.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world) { super(world); }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    private int slot(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.field_7545 : 40; }

    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(slot(hand)); }

    public void method_6122(class_1268 hand, class_1799 stack) { inventory.method_5447(slot(hand), stack); }

    public void method_7353(class_2561 message, boolean overlay) {}
}
