// Minecraft's PlayerInventory (no stack limit).
package net.minecraft;
import java.util.Arrays;
public class class_1661{class_1799[] stacks=new class_1799[41];
{Arrays.fill(stacks,class_1799.field_8037);}
public int method_5439(){return stacks.length;}
public class_1799 method_5438(int slot){return stacks[slot];}
public void method_7398(class_1799 stack){for(int pass=0;pass<2;pass++)for(int i=0;i<36&&!stack.method_7960();i++)if(pass==0?stacks[i].method_31574(stack.method_7909()):stacks[i].method_7960()){
stacks[i]=new class_1799(stack.method_7909(),stacks[i].method_7947()+stack.method_7947());stack.method_7934(stack.method_7947());}}}
