// Stand-in for Minecraft's OrderedText (intermediary class_5481); Text.method_30937 gives one whose toString() is the text.
package net.minecraft;

public interface class_5481 {
}
