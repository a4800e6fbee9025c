// Stand-in for Minecraft's PacketByteBuf (intermediary class_2540): a netty buffer with var ints and UTF-8 strings.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DelegatingByteBuf;
import java.nio.charset.StandardCharsets;

public class class_2540 extends DelegatingByteBuf {
    public class_2540(ByteBuf parent) { super(parent); }

    public class_2540 method_52964(boolean value) {
        writeBoolean(value);
        return this;
    }

    public class_2540 method_10804(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int method_10816() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift > 28) throw new IllegalStateException("VarInt too big");
            byte b = readByte();
            value |= (b & 127) << shift;
            if ((b & 128) == 0) return value;
        }
    }

    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        int length = method_10816();
        String s = toString(readerIndex(), length, StandardCharsets.UTF_8);
        skipBytes(length);
        return s;
    }
}
