/*
 * Passes the file's absolute path to MainActivity.shareImage when the share area is tapped; the
 * adapter's context must be a MainActivity or the cast throws.
 */
package app.gallery;

import android.view.View;

import java.io.File;

import app.screen.MainActivity;

public class ShareClickListener implements View.OnClickListener {
    public final PictureAdapter.PictureViewHolder holder;
    public final File file;

    public ShareClickListener(PictureAdapter.PictureViewHolder holder, File file) {
        this.holder = holder;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) holder.adapter.context).shareImage(file.getAbsolutePath());
    }
}
