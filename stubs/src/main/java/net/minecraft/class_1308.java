// Stand-in for Minecraft's MobEntity (intermediary class_1308).
package net.minecraft;

public class class_1308 extends class_1309 {
    public boolean aiDisabled;

    public class_1308(class_1937 world) { super(world); }

    public void method_5977(boolean aiDisabled) { this.aiDisabled = aiDisabled; }
}
