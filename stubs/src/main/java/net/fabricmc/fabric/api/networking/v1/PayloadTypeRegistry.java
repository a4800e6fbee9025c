// Fabric API.
package net.fabricmc.fabric.api.networking.v1;
import java.util.*;import net.minecraft.*;
public interface PayloadTypeRegistry<B extends io.netty.buffer.ByteBuf>{Side C2S=new Side(),S2C=new Side();
static PayloadTypeRegistry<class_9129>playC2S(){return C2S;}static PayloadTypeRegistry<class_9129>playS2C(){return S2C;}
<T extends class_8710>class_8710.class_9155<? super B,T>register(class_8710.class_9154<T>id,class_9139<? super B,T>codec);
class Side implements PayloadTypeRegistry<class_9129>{public Map<class_8710.class_9154<?>,Object>codecs=new HashMap<>(),receivers=new HashMap<>();
/**
 * A second register for the same id overwrites the codec here, whereas Fabric throws on a
 * duplicate.
 */
public<T extends class_8710>class_8710.class_9155<? super class_9129,T>register(class_8710.class_9154<T>id,class_9139<? super class_9129,T>codec){codecs.put(id,codec);return new class_8710.class_9155<>(id,codec);}
public class_8710 deliver(class_8710 payload){var codec=(class_9139<class_9129,class_8710>)codecs.get(payload.method_56479());var buf=new class_9129(io.netty.buffer.Unpooled.buffer());codec.encode(buf,payload);
var decoded=codec.decode(buf);var handler=(java.util.function.Consumer<class_8710>)receivers.get(decoded.method_56479());if(handler!=null)handler.accept(decoded);return decoded;}}}
