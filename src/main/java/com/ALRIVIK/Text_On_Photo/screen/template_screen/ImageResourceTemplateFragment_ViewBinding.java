/*
 * Finds the image grid and the refresh layout in an ImageResourceTemplateFragment's view by id and
 * stores them on the fragment. findRequiredViewAsType throws if either view is missing or has the
 * wrong type. unbind sets both fields back to null, and it throws if called a second time.
 */
package com.ALRIVIK.Text_On_Photo.screen.template_screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class ImageResourceTemplateFragment_ViewBinding implements Unbinder {
    public ImageResourceTemplateFragment target;

    public ImageResourceTemplateFragment_ViewBinding(ImageResourceTemplateFragment target, View source) {
        this.target = target;
        target.rcvImage = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ImageResourceTemplateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rcvImage = null;
        target.refresh = null;
    }
}
