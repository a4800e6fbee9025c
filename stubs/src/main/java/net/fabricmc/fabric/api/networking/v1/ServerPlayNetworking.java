// Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;
import net.fabricmc.fabric.api.client.networking.v1.*;import net.minecraft.*;import stubhost.*;
public interface ServerPlayNetworking{static<T extends class_8710>boolean registerGlobalReceiver(class_8710.class_9154<T> id,PlayPayloadHandler<T> handler){return PayloadTypeRegistry.C2S.receivers.putIfAbsent(id,handler)==null;}
static void send(class_3222 player,class_8710 payload){Game.sent.add(PayloadTypeRegistry.S2C.<ClientPlayNetworking.PlayPayloadHandler<class_8710>>deliver(payload,(h,p)->h.receive(p,()->Game.client)));}
interface PlayPayloadHandler<T extends class_8710>{void receive(T payload,Context context);}interface Context{class_3222 player();}}
