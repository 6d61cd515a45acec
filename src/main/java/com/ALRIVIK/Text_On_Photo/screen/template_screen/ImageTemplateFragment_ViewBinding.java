/*
 * Finds the image grid in an ImageTemplateFragment's view by id, stores it on the fragment, and
 * clears it again on unbind. findRequiredViewAsType throws if the view is missing or is not a
 * RecyclerView. A second unbind throws.
 */
package com.ALRIVIK.Text_On_Photo.screen.template_screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class ImageTemplateFragment_ViewBinding implements Unbinder {
    public ImageTemplateFragment target;

    public ImageTemplateFragment_ViewBinding(ImageTemplateFragment target, View source) {
        this.target = target;
        target.rcvImage = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ImageTemplateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rcvImage = null;
    }
}
