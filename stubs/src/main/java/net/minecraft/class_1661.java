// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): slots 0-35 main, 36-39 armor, 40 off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];
    public int field_7545;

    public class_1661() { Arrays.fill(stacks, class_1799.field_8037); }

    public int method_5439() { return stacks.length; }

    public class_1799 method_5438(int slot) { return stacks[slot]; }

    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }

    public void method_7398(class_1799 stack) {
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 s = stacks[i];
            int room = s.method_7914() - s.method_7947();
            if (s.method_7909() == stack.method_7909() && room > 0) {
                int n = Math.min(room, stack.method_7947());
                s.method_7939(s.method_7947() + n);
                stack.method_7934(n);
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (stacks[i].method_7960()) {
                stacks[i] = stack.method_46651(Math.min(stack.method_7947(), stack.method_7914()));
                stack.method_7934(stacks[i].method_7947());
            }
        }
    }
}
