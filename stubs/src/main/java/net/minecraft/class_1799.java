// Minecraft's ItemStack.
package net.minecraft;
public class class_1799{public static class_1799 field_8037=new class_1799(null,0);class_1792 item;int count;
public class_1799(class_1935 item){this((class_1792)item,1);}
public class_1799(class_1792 item,int count){this.item=item;this.count=count;}
/**
 * An empty stack gives null here, not the air item as in Minecraft.
 */
public class_1792 method_7909(){return method_7960()?null:item;}
public int method_7947(){return method_7960()?0:count;}
public boolean method_7960(){return item==null||count<=0;}
public boolean method_31574(class_1792 other){return method_7909()==other;}
public boolean method_31573(class_6862<class_1792>tag){return!method_7960()&&item.tags.contains(tag);}
public void method_7934(int amount){count-=amount;}
public void method_57008(int amount,class_1309 entity){if(!(entity instanceof class_1657 p&&p.method_31549().field_7477))method_7934(amount);}}
