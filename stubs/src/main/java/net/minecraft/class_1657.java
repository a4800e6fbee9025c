// Minecraft's PlayerEntity.
package net.minecraft;
public class class_1657 extends class_1309{class_1661 inventory=new class_1661();class_1656 abilities=new class_1656();
public class_1657(class_1937 world){super(world);}
public class_1661 method_31548(){return inventory;}
public class_1656 method_31549(){return abilities;}
/**
 * The main hand is always slot 0 here, not the selected hotbar slot.
 */
public class_1799 method_5998(class_1268 hand){return inventory.method_5438(hand==class_1268.field_5808?0:40);}}
