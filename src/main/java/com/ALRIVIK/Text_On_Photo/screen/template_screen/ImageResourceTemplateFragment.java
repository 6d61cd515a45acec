/*
 * Shows images found on the device in a three-column grid, revealing them twenty at a time, and
 * lets the user pick one as a template. LoadImagesTask reads every path off the main thread into
 * imagePaths. appendNextPage then turns the slice for the current page into ImageItems in items.
 * Scrolling to the bottom and stopping moves page forward and appends the next slice. A
 * pull-to-refresh, or onStart, resets page and items and loads again. A click posts a type 3
 * TemplateSelectedAction on the shared EventBus. onResult receives actions from the bus and keeps
 * each item's selected flag in step with them. The fragment subscribes in bindViews and
 * unsubscribes in onDestroyView.
 */
package com.ALRIVIK.Text_On_Photo.screen.template_screen;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.ContentItem;
import app.gallery.ImageItem;
import app.screen.BaseFragment;
import core.app.common.util.resources.ColorPalette;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import callback.EventBus;
import callback.ValueCallback;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.models.event.TemplateSelectedAction;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageResourceTemplateFragment extends BaseFragment implements FlexibleAdapter.OnItemClickListener, ValueCallback {

    public Unbinder unbinder;

    public RecyclerView rcvImage;

    public SwipeRefreshLayout refresh;

    public FlexibleAdapter adapter;
    /**
     * items holds only the pages shown so far, while imagePaths holds every path from the last
     * load.
     */
    public List<ImageItem> items = new ArrayList<>();
    public List<String> imagePaths = new ArrayList<>();
    /**
     * page is zero-based and multiplies pageSize to find the first index of the next slice.
     */
    public int page = 0;
    public int pageSize = 20;

    public static ImageResourceTemplateFragment newInstance() {
        Bundle args = new Bundle();

        ImageResourceTemplateFragment fragment = new ImageResourceTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResult(Object event) {
        // Every event delivered through the bus is treated as a TemplateSelectedAction.
        TemplateSelectedAction selectedAction = (TemplateSelectedAction) event;
        for (ImageItem item : items) {
            // An action that has no image path clears the selection on every item.
            if (selectedAction.getImagePath() != null && selectedAction.getImagePath().equals(item.getImagePath())) {
                item.selected = true;
            } else {
                item.selected = false;
            }
        }
        adapter.updateDataSet(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rcvImage and refresh back to null.
        unbinder.unbind();
        EventBus bus = EventBus.getInstance();
        if (bus.subscribers.contains(this)) {
            bus.subscribers.remove(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The load runs 200 ms after onStart, which needs getView() to be non-null at that point.
        getView().postDelayed(() -> {
            // Back to the first page, as the refresh does, so a reload does not append the shown
            // images a second time.
            items.clear();
            page = 0;
            try {
                runWithPermission(() -> {
                    new LoadImagesTask(this).execute();
                    return null;
                }, new String[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 200);

    }

    @Override
    public void bindViews() {
        super.bindViews();

        EventBus bus = EventBus.getInstance();
        // The check keeps a repeated bindViews from subscribing the fragment twice.
        if (!bus.subscribers.contains(this)) {
            bus.subscribers.add(this);
        }

        adapter = new FlexibleAdapter(items, this);
        rcvImage.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        rcvImage.setAdapter(adapter);
        refresh.setColorSchemeColors(getResources().getColor(R.color.colorApp));
        rcvImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false only when the list is at its bottom, and
                // requiring the idle state adds one page per stop. For example, with 20 items
                // shown, stopping at the end sets page to 1 and appends paths 20 to 39.
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Log.d("-----", "end");
                        // page keeps growing even after the last path; appendNextPage then returns
                        // without adding anything.
                        page++;
                        appendNextPage(ImageResourceTemplateFragment.this);
                    }
                }
            }
        });


        refresh.setOnRefreshListener(() -> {
            // Both lists are cleared and page goes back to 0, so the reload starts again from the
            // first slice.
            items.clear();
            imagePaths.clear();
            page = 0;
            try {
                runWithPermission(() -> {
                    new LoadImagesTask(this).execute();
                    return null;
                }, new String[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void appendNextPage(ImageResourceTemplateFragment fragment) {
        // The last page may hold fewer than pageSize paths
        int start = fragment.page * fragment.pageSize;
        // Example with 45 paths: page 2 gives start 40 and end min(60, 45) = 45, so five items are
        // added. Page 3 gives start 60, which is at least end 45, so nothing is added.
        int end = Math.min((fragment.page + 1) * fragment.pageSize, fragment.imagePaths.size());
        if (start >= end) {
            return;
        }
        for (int i = start; i < end; i++) {
            // The id is the item's index in imagePaths, and onItemClick uses it to find the
            // clicked item.
            ImageItem item = new ImageItem(String.valueOf(i));
            item.imagePath = fragment.imagePaths.get(i);
            fragment.items.add(item);
        }
        fragment.adapter.updateDataSet(fragment.items);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // The click posts the path as a type 3 action, then marks only the item whose id matches
        // the clicked one.
        final ContentItem item = (ContentItem) adapter.getItem(position);
        TemplateSelectedAction selectedAction = new TemplateSelectedAction();
        selectedAction.setTypeRes(3);
        if (item instanceof ImageItem) {
            selectedAction.setImagePath(((ImageItem) item).imagePath);
            EventBus.getInstance().post(selectedAction);
        }
        for (ImageItem itemChild : items) {
            if (item.id.equals(itemChild.id)) {
                itemChild.selected = true;
            } else {
                itemChild.selected = false;
            }
        }
        adapter.updateDataSet(items);
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frm_image_template;
    }


    /**
     * As an inner class, the task reads and writes the fragment's fields directly.
     */
    public class LoadImagesTask extends AsyncTask<Void, Integer, List<String>> {
        public LoadImagesTask(ImageResourceTemplateFragment fragment) {

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            refresh.setRefreshing(true);
        }

        @Override
        public List<String> doInBackground(Void... voids) {
            // This runs on a background thread and returns the full list of image paths.
            return ColorPalette.loadImagePaths(getActivity());
        }

        @Override
        public void onPostExecute(List<String> imagePaths) {
            super.onPostExecute(imagePaths);

            refresh.setRefreshing(false);

            // The stored paths are replaced rather than added to, so they always match the latest
            // scan.
            ImageResourceTemplateFragment.this.imagePaths.clear();
            ImageResourceTemplateFragment.this.imagePaths.addAll(imagePaths);
            // Shows the slice for the current page, which is 0 after a refresh or onStart.
            appendNextPage(ImageResourceTemplateFragment.this);
        }
    }
}
