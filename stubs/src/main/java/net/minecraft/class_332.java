// Minecraft's DrawContext.
package net.minecraft;
import java.util.List;
public class class_332{class_4587 matrices=new class_4587();public List<String>drawn=matrices.drawn;
public class_4587 method_51448(){return matrices;}
/**
 * Records the text only; nothing is drawn.
 */
public void method_27534(class_327 renderer,class_2561 text,int centerX,int y,int color){drawn.add(text.getString());}
public void method_51447(class_327 renderer,List<class_5481>lines,int x,int y){lines.forEach(line->drawn.add(line.toString()));}}
