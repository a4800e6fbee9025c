// Minecraft's ParticleTypes.
package net.minecraft;
public interface class_2398{class_2400 field_11204=new class_2400("cloud"),field_11203=new class_2400("poof"),field_11207=new class_2400("end_rod"),field_11248=new class_2400("firework"),field_17909=new class_2400("flash");}
