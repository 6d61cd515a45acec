/*
 * Attaches EffectParentItem.ViewHolder's image and title fields to their views by id, and detaches
 * them when unbind runs.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class EffectParentItem$ViewHolder_ViewBinding implements Unbinder {
  public EffectParentItem.ViewHolder target;

  public EffectParentItem$ViewHolder_ViewBinding(EffectParentItem.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, naming the field in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EffectParentItem.ViewHolder target = this.target;
    // Clearing is allowed once; a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
  }
}
