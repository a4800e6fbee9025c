// Minecraft's MinecraftClient.
package net.minecraft;
public class class_310{public static boolean field_1703;static class_310 instance;public class_437 field_1755;public class_327 field_1772=new class_327();
class_1144 soundManager=new class_1144();class_276 framebuffer=new class_6367(1280,720,true,field_1703);
public class_310(){instance=this;}
public static class_310 method_1551(){return instance!=null?instance:new class_310();}
public void method_1507(class_437 screen){if(field_1755!=null&&screen!=field_1755)field_1755.method_25432();field_1755=screen;if(screen!=null){screen.field_22787=this;screen.field_22793=field_1772;screen.field_22789=427;screen.field_22790=240;screen.method_41843();}}
public class_1144 method_1483(){return soundManager;}
public class_276 method_1522(){return framebuffer;}
/**
 * Runs the task at once on any thread; Minecraft queues calls made off the render thread.
 */
public void method_18858(Runnable task){task.run();}}
