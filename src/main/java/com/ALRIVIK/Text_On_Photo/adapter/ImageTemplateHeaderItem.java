package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ContentItem;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.widget.TextViewBold;

import d.g.b.a.a_2;

import f.a.b.f_2;
import f.a.b.k.d_2;
import f.a.b.k.e_2;

import java.util.List;

/**
 * Collapsible header whose arrow follows the expanded flag. c() returns the children list itself,
 * not a copy.
 */
public class ImageTemplateHeaderItem extends ContentItem implements e_2, f.a.b.k.b_2 {
    public boolean expanded=false;

    public ImageTemplateHeaderItem(String s) {
        super(s);
        d_5 = true;
        b_4 = false;
        expanded=expanded;
        c=true;
    }

    @Override
    public int d() {
        return 0;
    }

    @Override
    public int b() {
        return R.layout.header_image_template_item;
    }

    @Override
    public void a(f_2 adapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        ViewHolder holder=(ViewHolder) viewHolder;
        holder.tvHeader.setText(title);
        // Rotation is set directly on every bind so a recycled holder never keeps the previous
        // header's angle: 0 when expanded, -90 when collapsed.
        if (expanded){
            holder.ivArrow.setRotation(0);
        }else {
            holder.ivArrow.setRotation(-90);
        }
        // A new listener replaces the old one on each bind and reads this item's expanded field.
        holder.b_4.setOnClickListener(v->{
            // expanded is read only after holder.onClick(v) returns, so the animation follows the
            // state that call leaves. Reading it earlier would play the opposite turn if the call
            // changes it.
            holder.onClick(v);
            // rotate the arrow to match the new expanded state
            if (expanded){
                a_2 animation = d.g.b.a.e_2.a(holder.ivArrow);
                animation.a.b = 300L;
                // End angles match the static ones set in bind, so the arrow finishes where the
                // next bind would place it.
                animation.a("rotation", new float[]{-90.0F, 0.0F});
                animation.b();
            }else {
                a_2 animation = d.g.b.a.e_2.a(holder.ivArrow);
                animation.a.b = 300L;
                animation.a("rotation", new float[]{0.0F, -90.0F});
                animation.b();
            }
        });

    }

    @Override
    public List<ContentItem> c() {
        return children;
    }

    @Override
    public RecyclerView.ViewHolder a(View view, f_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public boolean a(d_2 constraint) {
        // Returns true for every argument.
        return  true;
    }

    @Override
    public boolean a() {
        return expanded;
    }

    @Override
    public void a(boolean b) {
        this.expanded=b;
    }

    public class ViewHolder extends f.a.c.b_2{

        public TextViewBold tvHeader;
        public ImageView ivArrow;

        public ViewHolder(View view, f_2 adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
