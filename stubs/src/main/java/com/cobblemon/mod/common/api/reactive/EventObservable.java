// Cobblemon.
package com.cobblemon.mod.common.api.reactive;
import kotlin.*;import kotlin.jvm.functions.*;
public class EventObservable<T>extends java.util.ArrayList<Function1<T,Unit>>{
public void subscribe(com.cobblemon.mod.common.api.Priority priority,Function1<T,Unit>handler){add(handler);}
public void post(T event){forEach(s->s.invoke(event));}}
