/*
 * Represents one colour swatch in a FlexibleAdapter grid: each bind fills a square bitmap with the
 * item's colour, shows a check view when selected, and shows the default label for fully
 * transparent white.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.common.AppUtils;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import app.gallery.ContentItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ColorDefaultItem extends ContentItem {

    public int spanCount;

    public String color;
    public boolean selected;

    public ColorDefaultItem(String id) {
        super(id);
    }

    @Override public int getLayoutRes() {
        return R.layout.item_color_default;
    }


    @SuppressWarnings("unchecked")
    @Override public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The side is screen width divided by spanCount + 1; for a 1080-pixel width and a
        // spanCount of 4, 1080 / 5 gives 216 pixels.
        int width = AppUtils.displaySize(viewHolder.itemView.getContext()).x / (spanCount + 1);
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_4444);
        // color must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB; a
        // malformed value throws during binding.
        bitmap.eraseColor(Color.parseColor(color));

        viewHolder.ivImage.setImageBitmap(bitmap);

        viewHolder.ivSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Only the exact string #00FFFFFF shows the label; other spellings of that colour, such as
        // lower case, do not.
        if (color.equals("#00FFFFFF")){
            viewHolder.tvDefault.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.tvDefault.setVisibility(View.GONE);
        }

    }


    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends FlexibleViewHolder {

        public ImageView ivImage;
        public ImageView ivSelected;
        public TextView tvDefault;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            ButterKnife.bind(this, view);
        }
    }
}
