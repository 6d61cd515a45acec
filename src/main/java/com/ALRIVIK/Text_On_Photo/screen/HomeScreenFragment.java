/*
 * Home screen that sends taps to the photo library, template and saved-picture screens through
 * MainActivity, each behind read and write storage permissions, and sets up the rest of the home
 * layout in onCreateView. One connectivity check at view creation chooses between a banner plus
 * promotional slider and the ad_img layout, while the privacy-policy dialog repeats the check on
 * each tap. Rating, more-apps and share taps start other activities. ButterKnife.bind attaches the
 * generated binding first, and listeners set later on the same views replace the binding's
 * listeners.
 */
package com.ALRIVIK.Text_On_Photo.screen;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.screen.folder.MyPictureFragment;
import com.ALRIVIK.Text_On_Photo.screen.template_screen.CreateFromTemplateFragment;

import app.ads.AdsManager;
import app.ads.DialogDismissListener;
import app.ads.NetworkUtils;
import app.extra.ads.PolicyWebViewClient;
import app.ads.StyleRes;
import app.ads.rating.RateStarter;
import app.screen.BaseFragment;
import app.screen.MainActivity;


import java.util.Objects;

import net.seifhadjhassen.recyclerviewpager.PagerModel;
import net.seifhadjhassen.recyclerviewpager.RecyclerViewPager;

public class HomeScreenFragment extends BaseFragment {

    /**
     * After onCreateView exactly one of these two layouts is visible, chosen by the online check.
     */
    public RelativeLayout adImgLayout;
    public RelativeLayout slideLayout;
    /**
     * Builds a fresh fragment with an empty argument Bundle.
     */
    public static HomeScreenFragment newInstance() {
        Bundle args = new Bundle();
        HomeScreenFragment fragment = new HomeScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Dispatch target for the generated binding's clicks. Each case passes runWithPermission a
     * lambda that returns null, together with the read and write external-storage permissions, and
     * the navigation happens when runWithPermission invokes that lambda. An id with no case falls
     * through the switch with no effect. Any exception thrown while requesting is printed and
     * swallowed, so a tap can end with nothing visible happening.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.lo_library:
                try {
                    // The lambda casts the host to MainActivity, so any other host activity throws
                    // ClassCastException when the lambda runs.
                    runWithPermission(() -> {
                        ((MainActivity) getActivity()).pickImage();
                        return null;
                    }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lo_template:
                try {
                    runWithPermission(() -> {
                        ((MainActivity) Objects.requireNonNull(getActivity())).showFragment(CreateFromTemplateFragment.newInstance());
                        return null;
                    }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lo_my_picture:
                try {
                    runWithPermission(() -> {
                        ((MainActivity) Objects.requireNonNull(getActivity())).showFragment(MyPictureFragment.newInstance());
                        return null;
                    }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * Reports R.layout.test to BaseFragment as this fragment's layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.test;
    }
    /**
     * Builds the home view from the root the base class inflates. The online check runs only once
     * here, so the choice of banner and slider versus static image stays fixed until the view is
     * recreated, even if connectivity changes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Installs the click listeners from HomeScreenFragment_ViewBinding; more_app and share_app
        // get new listeners further down, which replace these.
        ButterKnife.bind(this,v);
        adImgLayout= v.findViewById(R.id.ad_img);
        slideLayout= v.findViewById(R.id.slide);
        // requireNonNull throws NullPointerException if the fragment has no context at this point.
        if (NetworkUtils.isOnline(Objects.requireNonNull(getContext()))) {
            AdsManager.getInstance().loadBannerInto(getActivity(), v);
            adImgLayout.setVisibility(View.GONE);
            slideLayout.setVisibility(View.VISIBLE);

                final RecyclerViewPager slider = v.findViewById(R.id.pager);

                // Promotional slides; each click opens the matching store page
                slider.addItem(new PagerModel(getString(R.string.app1), getString(R.string.apptxt1)));
                slider.addItem(new PagerModel(getString(R.string.app2), getString(R.string.apptxt2)));
                slider.addItem(new PagerModel(getString(R.string.app3), getString(R.string.apptxt3)));
                slider.addItem(new PagerModel(getString(R.string.app4), getString(R.string.apptxt4)));
                slider.start();
                // Positions 0 to 3 follow the order of the addItem calls above, and any other
                // position matches no case and does nothing. Each case opens a store page with an
                // ACTION_VIEW intent, which throws ActivityNotFoundException if no app can handle
                // it.
                slider.setOnItemClickListener(position -> {
                    switch (position) {
                        case 0:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=com.example.one")));
                            break;
                        case 1:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=com.example.two")));
                            break;
                        case 2:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=com.example.three")));
                            break;
                        case 3:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=com.example.four")));
                            break;
                    }
                });

        } else{
            // Offline: the slider is hidden and the static image shown instead, and no banner is
            // loaded.
            slideLayout.setVisibility(View.GONE);
            adImgLayout.setVisibility(View.VISIBLE);
        }
            // Rating works online or offline.
            v.findViewById(R.id.lrRate).setOnClickListener(view -> {
            // requireNonNull throws if the fragment is detached when the tap arrives.
            RateStarter.start(Objects.requireNonNull(getActivity()));
        });

        // Replaces the binding's listener for more_app and opens the developer's store listing.
        v.findViewById(R.id.more_app).setOnClickListener(clicked -> Objects.requireNonNull(getContext()).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/developer?id=Example+Developer"))));

        // Also replaces the binding's listener. The shared plain-text message ends with this app's
        // package name, so for a package com.x.y the link's id parameter is com.x.y.
        v.findViewById(R.id.share_app).setOnClickListener(clicked -> {
            Context context = Objects.requireNonNull(getContext());
            String appPkgName = context.getPackageName();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + appPkgName);
            shareIntent.setType("text/plain");
            context.startActivity(shareIntent);
        });

        // The dialog's page needs the network, so connectivity is checked again on every tap
        // rather than reusing the result from view creation; when offline only a toast appears.
        v.findViewById(R.id.iv_setting).setOnClickListener(clicked -> {
            if (NetworkUtils.isOnline(Objects.requireNonNull(getContext()))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),StyleRes.AlertDialogCustom);

                builder.setTitle("Privacy Policy");
                WebView webView = new WebView(getContext());
                webView.loadUrl("https://privacy.example/policy");
                webView.setWebViewClient(new PolicyWebViewClient());
                builder.setView(webView);
                // Both buttons use the same DialogDismissListener class, so cancel and agree get
                // the same handling.
                builder.setNegativeButton("cancel", new DialogDismissListener());
                builder.setPositiveButton("agree", new DialogDismissListener());
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                Toast.makeText(getContext(), "Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
        return v;
    }
}
