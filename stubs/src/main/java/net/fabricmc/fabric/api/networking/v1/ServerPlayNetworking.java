// Fabric API.
package net.fabricmc.fabric.api.networking.v1;
import net.minecraft.*;import stubhost.*;
public final class ServerPlayNetworking{public static<T extends class_8710>boolean registerGlobalReceiver(class_8710.class_9154<T>id,PlayPayloadHandler<T>handler){return PayloadTypeRegistry.C2S.receivers.putIfAbsent(id,(java.util.function.Consumer<T>)p->handler.receive(p,()->Game.player))==null;}
/**
 * The player argument is ignored; the payload is encoded, decoded and stored rather than sent over
 * a connection.
 */
public static void send(class_3222 player,class_8710 payload){Game.sent.add(PayloadTypeRegistry.S2C.deliver(payload));}
public interface PlayPayloadHandler<T extends class_8710>{void receive(T payload,Context context);}public interface Context{class_3222 player();}}
