/*
 * Acts as an expandable group header in a FlexibleAdapter list. It shows a group name beside a
 * blank square image, stores and reports its expanded state, and exposes the inherited children
 * list as its sub-items.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.common.AppUtils;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import app.gallery.ContentItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;

import java.util.List;

public class EffectParentItem extends ContentItem implements IExpandable, eu.davidea.flexibleadapter.items.IHeader {

    /**
     * Starts false, so a group is collapsed until setExpanded(true) is called.
     */
    public boolean expanded;
    public String groupName;

    /**
     * Every new parent gets the inherited draggable and selectable flags set and hidden cleared.
     */
    public EffectParentItem(String id) {
        super(id);
        setDraggable(true);
        setHidden(false);
        setSelectable(true);
    }

    @Override public int getLayoutRes() {
        return R.layout.item_effect_parent;
    }


    @SuppressWarnings("unchecked")
    @Override public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The bitmap is never drawn on, so it stays fully transparent. Its side is screen width /
        // 5, for example 216 on a 1080-pixel screen.
        Bitmap bitmap = Bitmap.createBitmap(AppUtils.displaySize(viewHolder.itemView.getContext()).x / 5, AppUtils.displaySize(viewHolder.itemView.getContext()).x / 5, Bitmap.Config.ARGB_4444);
        viewHolder.ivImage.setImageBitmap(bitmap);

        viewHolder.tvTitle.setText(groupName);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    /**
     * Reports the expanded field, which setExpanded(boolean) sets.
     */
    @Override public boolean isExpanded() {
        return expanded;
    }

    @Override public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override public int getExpansionLevel() {
        // Every group reports level 0, whatever its position.
        return 0;
    }

    @Override public List<ContentItem> getSubItems() {
        // The inherited list is returned as it is, so changes to it change what the adapter
        // expands.
        return children;
    }

    /**
     * Extends ExpandableViewHolder, like ImageTemplateHeaderItem's, rather than FlexibleViewHolder.
     */
    public class ViewHolder extends eu.davidea.viewholders.ExpandableViewHolder {

        public ImageView ivImage;
        public TextView tvTitle;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            ButterKnife.bind(this, view);
        }
    }
}
