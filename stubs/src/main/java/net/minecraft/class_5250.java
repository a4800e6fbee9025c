// Minecraft's MutableText.
package net.minecraft;
import java.util.*;
public class class_5250 implements class_2561{static Map<String,Map>translations=new HashMap<>();public String key,literal;public Object[]args;
class_5250(String key,String literal,Object... args){this.key=key;this.literal=literal;this.args=args;}
public String getString(){return key==null?literal:translate();}
/**
 * Reads only the en_us file named by the key's first dotted segment.
 */
String translate(){String format=(String)translations.computeIfAbsent(key.split("\\.")[0],ns->{try{return new com.google.gson.Gson().fromJson(new java.io.InputStreamReader(getClass().getResourceAsStream("/assets/"+ns+"/lang/en_us.json")),Map.class);}catch(Exception e){return Map.of();}}).getOrDefault(key,key);
try{return String.format(format,args);}catch(IllegalFormatException e){return format;}}
public String toString(){return getString();}}
