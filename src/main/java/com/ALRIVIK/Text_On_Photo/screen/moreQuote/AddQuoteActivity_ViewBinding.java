/*
 * Binds AddQuoteActivity's title and quote field by id. Debounced clicks on both the back image
 * and the add button go to the same click method, which tells them apart by view id. unbind clears
 * those fields and both listeners and may run only once.
 */
package com.ALRIVIK.Text_On_Photo.screen.moreQuote;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class AddQuoteActivity_ViewBinding implements Unbinder {
  public AddQuoteActivity target;

  /**
   * Both click views are kept so that unbind can remove their listeners.
   */
  public View backView;

  public View addView;

  public AddQuoteActivity_ViewBinding(AddQuoteActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtQuote = Utils.findRequiredViewAsType(source, R.id.edt_quote, "field 'edtQuote'", EditText.class);
    backView = Utils.findRequiredView(source, R.id.im_back, "method 'click'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
	});
    addView = Utils.findRequiredView(source, R.id.btn_add, "method 'click'");
    addView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
	});
  }

  @Override
  public void unbind() {
    AddQuoteActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtQuote = null;

    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
