// Minecraft's PacketByteBuf.
package net.minecraft;
import io.netty.buffer.*;import static java.nio.charset.StandardCharsets.UTF_8;
public class class_2540 extends DelegatingByteBuf{public class_2540(ByteBuf parent){super(parent);}
public class_2540 method_52964(boolean value){writeBoolean(value);return this;}
/**
 * Writes a fixed four-byte int here, not a VarInt as Minecraft does.
 */
public class_2540 method_10804(int value){writeInt(value);return this;}
public int method_10816(){return readInt();}
public class_2540 method_10814(String value){writeInt(ByteBufUtil.utf8Bytes(value));writeCharSequence(value,UTF_8);return this;}
public String method_19772(){return readCharSequence(readInt(),UTF_8).toString();}}
