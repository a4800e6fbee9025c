// Fabric API's PacketSender.
package net.fabricmc.fabric.api.networking.v1;
public interface PacketSender{void sendPacket(net.minecraft.class_8710 payload);}
