// Stand-in for Minecraft's ParticleEffect (intermediary class_2394); toString() names the particle.
package net.minecraft;

public interface class_2394 {
}
