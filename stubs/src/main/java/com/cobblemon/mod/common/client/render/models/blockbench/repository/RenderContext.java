// Stand-in for Cobblemon's RenderContext: values by key, the keys on its Companion.
package com.cobblemon.mod.common.client.render.models.blockbench.repository;

import com.cobblemon.mod.common.client.render.models.blockbench.PosableState;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;

public class RenderContext {
    public static final Companion Companion = new Companion();
    private final Map<Key<?>, Object> context = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T request(Key<T> key) { return (T) context.get(key); }
    public <T> void put(Key<T> key, T value) { context.put(key, value); }

    public record Key<T>(String key) {}

    public static final class Companion {
        public Key<class_2960> getSPECIES() { return new Key<>("species"); }
        public Key<PosableState> getPOSABLE_STATE() { return new Key<>("posable_state"); }
    }
}
