// Minecraft's TypedActionResult.
package net.minecraft;
/**
 * swingHand and the success result kind are dropped in this stub.
 */
public record class_1271<T>(T value){public static<T>class_1271<T>method_29237(T value,boolean swingHand){return new class_1271<>(value);}}
