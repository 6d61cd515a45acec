/*
 * Binds the fragment's RecyclerView field from the layout, throwing at bind time if rcv_image is
 * missing or of another type; unbind clears that field and the target, so a second unbind throws.
 */
package com.ALRIVIK.Text_On_Photo.screen.template_screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class ColorTemplateFragment_ViewBinding implements Unbinder {
    public ColorTemplateFragment target;

    public ColorTemplateFragment_ViewBinding(ColorTemplateFragment target, View source) {
        this.target = target;

        target.rcvImage = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ColorTemplateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvImage = null;
    }
}
