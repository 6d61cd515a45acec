/*
 * Attaches a CreateFromTemplateFragment to its inflated layout and handles its continue button.
 * The constructor looks up the tabs, view pager and button, stores them on the fragment, and
 * installs a click listener. When the device is online, a click shows an interstitial ad and
 * passes target::startEditing as the callback. When offline, it branches on the selected action's
 * type: type 1 or 2 opens a DrawPhotoFragment, and type 3 opens a UCrop crop of the chosen image
 * file. unbind clears the fields and detaches the listener, and it throws if called a second time.
 */
package com.ALRIVIK.Text_On_Photo.screen.template_screen;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.ads.AdsManager;
import app.ads.NetworkUtils;
import app.screen.MainActivity;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.DrawPhotoFragment;
import com.google.android.material.tabs.TabLayout;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Objects;

public class CreateFromTemplateFragment_ViewBinding implements Unbinder {
    public CreateFromTemplateFragment target;
    public View btnContinueView;

    public CreateFromTemplateFragment_ViewBinding(final CreateFromTemplateFragment target, View source) {
        this.target = target;
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The button view is looked up once, then kept both as the fragment's field and in
        // btnContinueView so that unbind can remove its listener later.
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        btnContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // requireNonNull throws if the fragment has no context, for example after it is
                // detached.
                if (NetworkUtils.isOnline(Objects.requireNonNull(target.getContext()))){
                    AdsManager.getInstance().showInterstitial(target::startEditing);
                } else {
                    // Type 1 is set by ImageTemplateFragment for a built-in image resource, and
                    // type 3 is set by ImageResourceTemplateFragment for a device image path.
                    switch (target.selectedAction.getTypeRes()) {
                        case 1:
                        case 2: {
                            ((MainActivity) target.getActivity()).showFragment(DrawPhotoFragment.newInstance(target.selectedAction));
                            break;
                        }
                        case 3: {
                            Uri selectedImageUri = Uri.fromFile(new File(target.selectedAction.getImagePath()));
                            if (selectedImageUri != null) {
                                // The millisecond timestamp puts each crop in a new cache file,
                                // named from the app name, then "CropImageName_", the time and
                                // ".png".
                                long time = System.currentTimeMillis();
                                UCrop.of(
                                        selectedImageUri,
                                        Uri.fromFile(new File(Objects.requireNonNull(target.getActivity()).getCacheDir(),   target.getString(R.string.app_name) + "CropImageName_" + time + ".png")))
                                        .withMaxResultSize(1024, 1024)
                                        .start(target.getActivity());
                            } else {
                                Toast.makeText(target.getActivity(), R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void unbind() {
        CreateFromTemplateFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabs = null;
        target.viewPager = null;
        target.btnContinue = null;

        // Removing the listener stops the button from keeping a reference to the old fragment.
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
    }
}
