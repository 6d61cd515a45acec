/*
 * Shows a saved image file in a preview screen and lets the user go back to editing, leave through
 * an interstitial ad, share the file, or set it as the device wallpaper. The path arrives in the
 * fragment arguments from newInstance and is read in onCreateView, where Glide loads it into
 * imPreview. Setting the wallpaper runs an AsyncTask: a progress dialog opens first, the file is
 * decoded and applied off the main thread, and the result closes the dialog and, on success, shows
 * a toast and a notice dialog. onDestroy closes a dialog that is still showing.
 */
package com.ALRIVIK.Text_On_Photo.screen.previewScreen;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import app.ads.AdsManager;
import app.screen.BaseFragment;
import app.screen.MainActivity;

import java.io.IOException;
import java.util.Objects;

public class PreviewFragment extends BaseFragment {

    public ImageView imPreview;
    public String imagePath;
    /**
     * Shared by the wallpaper task's onPreExecute and onPostExecute and by onDestroy, so whichever
     * runs can close the same dialog.
     */
    public ProgressDialog progressDialog;

    public static PreviewFragment newInstance(String imagePath) {
        Bundle args = new Bundle();
        PreviewFragment fragment = new PreviewFragment();
        // The key names a bitmap but carries the file path string; onCreateView reads it back with
        // the same key, so both must change together.
        args.putString("put bitmap", imagePath);
        fragment.setArguments(args);
        return fragment;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Popping the back stack returns to the screen that opened this preview.
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                break;
            case R.id.tv_next:
                // Clearing the back stack is deferred to the callback handed to showInterstitial
                // rather than done here directly.
                AdsManager.getInstance().showInterstitial(() -> ((MainActivity) Objects.requireNonNull(getActivity())).clearBackStack());
                break;
            case R.id.lo_share:
                ((MainActivity) getActivity()).shareImage(imagePath);
                break;
            case R.id.btn_set_wallpager:
                new AsyncTask<Void, String, Boolean>() {
                    // Runs on a worker thread; the result stays false when the file cannot be
                    // decoded or setBitmap throws IOException.
                    @Override
                    public Boolean doInBackground(Void... voids) {
                        Boolean result = false;

                        WallpaperManager wpm = WallpaperManager.getInstance(getActivity());
                        // decodeFile returns null for a missing or undecodable file, which skips
                        // setBitmap and leaves the result false.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        if (bitmap != null) {
                            try {
                                wpm.setBitmap(bitmap);
                                result = true;
                            } catch (IOException ignored) {
                            }
                        }
                        return result;
                    }

                    // Runs on the main thread after doInBackground returns, so it may touch views
                    // and dialogs.
                    @Override
                    public void onPostExecute(Boolean wallpaperSet) {
                        super.onPostExecute(wallpaperSet);

                        // The dialog is closed before the result is checked, so it also goes away
                        // after a failure.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.cancel();
                        }

                        // The toast and the notice dialog are shown only when the wallpaper was
                        // set and the fragment is still in its activity.
                        if (!wallpaperSet || !isAdded()) return;
                        Toast.makeText(getActivity(), getString(R.string.setted_wall_paper), Toast.LENGTH_LONG).show();

                        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
                        builder.setTitle("Notice");
                        builder.setMessage("Your new wallpaper is now set!");

                        // ignoreNotice has the DialogInterface.OnClickListener signature, so the
                        // OK button only closes the dialog.
                        builder.setPositiveButton(getString(android.R.string.ok), PreviewFragment::ignoreNotice);

                        builder.create().show();

                    }

                    // Runs on the main thread before doInBackground, so the dialog is visible
                    // while the wallpaper is applied.
                    @Override
                    public void onPreExecute() {
                        super.onPreExecute();
                        progressDialog = new ProgressDialog(getContext());
                        progressDialog.setMessage(getString(R.string.settings));
                        // Not cancelable, so a back press or outside tap cannot close it before
                        // the task finishes.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }.execute();
                break;
            case R.id.btn_save:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frm_preview;
    }

    public static void ignoreNotice(DialogInterface dialog, int which) {
        // Nothing to do; the dialog closes itself.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come first because it fills imPreview, which Glide loads into below.
        ButterKnife.bind(this, convertView);

        Bundle bundle = getArguments();
        imagePath = bundle.getString("put bitmap");
        com.bumptech.glide.Glide.with(Objects.requireNonNull(getActivity()))
                .load(imagePath)
                .into(imPreview);

        AdsManager.getInstance().loadNativeAd(getActivity(), convertView);

        return convertView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the fragment if it is destroyed
        // while the task is still running.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
