/*
 * Fills the template tile holder's image and selection-check views from its layout and clears them
 * on unbind. After that, the binding cannot be unbound again.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class ImageTemplateItem$ViewHolder_ViewBinding implements Unbinder {
  public ImageTemplateItem.ViewHolder target;

  public ImageTemplateItem$ViewHolder_ViewBinding(ImageTemplateItem.ViewHolder target, View source) {
    this.target = target;

    // Both views are required: a layout missing either id makes the lookup throw while the holder
    // is being built.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageTemplateItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivSelected = null;
  }
}
