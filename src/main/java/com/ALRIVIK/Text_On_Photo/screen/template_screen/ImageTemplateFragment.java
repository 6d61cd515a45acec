/*
 * Shows the built-in template images as an expandable grid, grouped under titled headers.
 * onCreateView builds one header per title in R.array.title_template and fills each header with
 * the resource ids of the matching ColorPalette group; only the first group starts expanded.
 * bindViews creates the adapter. This must happen before onCreateView calls updateDataSet, because
 * that call uses the adapter. Clicking an image posts a type 1 TemplateSelectedAction with its
 * resource id on the shared EventBus. onResult marks the child whose resource matches each posted
 * action. The fragment subscribes in onCreateView and unsubscribes in onDestroyView.
 */
package com.ALRIVIK.Text_On_Photo.screen.template_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.common.AppUtils;

import core.app.common.decoration.SpaceItemDecoration;
import app.gallery.ContentItem;
import app.screen.BaseFragment;
import core.app.common.util.resources.ColorPalette;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import callback.EventBus;
import callback.ValueCallback;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.adapter.ImageTemplateHeaderItem;
import com.ALRIVIK.Text_On_Photo.adapter.ImageTemplateItem;
import com.ALRIVIK.Text_On_Photo.models.event.TemplateSelectedAction;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ImageTemplateFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener, ValueCallback {

    public Unbinder unbinder;

    public RecyclerView rcvImage;

    public FlexibleAdapter adapter;
    /**
     * Each header owns its image items as children, and both selection loops walk these children.
     */
    public List<ImageTemplateHeaderItem> headerItems = new ArrayList<>();

    public static ImageTemplateFragment newInstance() {
        Bundle args = new Bundle();

        ImageTemplateFragment fragment = new ImageTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResult(Object event) {
        TemplateSelectedAction selectedAction = (TemplateSelectedAction) event;
        for (ContentItem header : headerItems) {
            if (header instanceof ImageTemplateHeaderItem) {
                for (Object child : ((ImageTemplateHeaderItem) header).children) {
                    ImageTemplateItem item = (ImageTemplateItem) child;
                    // Matching uses the resource id, so an image that appears in two groups is
                    // marked in both.
                    if (selectedAction.getImageResId() == item.getImageRes()) {
                        item.selected = true;
                    } else {
                        item.selected = false;
                    }
                }
            }
        }
        adapter.updateDataSet(headerItems);
    }

    @Override
    public void bindViews() {
        adapter = new FlexibleAdapter(headerItems, this);
        // Show all headers at startup and scroll to a header when it expands
        adapter.setDisplayHeadersAtStartUp(true);
        adapter.setAutoScrollOnExpand(true);
        // Fixed size lets the RecyclerView skip measuring itself again when the adapter's contents
        // change.
        rcvImage.setHasFixedSize(true);
        final SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 3);
        // Headers span all three columns, so they sit on a row of their own, and each image takes
        // one cell.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final ContentItem item = (ContentItem) adapter.getItem(position);
                if (item instanceof ImageTemplateHeaderItem) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
        rcvImage.setLayoutManager(layoutManager);
        // One dp is converted to pixels for the spacing between cells.
        int spacing = AppUtils.dpToPx(1.0F, getResources());
        rcvImage.addItemDecoration(new SpaceItemDecoration(spacing, 0, spacing, 0));
        rcvImage.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        EventBus bus = EventBus.getInstance();
        if (!bus.subscribers.contains(this)) {
            bus.subscribers.add(this);
        }
        // The loop runs once per title, so the string array can have at most as many entries as
        // imageRes has groups, which is five.
        String[] headers = getResources().getStringArray(R.array.title_template);
        int[][] imageRes = new int[][] {
                ColorPalette.group1,
                ColorPalette.group2,
                ColorPalette.group3,
                ColorPalette.group4,
                ColorPalette.group5
        };
        // The fragment outlives its view, so a view made again starts from an empty list.
        headerItems.clear();
        for (int i = 0; i < headers.length; i++) {
            int[] images = imageRes[i];
            ImageTemplateHeaderItem headerItem = new ImageTemplateHeaderItem(AppUtils.newId("Header", i));
            headerItem.title = headers[i];
            // Only the first group is expanded when the list is built.
            headerItem.expanded = i == 0;
            for (int j = 0; j < images.length; j++) {
                // A child's id is its group title followed by its index, so the third image under
                // a title "T" gets the id "T2".
                ImageTemplateItem item = new ImageTemplateItem(headers[i] + j);
                item.imageRes = images[j];
                headerItem.addChild(item);
            }
            headerItems.add(headerItem);
        }

        adapter.updateDataSet(headerItems);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus bus = EventBus.getInstance();
        if (bus.subscribers.contains(this)) {
            bus.subscribers.remove(this);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {
        TemplateSelectedAction selectedAction = new TemplateSelectedAction();
        selectedAction.setTypeRes(1);
        final ContentItem item = (ContentItem) adapter.getItem(position);
        // A click on a header returns straight away: no action is posted and the selection stays
        // as it is.
        if (item instanceof ImageTemplateHeaderItem) {
            return false;
        }
        if (item instanceof ImageTemplateItem) {
            selectedAction.setImageResId(((ImageTemplateItem) item).imageRes);
            EventBus.getInstance().post(selectedAction);
        }
        // Every child in every group is visited, so only the clicked item stays selected.
        for (ContentItem header : headerItems) {
            if (header instanceof ImageTemplateHeaderItem) {
                for (ContentItem itemChild : (List<ContentItem>) ((ImageTemplateHeaderItem) header).children) {
                    if (item.id.equals(itemChild.id)) {
                        ((ImageTemplateItem) itemChild).selected = true;
                    } else {
                        ((ImageTemplateItem) itemChild).selected = false;
                    }
                }
            }
        }
        adapter.updateDataSet(headerItems);
        return false;
    }

    @Override
    public int getLayoutId() {
        // This uses the same layout as ImageResourceTemplateFragment, so both fragments bind
        // R.id.rcv_image.
        return R.layout.frm_image_template;
    }
}
