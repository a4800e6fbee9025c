// Fabric API.
package net.fabricmc.fabric.api.networking.v1;
import java.util.*;import net.minecraft.*;
public class PayloadTypeRegistry{static PayloadTypeRegistry C2S=new PayloadTypeRegistry(),S2C=new PayloadTypeRegistry();public Map<class_8710.class_9154<?>,Object>codecs=new HashMap<>(),receivers=new HashMap<>();
public static PayloadTypeRegistry playC2S(){return C2S;}public static PayloadTypeRegistry playS2C(){return S2C;}public<T extends class_8710>void register(class_8710.class_9154<T>id,class_9139<? super class_9129,T>codec){codecs.put(id,codec);}
public class_8710 deliver(class_8710 payload){var codec=(class_9139<class_9129,class_8710>)codecs.get(payload.method_56479());var buf=new class_9129(io.netty.buffer.Unpooled.buffer());codec.encode(buf,payload);
var decoded=codec.decode(buf);var handler=(java.util.function.Consumer<class_8710>)receivers.get(decoded.method_56479());if(handler!=null)handler.accept(decoded);return decoded;}}
