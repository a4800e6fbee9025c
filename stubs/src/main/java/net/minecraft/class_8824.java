// Minecraft's TextCodecs.
package net.minecraft;
public interface class_8824{class_9139<class_9129,class_2561>field_48540=class_9139.method_56438(class_8824::write,class_8824::read);
/**
 * Only the key or literal and its arguments are encoded; style and siblings are not.
 */
static void write(class_2561 text,class_2540 buf){class_5250 t=(class_5250)text;buf.method_52964(t.key!=null).method_10814(t.key!=null?t.key:t.literal).method_10804(t.args.length);
for(Object arg:t.args)write(arg instanceof class_2561 a?a:class_2561.method_43470(""+arg),buf);}
static class_2561 read(class_2540 buf){boolean translatable=buf.readBoolean();String s=buf.method_19772();Object[]args=new Object[buf.method_10816()];for(int i=0;i<args.length;i++)args[i]=read(buf);
return translatable?class_2561.method_43469(s,args):class_2561.method_43470(s);}}
