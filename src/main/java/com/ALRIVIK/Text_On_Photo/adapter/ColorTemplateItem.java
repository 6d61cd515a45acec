/*
 * Shows one colour as a square tile in a grid: setColor and setSpanCount supply the values, and
 * bindViewHolder paints a bitmap in that colour and shows a check view when the item is selected.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import util.common.AppUtils;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import app.gallery.ContentItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ColorTemplateItem extends ContentItem {

    public int spanCount;

    public String color;
    public boolean selected;

    public ColorTemplateItem(String id) {
        super(id);
    }

    @Override public int getLayoutRes() {
        return R.layout.image_template_item;
    }


    @SuppressWarnings("unchecked")
    @Override public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;

       // Unlike ColorDefaultItem, the side is screen width divided by spanCount itself, so 1080 /
       // 4 gives 270. spanCount must be set above zero first, because the default of 0 makes this
       // division throw.
       int width = AppUtils.displaySize(viewHolder.itemView.getContext()).x / spanCount;
       Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_4444);
       // A new bitmap is made on every bind, and a colour string that does not parse makes binding
       // throw.
       bitmap.eraseColor(Color.parseColor(color));

       viewHolder.ivImage.setImageBitmap(bitmap);

       viewHolder.ivSelected.setVisibility(selected ? View.VISIBLE : View.GONE);

    }


    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends FlexibleViewHolder {

        public ImageView ivImage;
        public ImageView ivSelected;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            ButterKnife.bind(this, view);
        }
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
