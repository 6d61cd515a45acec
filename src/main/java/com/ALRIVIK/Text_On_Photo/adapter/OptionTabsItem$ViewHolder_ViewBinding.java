/*
 * Binds the three views of an option cell (icon, label and "new" badge) into the holder. On unbind
 * it drops them along with its reference to the holder.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class OptionTabsItem$ViewHolder_ViewBinding implements Unbinder {
  public OptionTabsItem.ViewHolder target;

  public OptionTabsItem$ViewHolder_ViewBinding(OptionTabsItem.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
    // tv_new is required like the others, so any layout used with this holder needs a badge view,
    // even one that stays hidden.
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionTabsItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvOptionName = null;
    target.tvNew = null;
  }
}
