/*
 * Binds a gallery thumbnail. Glide loads the image at imagePath into a square, center-cropped slot
 * one third of the screen width, and the check overlay shows only while the item is selected.
 */
package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import util.common.AppUtils;

import com.ALRIVIK.Text_On_Photo.adapter.ImageTemplateItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImageItem extends ImageTemplateItem {

    public String imagePath;
    
    public String getImagePath() {
        return imagePath;
    }

    public ImageItem(String id) {
        super(id);
    }

    @Override
    public void bindTemplate(eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible> adapter, ViewHolder viewHolder, int position, List<Object> payloads) {
        RequestBuilder<Drawable> builder = Glide.with(viewHolder.ivImage).load(imagePath);
        RequestOptions mRequestOptions = new RequestOptions();
        Context context = viewHolder.itemView.getContext();
        // three thumbnails per screen width
        int spanCount = 3;
        // Integer division: a 1080-pixel-wide display gives 360 by 360, and 1081 also gives 360
        // because the remainder is dropped.
        int width = (AppUtils.displaySize(context).x / spanCount);
        int height = width;
        builder.apply(mRequestOptions.override(width, height).centerCrop());
        builder.into(viewHolder.ivImage);
        viewHolder.ivSelected.setVisibility(selected?View.VISIBLE:View.GONE);
    }
}
