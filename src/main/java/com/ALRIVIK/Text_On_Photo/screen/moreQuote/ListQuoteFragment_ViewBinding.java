/*
 * Binds ListQuoteFragment's add area and quote list by id. The add area is both a field and a
 * click target, and its debounced clicks call addQuote. unbind clears the fields and the listener
 * and throws if called a second time.
 */
package com.ALRIVIK.Text_On_Photo.screen.moreQuote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class ListQuoteFragment_ViewBinding implements Unbinder {
  public ListQuoteFragment target;

  public View addQuoteView;

  public ListQuoteFragment_ViewBinding(final ListQuoteFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both field and click target, so loAddQuote and addQuoteView refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.lo_add_quote, "field 'loAddQuote' and method 'addQuote'");
    target.loAddQuote = view;
    addQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addQuote();
      }
	});
    target.rcvQuote = Utils.findRequiredViewAsType(source, R.id.rcv_quote, "field 'rcvQuote'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListQuoteFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loAddQuote = null;
    target.rcvQuote = null;

    addQuoteView.setOnClickListener(null);
    addQuoteView = null;
  }
}
