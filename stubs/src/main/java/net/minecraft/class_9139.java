// Minecraft's PacketCodec.
package net.minecraft;
import java.util.function.*;
public interface class_9139<B,V>extends class_9141<B,V>{void encode(B buf,V value);
static<B,V>class_9139<B,V>method_56438(class_9143<B,V>encoder,class_9141<B,V>decoder){return new class_9139<>(){public V decode(B buf){return decoder.decode(buf);}public void encode(B buf,V value){encoder.encode(value,buf);}};}
static<B,C,T1>class_9139<B,C>method_56434(class_9139<? super B,T1>codec,Function<C,T1>from,Function<T1,C>to){return method_56438((value,buf)->codec.encode(buf,from.apply(value)),buf->to.apply(codec.decode(buf)));}
default<O>class_9139<B,O>method_56433(class_9140<B,V,O>function){return function.apply(this);}
interface class_9140<B,S,T>{class_9139<B,T>apply(class_9139<B,S>codec);}}
