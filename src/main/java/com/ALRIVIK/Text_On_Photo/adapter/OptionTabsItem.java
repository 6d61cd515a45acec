/*
 * An option cell with an icon resource, a label and a "new" badge. TextFontItem uses it to build
 * the align row of its nested list. The setters fill the icon and label, and isNew is set directly
 * as a field.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ContentItem;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class OptionTabsItem extends ContentItem {

    public int iconRes;
    public String optionName;
    /**
     * Defaults to false, so the badge stays hidden unless a caller sets this field.
     */
    public boolean isNew;
    public OptionTabsItem(String id) {
        super(id);
    }
    @Override
    public int getLayoutRes() {
        return R.layout.option_tabs_item;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        ViewHolder holder=(ViewHolder) viewHolder;
        holder.ivIcon.setImageResource(iconRes);
        holder.tvOptionName.setText(optionName);
        // GONE removes the badge from layout entirely, so cells without it don't keep an empty
        // gap.
        holder.tvNew.setVisibility(isNew? View.VISIBLE: View.GONE);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }
    public class ViewHolder extends FlexibleViewHolder{
        public ImageView ivIcon;
        public TextView tvNew;
        public TextView tvOptionName;
        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);

        }
    }
}
