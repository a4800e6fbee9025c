// Minecraft's NativeImage.
package net.minecraft;
import java.awt.image.*;
public record class_1011(int width,int height,boolean useStb)implements AutoCloseable{
public void method_4327(int level,boolean removeAlpha){}
public void method_4319(){}
/**
 * Writes a blank transparent image of this size, not the image's pixels.
 */
public void method_4314(java.nio.file.Path path)throws java.io.IOException{javax.imageio.ImageIO.write(new BufferedImage(width,height,BufferedImage.TYPE_INT_ARGB),"png",path.toFile());}
public void close(){}}
