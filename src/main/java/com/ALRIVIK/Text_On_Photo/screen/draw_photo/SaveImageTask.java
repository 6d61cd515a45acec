/*
 * Saves the sticker view's image as a JPEG off the main thread and then opens a preview of the
 * saved file. onPreExecute runs first on the main thread and stores a non-cancelable progress
 * dialog in the fragment's progressDialog field. doInBackground picks a timestamped path and lets
 * StickerView write the image there. onPostExecute takes that dialog down and shows
 * PreviewFragment in MainActivity with the returned path.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.screen.previewScreen.PreviewFragment;
import com.ALRIVIK.Text_On_Photo.widget.sticker_view.StickerView;

import app.screen.MainActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class SaveImageTask extends AsyncTask<Void, Void, String> {

    public final DrawPhotoFragment fragment;
    /**
     * Passed unchanged to StickerView.saveImage together with the target file.
     */
    public final int[] size;

    public SaveImageTask(DrawPhotoFragment fragment, int[] size) {
        this.fragment = fragment;
        this.size = size;
    }

    @Override
    public String doInBackground(Void... params) {
        StickerView stickerView = fragment.stickerView;
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        Context context = Objects.requireNonNull(fragment.getActivity());
        String appName = fragment.getString(R.string.app_name);
        // File names go down to the second, and Locale.ENGLISH keeps the digits ASCII. Two saves
        // within the same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String filePath;
        // The public app folder is used only when external storage is mounted and the folder can
        // be made; otherwise the file goes to the app's private files directory.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File folder = new File(Environment
                    .getExternalStorageDirectory().getAbsolutePath(), appName);
            // the app's private files directory is used when the folder can't be created
            String folderPath = !folder.exists() && !folder.mkdirs() ? context.getFilesDir().getPath() : folder.getAbsolutePath();
            // filePath is never empty, so the isEmpty check always passes.
            filePath = folderPath
                    + File.separator + timeStamp + ".jpg";
        } else {
            filePath = context.getFilesDir().getPath() + File.separator + timeStamp + ".jpg";
        }

        File file = null;
        if (!TextUtils.isEmpty(filePath)) {
            file = new File(filePath);
        }
        // The returned string is whatever path saveImage reports, and onPostExecute opens that
        // path.
        return stickerView.saveImage(context, Objects.requireNonNull(file), size);
    }

    @Override
    public void onPostExecute(String path) {
        super.onPostExecute(path);
        try {
            fragment.progressDialog.dismiss();
        } catch (Exception e) {
        }
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.cancel();
        }
        // With inJustDecodeBounds set, the decode reads only the image dimensions into options and
        // loads no pixel data.
        if (new File(path).exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
        }
        fragment.progressDialog.hide();
        // The activity must be a MainActivity, because it is cast to one to show the preview.
        PreviewFragment previewFragment = PreviewFragment.newInstance(path);
        ((MainActivity) Objects.requireNonNull(fragment.getActivity())).showFragment(previewFragment);
        System.gc();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog is created here and stored on the fragment so that onPostExecute can reach
        // it. setCancelable(false) stops Back from closing it while the save runs.
        fragment.progressDialog = new ProgressDialog(fragment.getActivity());
        fragment.progressDialog.setMessage(fragment.getString(R.string.saving));
        fragment.progressDialog.setCancelable(false);
        fragment.progressDialog.show();
    }
}
