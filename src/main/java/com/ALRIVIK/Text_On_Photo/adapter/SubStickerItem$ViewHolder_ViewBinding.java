/*
 * Binds the sticker cell holder's image and "new" badge from the item view and releases them on
 * unbind. Like the other bindings here, it allows only one unbind.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class SubStickerItem$ViewHolder_ViewBinding implements Unbinder {
  public SubStickerItem.ViewHolder target;

  public SubStickerItem$ViewHolder_ViewBinding(SubStickerItem.ViewHolder target, View source) {
    this.target = target;

    target.ivSticker = Utils.findRequiredViewAsType(source, R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
  }

  @Override
  public void unbind() {
    SubStickerItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.ivSticker = null;
    target.tvNew = null;
  }
}
