/*
 * A collapsible group header for image templates in a FlexibleAdapter list. It shows its title and
 * an arrow whose rotation follows the expanded flag: 0 degrees when open, -90 when closed. A click
 * first goes to the expandable holder's own handling, then animates the arrow according to the
 * flag as it reads after that call. The adapter reads and writes the state through isExpanded and
 * setExpanded, and reaches the children through getSubItems.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ContentItem;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.widget.TextViewBold;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IExpandable;

import java.util.List;

/**
 * Collapsible header whose arrow follows the expanded flag. getSubItems() returns the children list itself,
 * not a copy.
 */
public class ImageTemplateHeaderItem extends ContentItem implements IExpandable, eu.davidea.flexibleadapter.items.IHeader {
    /**
     * Starts collapsed, so the arrow is first drawn at -90 degrees.
     */
    public boolean expanded=false;

    public ImageTemplateHeaderItem(String id) {
        super(id);
        // Marks the header as draggable, shown and selectable for the adapter.
        setDraggable(true);
        setHidden(false);
        setSelectable(true);
    }

    @Override
    public int getExpansionLevel() {
        // Level 0 makes this a top-level group rather than a nested one.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_image_template_item;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        ViewHolder holder=(ViewHolder) viewHolder;
        holder.tvHeader.setText(title);
        // Sets the arrow with no animation, so a rebound or reused holder matches the stored state
        // at once.
        if (expanded){
            holder.ivArrow.setRotation(0);
        }else {
            holder.ivArrow.setRotation(-90);
        }
        // Each bind installs a new listener, replacing one left by an earlier item on a reused
        // holder.
        holder.itemView.setOnClickListener(v->{
            holder.onClick(v);
            // rotate the arrow to match the new expanded state
            if (expanded){
                // Turning from -90 to 0 over 300 ms brings the arrow from the collapsed pose to
                // the open one. The else branch does the reverse.
                AnimationBuilder animation = ViewAnimator.animate(holder.ivArrow);
                animation.duration(300L);
                animation.rotation(-90.0F, 0.0F);
                animation.start();
            }else {
                AnimationBuilder animation = ViewAnimator.animate(holder.ivArrow);
                animation.duration(300L);
                animation.rotation(0.0F, -90.0F);
                animation.start();
            }
        });

    }

    @Override
    public List<ContentItem> getSubItems() {
        return children;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public boolean shouldNotifyChange(IFlexible constraint) {
        // Always true, so whenever the adapter asks, this header counts as changed and is rebound,
        // which resets its title and arrow.
        return  true;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean b) {
        this.expanded=b;
    }

    public class ViewHolder extends eu.davidea.viewholders.ExpandableViewHolder{

        public TextViewBold tvHeader;
        public ImageView ivArrow;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
        }
    }
}
