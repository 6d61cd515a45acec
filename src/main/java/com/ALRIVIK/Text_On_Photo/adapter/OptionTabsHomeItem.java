/*
 * A home-screen option cell that shows an icon and a label, both drawn in one color. Callers fill
 * color, name and imageRes before binding. The holder gets its two views through ButterKnife.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ContentItem;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class OptionTabsHomeItem extends ContentItem {
    /**
     * A color int used both as the icon's color filter and as the label's text color.
     */
    public int  color;
    public String name;
    public int imageRes;

    public OptionTabsHomeItem(String id) {
        super(id);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_background;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        ViewHolder holder=(ViewHolder) viewHolder;
        holder.ivImage.setImageResource(imageRes);
        // setColorFilter with a plain color int tints the icon in SRC_ATOP mode, so the icon's
        // shape keeps its alpha but takes this color.
        holder.ivImage.setColorFilter(color);
        holder.tvName.setTextColor(color);
        holder.tvName.setText(name);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends FlexibleViewHolder{
        public ImageView ivImage;
        public TextView tvName;
        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
