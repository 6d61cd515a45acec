/*
 * Connects PreviewFragment to its inflated layout: the constructor finds the preview image and the
 * five buttons, stores the image in the fragment, and routes every button's click to
 * PreviewFragment.click, which switches on the view id. Each button is kept in a field so unbind
 * can detach its listener and drop the reference, and the target is cleared so a second unbind
 * fails.
 */
package com.ALRIVIK.Text_On_Photo.screen.previewScreen;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class PreviewFragment_ViewBinding implements Unbinder {
    public PreviewFragment target;

    public View viewSave;
    public View viewShare;
    public View viewNext;
    public View viewSetWallpaper;
    public View viewEdit;

    public PreviewFragment_ViewBinding(final PreviewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the layout has no im_preview or it is not an
        // ImageView, so a layout change fails at bind time rather than later.
        target.imPreview = Utils.findRequiredViewAsType(source, R.id.im_preview, "field 'imPreview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'click'");
        viewEdit = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself
        // on the next main-thread pass, so a double tap triggers the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lo_share, "method 'click'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'click'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_wallpager, "method 'click'");
        viewSetWallpaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreviewFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imPreview = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewSetWallpaper.setOnClickListener(null);
        viewSetWallpaper = null;
    }
}
