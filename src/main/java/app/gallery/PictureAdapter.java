/*
 * Shows an array of image files in a RecyclerView, with one inflated row per file holding a
 * center-cropped Glide preview and the file's last-modified date. Each bind attaches a
 * ShareClickListener to the share area and an OpenFileClickListener to the image. Both listeners
 * reach the context through the row's PictureViewHolder, which holds a reference to this adapter.
 * The array is read directly, so its length is the item count.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.SimpleDateFormat;

public class PictureAdapter extends RecyclerView.Adapter {

    /**
     * Must not be null, because getItemCount reads its length; single entries may be null.
     */
    public File[] files;

    public Context context;


    public PictureAdapter(File[] files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_my_picture, viewGroup, false);
        return new PictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PictureViewHolder holder = (PictureViewHolder) viewHolder;
        File file = files[position];
        // For a null entry the image and date are not set, so a recycled row keeps what it showed
        // before, while the listeners below are still attached.
        if (file != null) {
            RequestBuilder requestBuilder = Glide.with(holder.adapter.context).asDrawable();
            // the file is the model to load
            requestBuilder.load(file);
            requestBuilder.apply(
                    new RequestOptions().centerCrop());
            requestBuilder.into(holder.ivImage);


            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            // lastModified gives milliseconds since the epoch, which are formatted day first in
            // the default time zone.
            holder.dateText.setText(simpleDateFormat.format(file.lastModified()));
        }

        holder.shareLayout.setOnClickListener(new ShareClickListener(holder, file));
        holder.ivImage.setOnClickListener(new OpenFileClickListener(holder, file));

    }


    @Override
    public int getItemCount() {
        return files.length;
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {

        final PictureAdapter adapter = PictureAdapter.this;

        public ImageView ivImage;
        public TextView dateText;

        public View shareLayout;

        public PictureViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.im_bg);
            shareLayout = itemView.findViewById(R.id.lo_share);
            dateText = itemView.findViewById(R.id.tv_date);
        }
    }
}
