// Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;
import net.fabricmc.fabric.api.networking.v1.*;import net.minecraft.*;
public final class ClientPlayNetworking{public static<T extends class_8710>boolean registerGlobalReceiver(class_8710.class_9154<T>id,PlayPayloadHandler<T>handler){return PayloadTypeRegistry.S2C.receivers.putIfAbsent(id,(java.util.function.Consumer<T>)p->handler.receive(p,()->stubhost.Game.client))==null;}
public static void send(class_8710 payload){PayloadTypeRegistry.C2S.deliver(payload);}
public interface PlayPayloadHandler<T extends class_8710>{void receive(T payload,Context context);}public interface Context{class_310 client();}}
