/*
 * Connects a DialogSave to its layout. It finds the five resolution labels and two buttons by id,
 * stores the labels in the dialog's fields, and routes clicks back to the dialog. Label clicks go
 * to selectSave and button clicks go to onclick, each through a debouncing listener. The found
 * views are kept here so unbind can detach their listeners and clear the dialog's fields, and
 * unbind may succeed only once per instance.
 */
package com.ALRIVIK.Text_On_Photo.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class DialogSave_ViewBinding implements Unbinder {
    /**
     * This is the dialog being bound. unbind sets it to null, which marks this binding as cleared.
     */
    public DialogSave target;

    /**
     * These views are kept only so unbind can remove their click listeners. Cancel and OK have no
     * field on the dialog, so they exist only here.
     */
    public View viewAuto;
    public View viewSd;
    public View viewHd;
    public View viewHq;
    public View viewFullHd;
    public View viewCancel;
    public View viewOk;

    public DialogSave_ViewBinding(DialogSave target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is absent, and castView
        // throws if the view is not a TextView. A layout mismatch therefore shows up while the
        // dialog is being constructed rather than on a later click.
        view = Utils.findRequiredView(source, R.id.tv_auto, "field 'tvAuto' and method 'selectSave'");
        target.tvAuto = Utils.castView(view, R.id.tv_auto, "field 'tvAuto'", TextView.class);
        viewAuto = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself, so
        // a fast double tap reaches selectSave once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectSave(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sd, "field 'tvSD' and method 'selectSave'");
        target.tvSD = Utils.castView(view, R.id.tv_sd, "field 'tvSD'", TextView.class);
        viewSd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectSave(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hd, "field 'tvHD' and method 'selectSave'");
        target.tvHD = Utils.castView(view, R.id.tv_hd, "field 'tvHD'", TextView.class);
        viewHd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectSave(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hq, "field 'tvHQ' and method 'selectSave'");
        target.tvHQ = Utils.castView(view, R.id.tv_hq, "field 'tvHQ'", TextView.class);
        viewHq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectSave(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_full_hd, "field 'tvFullHD' and method 'selectSave'");
        target.tvFullHD = Utils.castView(view, R.id.tv_full_hd, "field 'tvFullHD'", TextView.class);
        viewFullHd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectSave(clicked);
            }
        });
        // The buttons need only a listener, not a typed field, so no cast is made. Both route to
        // onclick, which tells them apart by id.
        viewCancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onclick'");
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        viewOk = Utils.findRequiredView(source, R.id.btn_ok, "method 'onclick'");
        viewOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DialogSave target = this.target;
        // A second call to unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the remaining steps, so the instance counts as unbound even if
        // a later step throws.
        this.target = null;

        // Dropping the dialog's label references and the listeners lets the views and the dialog
        // be released. After this, dialog code that reads tvAuto or the other labels sees null.
        target.tvAuto = null;
        target.tvSD = null;
        target.tvHD = null;
        target.tvHQ = null;
        target.tvFullHD = null;

        viewAuto.setOnClickListener(null);
        viewAuto = null;
        viewSd.setOnClickListener(null);
        viewSd = null;
        viewHd.setOnClickListener(null);
        viewHd = null;
        viewHq.setOnClickListener(null);
        viewHq = null;
        viewFullHd.setOnClickListener(null);
        viewFullHd = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
