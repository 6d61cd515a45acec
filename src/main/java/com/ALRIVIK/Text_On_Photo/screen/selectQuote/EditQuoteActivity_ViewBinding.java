/*
 * Connects EditQuoteActivity to its layout: it finds the quote text field and the four buttons,
 * sets the field on the activity, and sends each button's click to EditQuoteActivity.click, which
 * branches on the view id. unbind clears the field, detaches the listeners, nulls the stored views
 * and the target, and throws if it is called again.
 */
package com.ALRIVIK.Text_On_Photo.screen.selectQuote;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class EditQuoteActivity_ViewBinding implements Unbinder {
    public EditQuoteActivity target;

    public View viewMoreQuote;
    public View viewDone;
    public View viewCancel;
    public View viewRandom;

    public EditQuoteActivity_ViewBinding(final EditQuoteActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time when the layout lacks edt_quote or it is not an EditText.
        target.edtQuote = Utils.findRequiredViewAsType(source, R.id.edt_quote, "field 'edtQuote'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_more_quote, "method 'click'");
        viewMoreQuote = view;
        // DebouncingOnClickListener ignores a repeat click until it re-enables itself on the next
        // main-thread pass, so a double tap runs click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_done, "method 'click'");
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_random, "method 'click'");
        viewRandom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditQuoteActivity target = this.target;
        // target is null after the first unbind, so a second call throws instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtQuote = null;

        viewMoreQuote.setOnClickListener(null);
        viewMoreQuote = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
        viewRandom.setOnClickListener(null);
        viewRandom = null;
    }
}
