// Opens netty's WrappedByteBuf.
package io.netty.buffer;
public class DelegatingByteBuf extends WrappedByteBuf{public DelegatingByteBuf(ByteBuf parent){super(parent);}}
