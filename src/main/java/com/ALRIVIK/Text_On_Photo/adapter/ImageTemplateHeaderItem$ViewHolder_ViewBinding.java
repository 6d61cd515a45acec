/*
 * Binds the header holder's bold title view and arrow image from the inflated header layout. On
 * unbind it releases both by clearing the holder's fields and its own target.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.widget.TextViewBold;

public class ImageTemplateHeaderItem$ViewHolder_ViewBinding implements Unbinder {
  public ImageTemplateHeaderItem.ViewHolder target;

  public ImageTemplateHeaderItem$ViewHolder_ViewBinding(ImageTemplateHeaderItem.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id, or if that view is not a
    // TextViewBold.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextViewBold.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageTemplateHeaderItem.ViewHolder target = this.target;
    // Because target was nulled on the first unbind, any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.ivArrow = null;
  }
}
