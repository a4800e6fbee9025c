// Stand-in for Cobblemon's EventObservable.
package com.cobblemon.mod.common.api.reactive;
import java.util.*;import kotlin.*;import kotlin.jvm.functions.*;
public class EventObservable<T>{List<Function1<T,Unit>>subs=new ArrayList<>();
public void subscribe(com.cobblemon.mod.common.api.Priority priority,Function1<T,Unit>handler){subs.add(handler);}
public void post(T event){subs.forEach(s->s.invoke(event));}}
