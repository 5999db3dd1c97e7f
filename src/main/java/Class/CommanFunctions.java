/*
 * Image helpers read a picture into an ARGB int array with getRGB, build a new array of pixels,
 * and make a new image from it with createRGBImage with alpha kept. There is also an integer
 * percentage helper.
 */
package Class;

import javax.microedition.lcdui.Image;

/**
 * Image and arithmetic helpers shared by the screens.
 */
public class CommanFunctions {

    /** The image resized to width x height. */
    public static Image scale(Image image, int width, int height) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] src = new int[w * h];
        image.getRGB(src, 0, w, 0, 0, w, h);
        int[] dst = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Nearest-neighbour sampling: the source row is y*h/height and the source column
                // is x*w/width, both truncated. For example, with w=100 and width=50, destination
                // x=10 reads source column 20. Truncation keeps each index below w and h.
                dst[y * width + x] = src[(y * h / height) * w + x * w / width];
            }
        }
        return Image.createRGBImage(dst, width, height, true);
    }

    public static int getPercentage(int value, int percent) {
        // Integer arithmetic truncates the result, so getPercentage(240, 33) gives 7920/100 = 79.
        return value * percent / 100;
    }

    /** The image turned by degrees about its centre, transparent around it. */
    public static Image rotateImage(Image image, float degrees) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] src = new int[w * h];
        image.getRGB(src, 0, w, 0, 0, w, h);
        double angle = Math.toRadians(degrees);
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        // The new size is the bounding box of the turned rectangle, rounded up, so no rotated
        // corner is cut off. At 0 degrees it is exactly w by h.
        int width = (int) Math.ceil(Math.abs(w * cos) + Math.abs(h * sin));
        int height = (int) Math.ceil(Math.abs(w * sin) + Math.abs(h * cos));
        int[] dst = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each destination pixel centre, measured from the new image's centre, is turned
                // back into source coordinates. This inverse mapping leaves no holes in the
                // output.
                double dx = x + 0.5 - width / 2.0;
                double dy = y + 0.5 - height / 2.0;
                int sx = (int) Math.floor(dx * cos + dy * sin + w / 2.0);
                int sy = (int) Math.floor(-dx * sin + dy * cos + h / 2.0);
                // Pixels that map outside the source keep the array's 0, which is fully
                // transparent because alpha is processed.
                if (sx >= 0 && sx < w && sy >= 0 && sy < h) {
                    dst[y * width + x] = src[sy * w + sx];
                }
            }
        }
        return Image.createRGBImage(dst, width, height, true);
    }
}
