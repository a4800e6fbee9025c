// Cobblemon.
package com.cobblemon.mod.common.api.reactive;
import kotlin.*;import kotlin.jvm.functions.*;
public class EventObservable<T>extends java.util.ArrayList<Function1<T,Unit>>{
/**
 * Ignores priority; handlers run in subscription order.
 */
public ObservableSubscription<T>subscribe(com.cobblemon.mod.common.api.Priority priority,Function1<T,Unit>handler){add(handler);return new ObservableSubscription<>();}
public void post(T event){forEach(s->s.invoke(event));}}
