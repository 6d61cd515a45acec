/*
 * Extends plain Activity, while the library's UCropActivity extends AppCompatActivity.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's UCropActivity (not served): no crop UI. It decodes the source image, scales
 * it down to fit the max size (keeping its aspect), writes it as JPEG to the destination, and
 * finishes with RESULT_OK and the output Uri, or with UCrop.RESULT_ERROR when that fails.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        try {
            write(source, destination, maxWidth, maxHeight);
            // Only the output Uri is returned; the library's result also carries the crop aspect
            // ratio, the image size and the offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            Log.e("UCropActivity", "Cannot write the image", e);
            // An empty error intent, so unlike the library no Throwable is attached for reading
            // back.
            setResult(UCrop.RESULT_ERROR, new Intent());
        }
        finish();
    }

    private void write(Uri source, Uri destination, int maxWidth, int maxHeight) throws IOException {
        if (source == null || destination == null) {
            throw new IOException("No source or destination");
        }
        // Read the size first, then decode at the largest power-of-two step that still covers the cap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }
        int sample = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        if (maxWidth > 0 && maxHeight > 0
                && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        try (OutputStream out = "file".equals(destination.getScheme())
                ? new FileOutputStream(new File(destination.getPath()))
                : getContentResolver().openOutputStream(destination)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + destination);
            }
        }
    }
}
