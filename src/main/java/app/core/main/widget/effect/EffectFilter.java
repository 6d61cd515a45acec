/*
 * Wraps one GPUImage instance for tone-curve effects. The object keeps state between calls:
 * applyFilter stores the image and filter on gpuImage, and the caller then reads the filtered
 * result from gpuImage. So the two steps must run in that order on the same instance.
 */
package app.core.main.widget.effect;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/**
 * A tone curve (.acv file) applied to a bitmap with GPUImage.
 */
public class EffectFilter {

    public final GPUImage gpuImage;

    public EffectFilter(Context context) {
        gpuImage = new GPUImage(context);
    }

    /**
     * Sets bitmap as gpuImage's image and the curve file as its filter; the result is
     * gpuImage.getBitmapWithFilterApplied().
     */
    public void applyFilter(Bitmap bitmap, InputStream curveFile) {
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        filter.setFromCurveFileInputStream(curveFile);
        // Each call replaces the image and the filter left by any earlier call.
        gpuImage.setImage(bitmap);
        gpuImage.setFilter(filter);
    }
}
