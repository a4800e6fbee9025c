// Minecraft's ServerPlayNetworkHandler.
package net.minecraft;
/**
 * Holds just the player, unlike Minecraft's handler, which also has a connection.
 */
public record class_3244(class_3222 field_14140){public class_3222 method_32311(){return field_14140;}}
