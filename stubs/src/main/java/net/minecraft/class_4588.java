// Minecraft's VertexConsumer.
package net.minecraft;
public interface class_4588{}
