// Minecraft's PacketCodecs.
package net.minecraft;
import io.netty.buffer.ByteBuf;import java.util.*;
public interface class_9135{class_9139<ByteBuf,Boolean>field_48547=class_9139.method_56438((v,buf)->buf.writeBoolean(v),ByteBuf::readBoolean);
class_9139<ByteBuf,String>field_48554=class_9139.method_56438((v,buf)->new class_2540(buf).method_10814(v),buf->new class_2540(buf).method_19772());
/**
 * The count is written as a fixed four-byte int here, whereas Minecraft writes a VarInt.
 */
static<B extends ByteBuf,V>class_9139.class_9140<B,V,List<V>>method_56363(){return codec->class_9139.method_56438((list,buf)->{buf.writeInt(list.size());list.forEach(v->codec.encode(buf,v));},
buf->{List<V>list=new ArrayList<>();for(int n=buf.readInt();n>0;n--)list.add(codec.decode(buf));return list;});}}
