// Minecraft's DustParticleEffect.
package net.minecraft;
public record class_2390(org.joml.Vector3f color,float scale)implements class_2394{}
