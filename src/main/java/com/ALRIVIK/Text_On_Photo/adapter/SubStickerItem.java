package com.ALRIVIK.Text_On_Photo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ContentItem;

import b.w.w;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.models.StickerItem;

import d.f.a.c_2;
import d.f.a.j_2;
import d.f.a.s.e_2;

import f.a.b.f_2;

import java.util.List;

/**
 * Sticker thumbnail cell. Binding reads currentSticker, which must be set before bind, and
 * spanCount, which must be above zero.
 */
public class SubStickerItem extends ContentItem {
    public StickerItem sticker;
    public int spanCount;
    public StickerItem currentSticker;

    public SubStickerItem(String s) {
        super(s);
    }

    @Override
    public int b() {
        return R.layout.item_sticker_tabs;
    }

    @Override
    public void a(f_2 adapter, RecyclerView.ViewHolder holder1, int position, List list) {
        ViewHolder holder = (ViewHolder) holder1;
        j_2<Drawable> request = c_2.a(holder.ivSticker).a(Integer.valueOf(currentSticker.getImageSticker()));
        // square thumbnail sized to a fraction of the screen width
        int size = w.a(holder.b_4.getContext()).x / spanCount;
        request.a(new e_2().a(size, size));
        request.a(holder.ivSticker);
        // Set both ways for reused holders. GONE frees the badge's space.
        holder.tvNew.setVisibility(currentSticker.isNewSticker() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder a(View view, f_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends f.a.c.c_2 {

        public ImageView ivSticker;
        public TextView tvNew;

        public ViewHolder(View view, f_2 adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);

        }
    }

}
