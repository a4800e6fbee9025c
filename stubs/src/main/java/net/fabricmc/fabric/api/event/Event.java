// Fabric API.
package net.fabricmc.fabric.api.event;
import java.lang.reflect.*;import java.util.*;
public class Event<T>{List<T>listeners=new ArrayList<>();T invoker;
/**
 * Unlike Fabric's factory-built invokers, this proxy calls each listener in turn and always
 * returns null.
 */
@SafeVarargs public Event(T... type){var c=type.getClass().getComponentType();invoker=(T)Proxy.newProxyInstance(c.getClassLoader(),new Class[]{c},(proxy,m,args)->{for(T l:listeners)try{m.invoke(l,args);}catch(InvocationTargetException e){throw e.getCause();}return null;});}
public void register(T listener){listeners.add(listener);}public T invoker(){return invoker;}}
