// Cobblemon.
package com.cobblemon.mod.common.api.reactive;
public class ObservableSubscription<T>{}
