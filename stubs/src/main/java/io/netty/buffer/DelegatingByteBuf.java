// Opens netty's package-private WrappedByteBuf for class_2540.
package io.netty.buffer;
public class DelegatingByteBuf extends WrappedByteBuf{public DelegatingByteBuf(ByteBuf parent){super(parent);}}
