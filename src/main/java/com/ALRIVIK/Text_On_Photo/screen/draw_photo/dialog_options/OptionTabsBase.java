/*
 * Base strip of option tabs for the photo-drawing screen: a LinearLayout that inflates
 * draw_option_tabs into itself, binds its views and shows the tabs list in a RecyclerView through
 * a FlexibleAdapter. Adapter setup is posted to run after construction. Item taps reach the
 * listener with the matching entry from tabs and this strip's tabsType, and the more button asks
 * the listener to reload tabs of that type.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.DrawPhotoFragment;

import app.gallery.ContentItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class OptionTabsBase extends LinearLayout implements FlexibleAdapter.OnItemClickListener {

    public RecyclerView rcvOptionsEffect;

    public ImageView ivMore;

    public LinearLayout layoutClose;

    /**
     * Set once in the constructor and read only in setupTabs to show or hide ivMore.
     */
    public boolean showMore;

    public FlexibleAdapter adapter;
    /**
     * Sent with every option click and reload request. setTabsType changes what later callbacks
     * report, not the adapter's contents.
     */
    public int tabsType;
    /**
     * Backing list for the adapter; positions from onItemClick index into it.
     */
    public List<ContentItem> tabs = new ArrayList<>();
    public OptionTabsListener listener;

    public OptionTabsBase(Context context, OptionTabsListener listener, boolean showMore, int tabsType) {
        super(context);
        // Inflating with this as the root attaches draw_option_tabs directly under this layout
        // before ButterKnife looks up the views.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.draw_option_tabs, this));
        this.showMore = showMore;
        this.listener = listener;
        this.tabsType = tabsType;
        // post defers setupTabs until after the constructor returns, so a subclass constructor has
        // run and can fill tabs before the adapter is built. Until then the RecyclerView has no
        // adapter.
        post(() -> setupTabs());
    }

    public void setupTabs() {

        adapter = new FlexibleAdapter(tabs, this);
        rcvOptionsEffect.setAdapter(adapter);

        ivMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
        ivMore.setOnClickListener(v -> {
            // The listener must be a DrawPhotoFragment. OptionTabsListener declares only
            // onOptionClicked, so the cast is how this callback reaches it, and any other
            // implementation throws ClassCastException.
            if (listener != null)
                ((DrawPhotoFragment) listener).reloadTabs(tabsType);
        });
    }

    public int getTabsType() {
        return tabsType;
    }

    public void setTabsType(int tabsType) {
        this.tabsType = tabsType;
    }

    /**
     * Looks up position in tabs, so the adapter's positions must match that list's order; an
     * out-of-range position throws IndexOutOfBoundsException. Always returns false.
     */
    @Override
    public boolean onItemClick(View view, int position) {
        if (listener != null)
            listener.onOptionClicked(view, position, tabs.get(position), tabsType);
        return false;
    }

    public interface OptionTabsListener {
        void onOptionClicked(View view, int pos, ContentItem data, int tabType);
    }
}
