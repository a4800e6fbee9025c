// Minecraft's NbtCompound.
package net.minecraft;
public class class_2487 extends java.util.HashMap<String,Object>implements class_2520{
public void method_10582(String key,String value){put(key,value);}
public String method_10558(String key){return get(key) instanceof String s?s:"";}
public void method_10569(String key,int value){put(key,value);}
public int method_10550(String key){return get(key) instanceof Integer i?i:0;}
public void method_10556(String key,boolean value){put(key,value);}
public boolean method_10577(String key){return get(key) instanceof Boolean b&&b;}
public class_2520 method_10566(String key,class_2520 element){return(class_2520)put(key,element);}
public class_2487 method_10562(String key){return get(key) instanceof class_2487 c?c:new class_2487();}
public boolean method_10545(String key){return containsKey(key);}
public void method_10551(String key){remove(key);}
public class_2487 method_10553(){class_2487 copy=new class_2487();forEach((k,v)->copy.put(k,v instanceof class_2487 c?c.method_10553():v));return copy;}}
