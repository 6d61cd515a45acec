/*
 * Replaces GPUImage's filtered-bitmap call with a Java one. The input is copied into a mutable
 * ARGB_8888 bitmap. When the image's filter is a tone curve filter, the curve lists are rebuilt by
 * feeding the filter's stored control points back through its setters, and then every pixel is
 * mapped through them. Any other filter returns the unchanged copy. The caller's bitmap is never
 * changed or recycled here, whatever the recycle flag says.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/**
 * Stands in for the GL device GPUImage renders on, which cannot run here: the tone curve filter is initialised
 * as on the GL thread (its curves made from the points it read from the .acv file) and its lookup
 * done in Java as its shader does it: each channel c becomes c + channelCurve[c] + compositeCurve[c].
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {

    /**
     * The GPUImage this shadow stands for; its private filter field is read by reflection.
     */
    @RealObject private GPUImage real;

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        // Working on a copy leaves the caller's bitmap untouched and gives a mutable bitmap for
        // setPixels.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        GPUImageFilter filter = ReflectionHelpers.getField(real, "filter");
        if (!(filter instanceof GPUImageToneCurveFilter)) return out;
        GPUImageToneCurveFilter tone = (GPUImageToneCurveFilter) filter;
        // Each stored point array is passed back to its own setter to recompute that curve; the
        // curve lists are read only after these four calls.
        tone.setRgbCompositeControlPoints(ReflectionHelpers.getField(tone, "rgbCompositeControlPoints"));
        tone.setRedControlPoints(ReflectionHelpers.getField(tone, "redControlPoints"));
        tone.setGreenControlPoints(ReflectionHelpers.getField(tone, "greenControlPoints"));
        tone.setBlueControlPoints(ReflectionHelpers.getField(tone, "blueControlPoints"));
        List<Float> rgb = ReflectionHelpers.getField(filter, "rgbCompositeCurve");
        List<Float> red = ReflectionHelpers.getField(filter, "redCurve");
        List<Float> green = ReflectionHelpers.getField(filter, "greenCurve");
        List<Float> blue = ReflectionHelpers.getField(filter, "blueCurve");
        int[] pixels = new int[out.getWidth() * out.getHeight()];
        out.getPixels(pixels, 0, out.getWidth(), 0, 0, out.getWidth(), out.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Alpha is kept and each colour channel is taken out by shift and mask; for 0xFF2040C0
            // the red input is p >> 16 & 0xFF = 0x20.
            pixels[i] = (p & 0xFF000000) | curve(p >> 16 & 0xFF, red, rgb) << 16
                    | curve(p >> 8 & 0xFF, green, rgb) << 8 | curve(p & 0xFF, blue, rgb);
        }
        out.setPixels(pixels, 0, out.getWidth(), 0, 0, out.getWidth(), out.getHeight());
        return out;
    }

    private static int curve(int c, List<Float> channel, List<Float> rgb) {
        // The curve entries are offsets added to the input and clamped to 0..255; c = 250 with
        // offsets 3 and 4 gives 257, clamped to 255. Each list needs an entry at index c.
        return (int) Math.min(Math.max(c + channel.get(c) + rgb.get(c), 0), 255);
    }
}
