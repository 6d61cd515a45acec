/*
 * Connects ColorDefaultItem.ViewHolder's three view fields to views found by id in the row layout,
 * and clears them again on unbind.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class ColorDefaultItem$ViewHolder_ViewBinding implements Unbinder {
  public ColorDefaultItem.ViewHolder target;

  public ColorDefaultItem$ViewHolder_ViewBinding(ColorDefaultItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorDefaultItem.ViewHolder target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivSelected = null;
    target.tvDefault = null;
  }
}
