/*
 * A sticker grid cell. Glide loads the thumbnail sticker's image into a square whose side is the
 * screen width divided by spanCount. A "new" badge shows when the thumbnail sticker is flagged
 * new.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ContentItem;

import util.common.AppUtils;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.models.StickerItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Sticker thumbnail cell. Binding reads thumbnailSticker, which must be set before bind, and
 * spanCount, which must be above zero.
 */
public class SubStickerItem extends ContentItem {
    public StickerItem sticker;
    public int spanCount;
    public StickerItem thumbnailSticker;

    public SubStickerItem(String id) {
        super(id);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sticker_tabs;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder1, int position, List list) {
        ViewHolder holder = (ViewHolder) holder1;
        RequestBuilder<Drawable> request = Glide.with(holder.ivSticker).load(thumbnailSticker.getImageSticker());
        // square thumbnail sized to a fraction of the screen width
        int size = AppUtils.displaySize(holder.itemView.getContext()).x / spanCount;
        // On a display 720 pixels wide with spanCount 4, size is 180, so the thumbnail is decoded
        // at 180×180.
        request.apply(new RequestOptions().override(size, size));
        request.into(holder.ivSticker);
        // The badge follows the thumbnail sticker's flag, not the sticker field's.
        holder.tvNew.setVisibility(thumbnailSticker.isNewSticker() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        public ImageView ivSticker;
        public TextView tvNew;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Fills ivSticker and tvNew through the matching generated binding class.
            ButterKnife.bind(this, view);

        }
    }

}
