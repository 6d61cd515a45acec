/*
 * Looks up ColorTemplateItem.ViewHolder's two image views by id when built, and nulls them on
 * unbind.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class ColorTemplateItem$ViewHolder_ViewBinding implements Unbinder {
  public ColorTemplateItem.ViewHolder target;

  public ColorTemplateItem$ViewHolder_ViewBinding(ColorTemplateItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ColorTemplateItem.ViewHolder target = this.target;
    // Bindings clear once; a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivSelected = null;
  }
}
