// Stand-in for Minecraft's MatrixStack (intermediary class_4587); renderers record what they draw with it in `drawn`.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.joml.Matrix4f;

public class class_4587 {
    public final List<String> drawn;
    private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));

    public class_4587() { this(new ArrayList<>()); }

    public class_4587(List<String> drawn) { this.drawn = drawn; }

    public void method_22903() { stack.push(new Matrix4f(stack.peek())); }

    public void method_22909() { stack.pop(); }

    public void method_46416(float x, float y, float z) { stack.peek().translate(x, y, z); }
}
