// Minecraft's SoundManager.
package net.minecraft;
import java.util.*;
public class class_1144{public List<class_1113>played=new ArrayList<>();
/**
 * Only records and prints here; nothing is played.
 */
public void method_4873(class_1113 sound){played.add(sound);System.out.println("[sound] "+sound);}}
