// Minecraft's PlayerInventory.
package net.minecraft;
public class class_1661{class_1799[]stacks=new class_1799[41];
{java.util.Arrays.fill(stacks,class_1799.field_8037);}
public int method_5439(){return stacks.length;}
public class_1799 method_5438(int slot){return stacks[slot];}
/**
 * Matching items merge with no maximum stack size, unlike Minecraft.
 */
public void method_7398(class_1799 stack){var item=stack.method_7909();int i=0;while(i<35&&!stacks[i].method_31574(item))i++;if(!stacks[i].method_31574(item))for(i=0;!stacks[i].method_7960();)i++;
stacks[i]=new class_1799(item,stacks[i].method_7947()+stack.method_7947());stack.method_7934(stack.method_7947());}}
