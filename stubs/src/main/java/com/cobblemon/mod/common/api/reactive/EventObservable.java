// Stand-in for Cobblemon's EventObservable: subscribers run by priority, then in order of subscription.
package com.cobblemon.mod.common.api.reactive;

import com.cobblemon.mod.common.api.Priority;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EventObservable<T> {
    private final List<Map.Entry<Priority, Function1<T, Unit>>> subs = new ArrayList<>();

    public void subscribe(Priority priority, Function1<T, Unit> handler) {
        subs.add(Map.entry(priority, handler));
        subs.sort(Map.Entry.comparingByKey());
    }

    public void post(T event) { List.copyOf(subs).forEach(s -> s.getValue().invoke(event)); }
}
