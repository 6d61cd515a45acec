/*
 * Resolves the home option holder's icon and label from the source view and stores them straight
 * into the holder's public fields. Unbind undoes this.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class OptionTabsHomeItem$ViewHolder_ViewBinding implements Unbinder {
  public OptionTabsHomeItem.ViewHolder target;

  public OptionTabsHomeItem$ViewHolder_ViewBinding(OptionTabsHomeItem.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionTabsHomeItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the guard above.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
  }
}
