// Minecraft's ButtonWidget.
package net.minecraft;
public class class_4185 implements class_364{public boolean field_22763=true;class_2561 message;class_4241 onPress;
class_4185(class_2561 message,class_4241 onPress){this.message=message;this.onPress=onPress;}
public static class_7845 method_46430(class_2561 message,class_4241 onPress){return new class_7845(message,onPress);}
public class_2561 method_25369(){return message;}
public void method_25306(){onPress.onPress(this);}
public interface class_4241{void onPress(class_4185 button);}
/**
 * Position and size are ignored; built buttons carry only the message and the action.
 */
public record class_7845(class_2561 message,class_4241 onPress){public class_7845 method_46434(int x,int y,int width,int height){return this;}public class_4185 method_46431(){return new class_4185(message,onPress);}}}
