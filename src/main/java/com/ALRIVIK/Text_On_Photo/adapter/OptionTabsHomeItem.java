package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ContentItem;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import f.a.b.f_2;
import f.a.c.c_2;

import java.util.List;

/**
 * Home tile with an icon and label. The caller sets color, name and imageRes before binding.
 */
public class OptionTabsHomeItem extends ContentItem {
    public int  color;
    public String name;
    public int imageRes;

    public OptionTabsHomeItem(String s) {
        super(s);
    }

    @Override
    public int b() {
        return R.layout.item_home_background;
    }

    @Override
    public void a(f_2 adapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        ViewHolder holder=(ViewHolder) viewHolder;
        holder.ivImage.setImageResource(imageRes);
        // One color int tints the icon and colors the label, so both always match. Each bind
        // rewrites all four values for reused holders.
        holder.ivImage.setColorFilter(color);
        holder.tvName.setTextColor(color);
        holder.tvName.setText(name);
    }

    @Override
    public RecyclerView.ViewHolder a(View view, f_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends c_2{
        public ImageView ivImage;
        public TextView tvName;
        public ViewHolder(View view, f_2 adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
