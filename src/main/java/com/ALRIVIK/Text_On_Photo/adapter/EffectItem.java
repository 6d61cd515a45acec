package com.ALRIVIK.Text_On_Photo.adapter;

import android.content.Context;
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
import f.a.c.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class EffectItem extends ContentItem {

    public Bitmap thumbnail;
    public String title2;
    public String assetPath;

    public EffectItem(String id) {
        super(id);
    }

    @Override public int b() {
        return R.layout.item_effect;
    }

    @SuppressWarnings("unchecked")
    @Override public void a(f_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Context c = viewHolder.b_4.getContext();
        h.a.a.a.a.b_2 filters = new h.a.a.a.a.b_2(c);
        Bitmap orig = thumbnail;

        // With no thumbnail, the bind returns early and the holder's views keep whatever they
        // showed before.
        if (orig == null)
            return;

        // The thumbnail field is replaced by its scaled copy, an x / 5 square. For example, an x
        // of 1080 gives 216 pixels.
        thumbnail = Bitmap.createScaledBitmap(thumbnail, w.a(viewHolder.b_4.getContext()).x / 5,w.a(viewHolder.b_4.getContext()).x / 5, false);

        // With no assetPath, the scaled thumbnail is shown unfiltered.
        if (assetPath != null) {

            try {
                InputStream is = viewHolder.b_4.getContext().getAssets().open(assetPath);
                h.a.a.a.a.e.b_2 effect = new h.a.a.a.a.e.b_2();
                effect.b(is);
                // The bitmap is handed over before the effect. Each assignment is followed by its
                // own a() call.
                filters.f = thumbnail;
                {
                    filters.a.a(filters.f, false);
                    filters.a();
                }
                filters.e = effect;
                {
                    filters.a.a(filters.e);
                    filters.a();
                }

            } catch (IOException ex) {
                // An unreadable asset is only printed, and the result below is still taken from
                // filters.
                ex.printStackTrace();
            }

            thumbnail = filters.a(filters.f, false);

        }

       viewHolder.ivImage.setImageBitmap(thumbnail);
       viewHolder.tvTitle.setText(title2);

    }

    @Override
    public RecyclerView.ViewHolder a(View view, f_2 adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends c_2 {

        public ImageView ivImage;
        public TextView tvTitle;

        public ViewHolder(View view, f_2 adapter) {
            super(view, adapter);

            ButterKnife.bind(this, view);
        }
    }
}
