// Stand-in for Minecraft's ParticleTypes (intermediary class_2398), the ones the mod spawns.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11204 = new class_2400("cloud");
    public static final class_2400 field_11203 = new class_2400("poof");
    public static final class_2400 field_11207 = new class_2400("end_rod");
    public static final class_2400 field_11248 = new class_2400("firework");
    public static final class_2400 field_17909 = new class_2400("flash");
}
