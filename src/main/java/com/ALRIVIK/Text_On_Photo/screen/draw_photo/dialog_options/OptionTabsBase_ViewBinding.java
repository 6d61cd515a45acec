/*
 * Generated ButterKnife binding that fills rcvOptionsEffect, ivMore and layoutClose on
 * OptionTabsBase from source, checking each view's id and type, and sets them back to null in
 * unbind.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class OptionTabsBase_ViewBinding implements Unbinder {
  public OptionTabsBase target;

  public OptionTabsBase_ViewBinding(OptionTabsBase target, View source) {
    this.target = target;

    target.rcvOptionsEffect = Utils.findRequiredViewAsType(source, R.id.rcv_options_effect, "field 'rcvOptionsEffect'", RecyclerView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.layoutClose = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local, clears the field so that a second unbind throws
    // IllegalStateException, then nulls the three view fields through the local copy.
    OptionTabsBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvOptionsEffect = null;
    target.ivMore = null;
    target.layoutClose = null;
  }
}
