/*
 * Binds the font tab row holder's icon, name, badge and nested RecyclerView from its layout. On
 * unbind it nulls all four fields and its holder reference.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class TextFontItem$ViewHolder_ViewBinding implements Unbinder {
  public TextFontItem.ViewHolder target;

  public TextFontItem$ViewHolder_ViewBinding(TextFontItem.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    // The nested list must be present here, because the holder's constructor sets its layout
    // manager and adapter right after binding.
    target.rcvTextEffect = Utils.findRequiredViewAsType(source, R.id.rcv_text_effect, "field 'rcvTextEffect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TextFontItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvOptionName = null;
    target.tvNew = null;
    target.rcvTextEffect = null;
  }
}
