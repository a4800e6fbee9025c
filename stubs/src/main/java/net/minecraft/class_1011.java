// Stand-in for Minecraft's NativeImage (intermediary class_1011): ABGR pixels, written to PNG with javax.imageio.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import javax.imageio.ImageIO;

public final class class_1011 implements AutoCloseable {
    private final int width, height;
    private final int[] pixels;

    public class_1011(int width, int height, boolean useStb) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    // The stand-in's textures hold no pixels: the image stays transparent.
    public void method_4327(int level, boolean removeAlpha) {}

    public void method_4319() {
        for (int y = 0; y < height / 2; y++) {
            int[] row = new int[width];
            System.arraycopy(pixels, y * width, row, 0, width);
            System.arraycopy(pixels, (height - 1 - y) * width, pixels, y * width, width);
            System.arraycopy(row, 0, pixels, (height - 1 - y) * width, width);
        }
    }

    public void method_4314(Path path) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            image.setRGB(i % width, i / width, (p & 0xFF00FF00) | (p & 0xFF) << 16 | (p >> 16) & 0xFF);
        }
        if (!ImageIO.write(image, "png", path.toFile())) throw new IOException("No PNG writer");
    }

    @Override
    public void close() {}
}
