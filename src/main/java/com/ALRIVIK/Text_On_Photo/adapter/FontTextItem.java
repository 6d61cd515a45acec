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
import com.ALRIVIK.Text_On_Photo.models.FontText;

import d.f.a.c_2;
import d.f.a.j_2;
import d.f.a.s.e_2;

import f.a.b.f_2;

import java.util.List;

/**
 * List cell for one FontText thumbnail with a badge when isNew() holds. setFontText and
 * setSpanCount must both be called before binding, since bind reads them without checks.
 */
public class FontTextItem extends ContentItem {
    public FontText fontText;
    public int spanCount;

    public FontTextItem(String s) {

        super(s);
    }

    @Override
    public int b() {
        return R.layout.item_font_tabs;
    }

    public void setFontText(FontText fontText) {
        this.fontText = fontText;
    }

    @Override
    public void a(f_2 adapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        ViewHolder holder=(ViewHolder) viewHolder;
        j_2<Drawable> request = c_2.a(holder.ivSticker).a(Integer.valueOf(this.fontText.getImage()));
        // square thumbnail sized to a fraction of the screen width
        int size = w.a(holder.b_4.getContext()).x / spanCount;
        request.a(new e_2().a(size, size));
        request.a(holder.ivSticker);
        // GONE rather than INVISIBLE, so a hidden badge takes no space. Both states are set
        // because holders are reused.
        holder.tvNew.setVisibility(this.fontText.isNew() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder a(View view, f_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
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
