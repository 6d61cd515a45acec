package com.ALRIVIK.Text_On_Photo.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.w.w;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import app.gallery.ContentItem;

import f.a.b.f_2;
import f.a.b.k.e_2;

import java.util.List;

public class EffectParentItem extends ContentItem implements e_2, f.a.b.k.b_2 {

    public boolean expanded;
    public String title3;

    /**
     * Every new parent gets the inherited d_5 and c flags set to true and b_4 set to false.
     */
    public EffectParentItem(String id) {
        super(id);
        d_5 = true;
        b_4 = false;
        expanded = expanded;
        c = true;
    }

    @Override public int b() {
        return R.layout.item_effect_parent;
    }


    @SuppressWarnings("unchecked")
    @Override public void a(f_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // A blank square the same x / 5 size as effect thumbnails. A newly created Bitmap starts
        // fully transparent.
        Bitmap bitmap = Bitmap.createBitmap(w.a(viewHolder.b_4.getContext()).x / 5, w.a(viewHolder.b_4.getContext()).x / 5, Bitmap.Config.ARGB_4444);
        viewHolder.ivImage.setImageBitmap(bitmap);

        viewHolder.tvTitle.setText(title3);

    }

    @Override
    public RecyclerView.ViewHolder a(View view, f_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    /**
     * Reports the expanded field, which a(boolean) sets.
     */
    @Override public boolean a() {
        return expanded;
    }

    @Override public void a(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Returns 0 for every parent.
     */
    @Override public int d() {
        return 0;
    }

    /**
     * Returns the inherited children field itself.
     */
    @Override public List<ContentItem> c() {
        return children;
    }

    /**
     * Extends f.a.c.b_2 rather than the c_2 base the other item holders use.
     */
    public class ViewHolder extends f.a.c.b_2 {

        public ImageView ivImage;
        public TextView tvTitle;

        public ViewHolder(View view, f_2 adapter) {
            super(view, adapter);

            ButterKnife.bind(this, view);
        }
    }
}
