// Stand-in for fresco-processors (jp.wasabeef.fresco.processors, not served): only the members this app calls.
package jp.wasabeef.fresco.processors;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Blurs the decoded image in place: three passes of a box blur of the given radius (px) across the
 * rows and down the columns, which comes close to a Gaussian blur. Plain Java, no RenderScript.
 */
public class BlurPostprocessor extends BasePostprocessor {

    private static final int PASSES = 3;

    private final int radius;

    public BlurPostprocessor(Context context) {
        this(context, 25);
    }

    public BlurPostprocessor(Context context, int radius) {
        this.radius = Math.max(1, radius);
    }

    @Override
    public void process(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] scratch = new int[Math.max(width, height)];
        for (int pass = 0; pass < PASSES; pass++) {
            for (int y = 0; y < height; y++) {
                boxBlur(pixels, y * width, 1, width, scratch);
            }
            for (int x = 0; x < width; x++) {
                boxBlur(pixels, x, width, height, scratch);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** Averages each pixel of one row or column with its neighbours within the radius (edges clamped). */
    private void boxBlur(int[] pixels, int start, int step, int length, int[] out) {
        int window = 2 * radius + 1;
        long a = 0;
        long r = 0;
        long g = 0;
        long b = 0;
        for (int i = -radius; i <= radius; i++) {
            int p = pixels[start + clamp(i, length) * step];
            a += p >>> 24;
            r += (p >> 16) & 0xFF;
            g += (p >> 8) & 0xFF;
            b += p & 0xFF;
        }
        for (int i = 0; i < length; i++) {
            out[i] = (int) (a / window) << 24 | (int) (r / window) << 16 | (int) (g / window) << 8 | (int) (b / window);
            int leaving = pixels[start + clamp(i - radius, length) * step];
            int entering = pixels[start + clamp(i + radius + 1, length) * step];
            a += (entering >>> 24) - (leaving >>> 24);
            r += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
            g += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
            b += (entering & 0xFF) - (leaving & 0xFF);
        }
        for (int i = 0; i < length; i++) {
            pixels[start + i * step] = out[i];
        }
    }

    private static int clamp(int index, int length) {
        return index < 0 ? 0 : index >= length ? length - 1 : index;
    }

    @Override
    public String getName() {
        return getClass().getName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        return new SimpleCacheKey("radius=" + radius);
    }
}
