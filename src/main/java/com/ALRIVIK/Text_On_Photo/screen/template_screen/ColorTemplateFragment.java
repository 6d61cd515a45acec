/*
 * Shows the palette colors as a three-column grid of selectable items and keeps that selection in
 * step with the template event bus. onCreateView subscribes to EventBus, binds the views and
 * rebuilds one ColorTemplateItem per palette entry, while bindViews creates the adapter and grid.
 * A tap posts a type-2 TemplateSelectedAction carrying the color and marks that item alone as
 * selected; onResult marks the items whose color matches an incoming action. onDestroyView unbinds
 * and unsubscribes.
 */
package com.ALRIVIK.Text_On_Photo.screen.template_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import util.common.AppUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.adapter.ColorTemplateItem;
import com.ALRIVIK.Text_On_Photo.models.event.TemplateSelectedAction;

import callback.EventBus;
import callback.ValueCallback;
import app.gallery.ContentItem;
import core.app.common.util.resources.ColorPalette;
import app.screen.BaseFragment;
import core.app.common.decoration.SpaceItemDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplateFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener, ValueCallback {

    public Unbinder unbinder;
    public RecyclerView rcvImage;
    public FlexibleAdapter adapter;
    /**
     * Shared by the adapter, onResult and onItemClick; each selection pass sets the selected flag
     * on every entry before the adapter is refreshed.
     */
    public List<ColorTemplateItem> colorItems = new ArrayList<>();

    public static ColorTemplateFragment newInstance() {

        Bundle args = new Bundle();
        ColorTemplateFragment fragment = new ColorTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResult(Object event) {
        // Every event reaching this subscriber must be a TemplateSelectedAction, or this cast
        // throws ClassCastException.
        TemplateSelectedAction action = (TemplateSelectedAction) event;

        for (ColorTemplateItem colorItem : colorItems) {
            // An action with a null color hex clears the selection of every item.
            if (action.getColorHex() != null && action.getColorHex().equals(colorItem.color)) {
                colorItem.selected = true;
            } else {
                colorItem.selected = false;
            }
        }

        adapter.updateDataSet(colorItems);

    }

    @Override
    public void bindViews() {
        // onCreateView, onResult and onItemClick call updateDataSet on this adapter, so they need
        // bindViews to have created it first.
        adapter = new FlexibleAdapter<>(colorItems, this);
        rcvImage.setHasFixedSize(true);
        // Three columns, matching the span count given to each item in onCreateView.
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 3);
        rcvImage.setLayoutManager(layoutManager);
        int space = AppUtils.dpToPx(1.0F, getResources());
        SpaceItemDecoration decoration = new SpaceItemDecoration(space, 0, space, 0);
        rcvImage.addItemDecoration(decoration);
        rcvImage.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = super.onCreateView(inflater, container, savedInstanceState);

        EventBus eventBus = EventBus.getInstance();
        // The contains check keeps the fragment from being added twice when its view is created
        // again.
        if (!eventBus.subscribers.contains(this)) {
            eventBus.subscribers.add(this);
        }

        unbinder = ButterKnife.bind(this, convertView);

        // The fragment outlives its view, so a view made again starts from an empty list.
        colorItems.clear();
        for (int i = 0; i < ColorPalette.colors.length; i++) {
            // Ids are the palette indexes as strings, e.g. "0" for the first color; onItemClick
            // matches the tapped item on these ids.
            ColorTemplateItem item = new ColorTemplateItem(String.valueOf(i));
            item.setColor(ColorPalette.colors[i]);
            item.setSpanCount(3);

            colorItems.add(item);
        }

        adapter.updateDataSet(colorItems);

        return convertView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops onResult from reaching an adapter whose view has been torn
        // down.
        unbinder.unbind();

        EventBus eventBus = EventBus.getInstance();
        if (eventBus.subscribers.contains(this)) {
            eventBus.subscribers.remove(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frm_image_template;
    }

    @Override
    public boolean onItemClick(View v, int position) {
        ContentItem item = (ContentItem) adapter.getItem(position);
        TemplateSelectedAction action = new TemplateSelectedAction();
        // Type 2 marks a color template; CreateFromTemplateFragment.startEditing sends types 1 and
        // 2 straight to the editor.
        action.setTypeRes(2);
        if (item instanceof ColorTemplateItem) {
            ColorTemplateItem colorItem = (ColorTemplateItem) item;
            action.setColorHex(colorItem.color);

            EventBus.getInstance().post(action);
        }

        for (ColorTemplateItem colorItem : colorItems) {
            // The tapped item is matched by id, so only it ends up selected even if two palette
            // entries share a color.
            if (item.id.equals(colorItem.id))
                colorItem.selected = true;
            else
                colorItem.selected = false;
        }

        adapter.updateDataSet(colorItems);

        // Returning false tells FlexibleAdapter not to activate the item itself, since selection
        // is kept in the selected flags.
        return false;
    }
}
