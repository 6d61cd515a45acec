/*
 * Renders one photo effect in a list. The item holds a thumbnail, a name and an optional
 * tone-curve asset. Each bind scales the thumbnail, applies the curve through GPUImage when an
 * asset path is set, and shows the result with the name.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.common.AppUtils;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import app.gallery.ContentItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class EffectItem extends ContentItem {

    /**
     * Must be set before binding; while it is null, a bind leaves the row's image and title as
     * they were.
     */
    public Bitmap thumbnail;
    public String effectName;
    /**
     * Path inside the app's assets to a curve file read by GPUImageToneCurveFilter; null shows the
     * scaled thumbnail with no effect.
     */
    public String assetPath;

    public EffectItem(String id) {
        super(id);
    }

    @Override public int getLayoutRes() {
        return R.layout.item_effect;
    }

    @SuppressWarnings("unchecked")
    @Override public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Context context = viewHolder.itemView.getContext();
        GPUImage gpuImage = new GPUImage(context);
        Bitmap orig = thumbnail;

        // Returning here also skips the title, so a recycled row keeps the previous item's image
        // and text.
        if (orig == null)
            return;

        // The shown copy is an x / 5 square of the thumbnail, which stays unfiltered for the next
        // bind. For example, an x of 1080 gives 216 pixels.
        orig = Bitmap.createScaledBitmap(thumbnail, AppUtils.displaySize(viewHolder.itemView.getContext()).x / 5,AppUtils.displaySize(viewHolder.itemView.getContext()).x / 5, false);

        if (assetPath != null) {

            try {
                InputStream curveStream = viewHolder.itemView.getContext().getAssets().open(assetPath);
                GPUImageToneCurveFilter toneCurve = new GPUImageToneCurveFilter();
                toneCurve.setFromCurveFileInputStream(curveStream);
                // The bitmap is handed over before the effect. Each setter requests its own
                // render.
                gpuImage.setImage(orig);
                gpuImage.setFilter(toneCurve);

            } catch (IOException ex) {
                // An unreadable asset is only printed, and the result below is still taken from
                // gpuImage.
                ex.printStackTrace();
            }

            // Renders the scaled copy with whatever filter gpuImage holds; false leaves the input
            // bitmap unrecycled.
            orig = gpuImage.getBitmapWithFilterApplied(orig, false);

        }

       viewHolder.ivImage.setImageBitmap(orig);
       viewHolder.tvTitle.setText(effectName);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends FlexibleViewHolder {

        public ImageView ivImage;
        public TextView tvTitle;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            ButterKnife.bind(this, view);
        }
    }
}
