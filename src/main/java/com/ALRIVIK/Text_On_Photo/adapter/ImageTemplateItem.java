package com.ALRIVIK.Text_On_Photo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ContentItem;

import b.w.w;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import d.f.a.c_2;
import d.f.a.j_2;
import d.f.a.s.e_2;

import f.a.b.f_2;
import f.a.b.k.d_2;

import java.util.List;

/**
 * Grid cell for one template image. imageRes must be set before binding, and selected controls
 * ivSelected.
 */
public class ImageTemplateItem extends ContentItem {

    public int imageRes;


    public int getImageRes() {
        return imageRes;
    }
    public boolean selected;

    public ImageTemplateItem(String s) {
        super(s);
    }

    @Override
    public int b() {
        return R.layout.image_template_item;
    }

    @Override
    public void a(f_2 adapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        bindTemplate(adapter, (ViewHolder) viewHolder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder a(View view, f_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    public void bindTemplate(f_2<d_2> adapter, ViewHolder holder, int position, List<Object> payloads) {
        j_2<Drawable> request = c_2.a(holder.ivImage).a(Integer.valueOf(imageRes));
        // square thumbnail a third of the screen width
        int size = w.a(holder.b_4.getContext()).x / 3;
        request.a(new e_2().a(size, size).b());
        request.a(holder.ivImage);
        // Set both ways on every bind since holders are reused, so an unselected item never keeps
        // a stale mark.
        holder.ivSelected.setVisibility(selected? View.VISIBLE: View.GONE);

    }

    public class ViewHolder extends f.a.c.c_2 {
        public ImageView ivImage;
        public ImageView ivSelected;

        public ViewHolder(View view, f_2 adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);

        }
    }

}
