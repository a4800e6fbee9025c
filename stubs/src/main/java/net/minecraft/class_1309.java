// Minecraft's LivingEntity.
package net.minecraft;
public class class_1309 extends class_1297{class_1324 scale=new class_1324(class_5134.field_47760,a->{});
public class_1309(class_1937 world){super(world);}
/**
 * Only the scale attribute exists here; every other attribute gives null.
 */
public class_1324 method_5996(class_6880<class_1320>attribute){return attribute==class_5134.field_47760?scale:null;}
public float method_17681(){return .6f*(float)scale.method_6194();}
public float method_17682(){return 1.8f*(float)scale.method_6194();}}
