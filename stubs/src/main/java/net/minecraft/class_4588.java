// Stand-in for Minecraft's VertexConsumer (intermediary class_4588): drawing here only records, so it takes no vertices.
package net.minecraft;

public interface class_4588 {
}
