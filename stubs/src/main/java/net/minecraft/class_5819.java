// Stand-in for Minecraft's Random (intermediary class_5819) over java.util.Random.
package net.minecraft;

public interface class_5819 {
    double method_43058();

    float method_43057();

    boolean method_43056();

    static class_5819 method_43047() {
        java.util.Random r = new java.util.Random();
        return new class_5819() {
            @Override public double method_43058() { return r.nextDouble(); }

            @Override public float method_43057() { return r.nextFloat(); }

            @Override public boolean method_43056() { return r.nextBoolean(); }
        };
    }
}
