/*
 * A template tile that shows a drawable resource as a center-cropped square one third of the
 * screen width wide. A check overlay is visible only while the tile is selected. bindViewHolder
 * forwards to bindTemplate, which does the loading. Callers set imageRes and selected before the
 * adapter binds.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ContentItem;

import util.common.AppUtils;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public class ImageTemplateItem extends ContentItem {

    /**
     * A drawable resource id, passed to Glide's load as an int resource.
     */
    public int imageRes;


    public int getImageRes() {
        return imageRes;
    }
    /**
     * Shows iv_selected when true. A change appears only after the item is bound again.
     */
    public boolean selected;

    public ImageTemplateItem(String id) {
        super(id);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.image_template_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        // Casts the raw holder to the type that createViewHolder produced for this layout.
        bindTemplate(adapter, (ViewHolder) viewHolder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public void bindTemplate(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        RequestBuilder<Drawable> request = Glide.with(holder.ivImage).load(imageRes);
        // square thumbnail a third of the screen width
        int size = AppUtils.displaySize(holder.itemView.getContext()).x / 3;
        // On a display 1080 pixels wide, size is 360, so the image is decoded at 360×360 and
        // cropped from its center to fill the square.
        request.apply(new RequestOptions().override(size, size).centerCrop());
        request.into(holder.ivImage);
        holder.ivSelected.setVisibility(selected? View.VISIBLE: View.GONE);

    }

    public class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        public ImageView ivImage;
        public ImageView ivSelected;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);

        }
    }

}
