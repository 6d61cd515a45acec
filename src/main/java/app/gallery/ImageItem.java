package app.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import b.w.w;

import com.ALRIVIK.Text_On_Photo.adapter.ImageTemplateItem;

import d.f.a.c_2;
import d.f.a.j_2;
import d.f.a.s.e_2;

import java.util.List;

public class ImageItem extends ImageTemplateItem {

    public String imagePath;
    
    public String getImagePath() {
        return imagePath;
    }

    public ImageItem(String imagePath) {
        super(imagePath);
    }

    @Override
    public void a(f.a.b.f_2<f.a.b.k.d_2> adapter, ViewHolder viewHolder, int id, List<Object> list) {
        j_2<Drawable> builder = c_2.a(viewHolder.ivImage).a(imagePath);
        e_2 mRequestOptions = new e_2();
        Context context = viewHolder.root.getContext();
        // three thumbnails per screen width
        int spanCount = 3;
        // Each thumbnail gets an equal share of the width. For example, x = 1080 gives a 360 by
        // 360 square request.
        int width = (w.a(context).x / spanCount);
        int height = width;
        builder.a(mRequestOptions.a(width, height).b());
        builder.a(viewHolder.ivImage);
        // Holders are reused, so the selection mark is set on every bind, not only when it is
        // true.
        viewHolder.ivSelected.setVisibility(selected?View.VISIBLE:View.GONE);
    }
}
