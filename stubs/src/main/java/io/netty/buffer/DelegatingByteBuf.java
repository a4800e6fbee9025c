// Stand-in helper: netty's WrappedByteBuf is package-private; this opens it (every call goes to the parent buffer) for class_2540.
package io.netty.buffer;

public class DelegatingByteBuf extends WrappedByteBuf {
    public DelegatingByteBuf(ByteBuf parent) { super(parent); }
}
