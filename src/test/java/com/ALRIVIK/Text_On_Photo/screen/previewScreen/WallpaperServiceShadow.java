/*
 * Robolectric shadow for WallpaperManager. Its setBitmap keeps only the full image, in a public
 * static field that tests inspect. It ignores the crop hint, the backup flag and the target flags,
 * and always returns 1.
 */
package com.ALRIVIK.Text_On_Photo.screen.previewScreen;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the system wallpaper service: keeps the bitmap set. (Robolectric's own
 * ShadowWallpaperManager names an SDK 36 class and cannot load on SDK 35.)
 */
@Implements(WallpaperManager.class)
public class WallpaperServiceShadow {

    public static Bitmap wallpaper;

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        wallpaper = fullImage;
        return 1;
    }
}
