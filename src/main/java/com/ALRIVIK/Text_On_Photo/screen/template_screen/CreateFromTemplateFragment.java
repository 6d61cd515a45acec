/*
 * Hosts the template picker: three tab pages for image, color and library templates in a
 * ViewPager, plus a continue action that opens the editor for the chosen template. While its view
 * exists it is subscribed to EventBus. Each TemplateSelectedAction reaching onResult is stored in
 * selectedAction and then either handed to listener followed by a back press, when
 * selectionPending is set, or reveals btnContinue. startEditing later reads the stored action's
 * type to choose between opening the drawing editor and a crop step.
 */
package com.ALRIVIK.Text_On_Photo.screen.template_screen;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.models.event.TemplateSelectedAction;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.DrawPhotoFragment;
import com.google.android.material.tabs.TabLayout;
import com.yalantis.ucrop.UCrop;

import app.ads.AdsManager;
import app.ads.NetworkUtils;
import callback.EventBus;
import callback.ValueCallback;
import app.screen.BaseFragment;
import app.screen.FragmentStackAdapter;
import app.screen.MainActivity;

import java.io.File;
import java.util.Objects;

public class CreateFromTemplateFragment extends BaseFragment implements ValueCallback {

    /**
     * Called from onResult when selectionPending is true, in place of showing the continue button.
     */
    public interface TemplateSelectionListener {
        void onTemplateSelected(TemplateSelectedAction action);
    }

    public TemplateSelectionListener listener;
    public boolean selectionPending;

    public FragmentStackAdapter pagerAdapter;

    public TabLayout tabs;
    public ViewPager viewPager;
    public Button btnContinue;
    public ProgressDialog progressDialog;
    public Unbinder unbinder;

    /**
     * Holds the latest event only; each new selection replaces the earlier one.
     */
    public TemplateSelectedAction selectedAction;

    public static CreateFromTemplateFragment newInstance() {
        Bundle args = new Bundle();
        CreateFromTemplateFragment fragment = new CreateFromTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frm_create_from_template;
    }

    @Override
    public void onResult(Object item) {
        selectedAction = (TemplateSelectedAction) item;
        if (selectionPending) {
            // With selectionPending set but no listener, the action is only stored and the button
            // is left as it was.
            if (listener != null) {
                listener.onTemplateSelected(selectedAction);
                // The back press follows the listener call, so the listener receives the action
                // first.
                Objects.requireNonNull(getActivity()).onBackPressed();
            }
        } else {
            btnContinue.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        String title = getResources().getString(R.string.choose_template_image);
        if (titleText != null)
            titleText.setText(title);

        // The child fragment manager ties the tab pages' lifecycle to this fragment rather than to
        // the activity.
        pagerAdapter = new FragmentStackAdapter(getChildFragmentManager());
        ImageTemplateFragment imageFragment = ImageTemplateFragment.newInstance();
        String backgroundTitle = getString(R.string.tabs_background);
        // fragments and titles are filled in the same order, so each title matches its page by
        // index: 0 background, 1 color, 2 library.
        pagerAdapter.fragments.add(imageFragment);
        pagerAdapter.titles.add(backgroundTitle);
        ColorTemplateFragment colorFragment = ColorTemplateFragment.newInstance();
        String colorTitle = getString(R.string.tabs_color);
        pagerAdapter.fragments.add(colorFragment);
        pagerAdapter.titles.add(colorTitle);
        ImageResourceTemplateFragment libraryFragment = ImageResourceTemplateFragment.newInstance();
        String libraryTitle = getString(R.string.tabs_library);
        pagerAdapter.fragments.add(libraryFragment);
        pagerAdapter.titles.add(libraryTitle);
        viewPager.setAdapter(pagerAdapter);
        // With three pages the limit is 3, so every page stays created while tabs change and keeps
        // its state and its EventBus subscription.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, convertView);

        // The banner is requested only when the device is online.
        if (NetworkUtils.isOnline(Objects.requireNonNull(getContext())))
            AdsManager.getInstance().loadBannerInto(getActivity(), convertView);

        // Close the progress dialog if one is open; a missing one is ignored
        try {
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }

        EventBus eventBus = EventBus.getInstance();
        // The contains check keeps the fragment from subscribing twice when its view is created
        // again.
        if (!eventBus.subscribers.contains(this)) {
            eventBus.subscribers.add(this);
        }

        return convertView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing after the views are unbound stops onResult from touching btnContinue once
        // it is gone.
        unbinder.unbind();
        EventBus eventBus = EventBus.getInstance();
        if (eventBus.subscribers.contains(this)) {
            eventBus.subscribers.remove(this);
        }
    }

    // Types 1 and 2 open the editor directly; type 3 crops the chosen image first
    public void startEditing() {
        // Requires selectedAction to have been set by onResult.
        switch (selectedAction.getTypeRes()) {
            case 1:
            case 2:
                ((MainActivity) Objects.requireNonNull(getActivity())).showFragment(DrawPhotoFragment.newInstance(selectedAction));
                break;

            case 3:
                Uri uri = Uri.fromFile(new File(selectedAction.getImagePath()));
                if (uri != null) {
                    File cacheDir = Objects.requireNonNull(getActivity()).getCacheDir();
                    // The millisecond timestamp gives each crop its own file in the cache
                    // directory: the app name, then CropImageName_, the current millis and .png.
                    String imageName = getString(R.string.app_name) + "CropImageName_" + System.currentTimeMillis() + ".png";
                    File cropFile = new File(cacheDir, imageName);
                    Uri destinationUri = Uri.fromFile(cropFile);

                    // UCrop is started on the activity, so the cropped result, capped at 1024 by
                    // 1024 pixels, returns to the activity's onActivityResult rather than this
                    // fragment.
                    UCrop.of(uri, destinationUri)
                            .withMaxResultSize(1024, 1024)
                            .start(getActivity());
                } else {
                    Toast.makeText(getActivity(), R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
}
