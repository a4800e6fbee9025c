// Stand-in for Minecraft's World (intermediary class_1937): a list of entities.
package net.minecraft;

import java.util.*;

public abstract class class_1937 {
    public final class_5819 field_9229 = class_5819.method_43047();
    public final List<class_1297> entities = new ArrayList<>();
    private final boolean client;

    protected class_1937(boolean client) { this.client = client; }

    public boolean method_8608() { return client; }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        entity.removed = false;
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
}
