// Minecraft's NativeImage: transparent pixels, written as PNG.
package net.minecraft;
import java.awt.image.*;import java.io.*;import java.nio.file.*;import javax.imageio.*;
public record class_1011(int width,int height,boolean useStb)implements AutoCloseable{
public void method_4327(int level,boolean removeAlpha){}
public void method_4319(){}
public void method_4314(Path path)throws IOException{ImageIO.write(new BufferedImage(width,height,BufferedImage.TYPE_INT_ARGB),"png",path.toFile());}
public void close(){}}
