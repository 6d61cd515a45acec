/*
 * A grid cell that shows a font preview image and a "new" badge when the font is flagged new.
 * Glide loads the preview into a square whose side is the screen width divided by spanCount.
 * Callers set fontText and spanCount before the adapter binds the cell. The holder gets its two
 * views through ButterKnife.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ContentItem;

import util.common.AppUtils;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.models.FontText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class FontTextItem extends ContentItem {
    public FontText fontText;
    /**
     * The number of columns the cell is sized for. It is used as a divisor on every bind, so it
     * must be above zero or binding throws ArithmeticException.
     */
    public int spanCount;

    public FontTextItem(String id) {

        super(id);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_font_tabs;
    }

    public void setFontText(FontText fontText) {
        this.fontText = fontText;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        ViewHolder holder=(ViewHolder) viewHolder;
        // fontText must be set before the first bind, because its image is read here with no null
        // check.
        RequestBuilder<Drawable> request = Glide.with(holder.ivSticker).load(this.fontText.getImage());
        // square thumbnail sized to a fraction of the screen width
        int size = AppUtils.displaySize(holder.itemView.getContext()).x / spanCount;
        // On a display 1080 pixels wide with spanCount 5, size is 216, so Glide decodes the
        // preview at 216×216.
        request.apply(new RequestOptions().override(size, size));
        request.into(holder.ivSticker);
        // GONE rather than INVISIBLE, so a hidden badge takes no space in the cell.
        holder.tvNew.setVisibility(this.fontText.isNew() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        public ImageView ivSticker;
        public TextView tvNew;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Fills ivSticker and tvNew through the matching generated binding class in this
            // package.
            ButterKnife.bind(this, view);

        }
    }
}
