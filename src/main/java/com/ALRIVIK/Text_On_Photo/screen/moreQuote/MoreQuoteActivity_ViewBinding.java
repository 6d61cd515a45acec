/*
 * Binds MoreQuoteActivity's tab strip and pager by id. Debounced clicks on the back image call
 * click, which takes no view argument. unbind clears those fields and the listener and throws if
 * called again.
 */
package com.ALRIVIK.Text_On_Photo.screen.moreQuote;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;
import com.google.android.material.tabs.TabLayout;

public class MoreQuoteActivity_ViewBinding implements Unbinder {
  public MoreQuoteActivity target;

  public View backView;

  public MoreQuoteActivity_ViewBinding(final MoreQuoteActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    // Only the back image is a click target; the tabs and pager are plain fields.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
	});
  }

  @Override
  public void unbind() {
    MoreQuoteActivity target = this.target;
    // A null target shows that unbind already ran, so the second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
