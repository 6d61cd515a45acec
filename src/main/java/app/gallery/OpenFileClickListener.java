/*
 * Opens a picture file in another app. It turns the file into a content URI through the package's
 * FileProvider, asks the content resolver for its MIME type, and starts a view intent that grants
 * read access to that URI.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class OpenFileClickListener implements View.OnClickListener {
    public final PictureAdapter.PictureViewHolder holder;
    public final File file;

    public OpenFileClickListener(PictureAdapter.PictureViewHolder holder, File file) {
        this.holder = holder;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        // Any failure, such as a file outside the provider's paths or no app able to view it, is
        // swallowed, so the tap does nothing.
        try {
            Context context = holder.adapter.context;
            String providerName = holder.adapter.context.getPackageName() + ".provider";
            Uri uri = FileProvider.getUriForFile(context, providerName, file);
            String mime = holder.adapter.context.getContentResolver().getType(uri);

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .setDataAndType(uri, mime);

            holder.adapter.context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
