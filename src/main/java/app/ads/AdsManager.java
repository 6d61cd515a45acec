/*
 * Shows ads through one shared instance that holds the interstitial ad, the latest native ad, the
 * callback for the interstitial being shown, and a retry counter. initialize must run before
 * showInterstitial or runAfterAd can show anything: it builds the interstitial, attaches its
 * listener and starts the first load. When a shown interstitial closes, its listener starts the
 * next load and then calls the stored callback. Banner and native loaders show a shimmer
 * placeholder in the given activity or view, then hide it when the ad loads or fails; the native
 * path fills an inflated UnifiedNativeAdView through populateNativeAdView.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.h.b.b.a.k_2;
import d.h.b.b.a.q;
import d.h.b.b.g.a.aj2;
import d.h.b.b.g.a.dj2;
import d.h.b.b.g.a.e2;
import d.h.b.b.g.a.gh2;
import d.h.b.b.g.a.hj2;
import d.h.b.b.g.a.n4;
import d.h.b.b.g.a.u;
import d.h.b.b.g.a.ua;
import d.h.b.b.g.a.uf2;
import d.h.b.b.g.a.vg2;
import d.h.b.b.g.a.y4;

import java.util.Objects;

public class AdsManager {

    //khai báo biến interstitial
    public d.h.b.b.a.r.e_2 interstitialAd;
    /**
     * Holds the most recently received native ad; when a new one arrives, the previous one has a()
     * called on it before it is replaced.
     */
    public d.h.b.b.a.s.j_2 nativeAd;
    public static AdsManager instance;
    /**
     * Set only by showInterstitial when an ad is about to show; the close handler reads it and it
     * keeps the last callback afterwards.
     */
    public InterstitialCallback listener;
    /**
     * Counts retries after failed interstitial loads; it is only ever incremented, so at most five
     * retries happen over the manager's life.
     */
    public int failCount = 0;

    /**
     * Creates the instance on the first call and returns the same one on every later call.
     */
    public static AdsManager getInstance(){
        if(instance == null){
            instance = new AdsManager();
        }
        return  instance;
    }

    public void initialize(Context context){
        //Khởi tạo MobileAds.
        String appId = context.getString(StringRes.admob_app_id);
        // Receives the app id read from string resources, with null as the third argument.
        hj2.b().a(context, appId, null);

        //Tạo InterstitialAd object
        interstitialAd = new d.h.b.b.a.r.e_2(context);
        //Set Ad Unit ID của InterstitialAd
        interstitialAd.a.a(AdUnitIds.interstitialAdUnitId);
        //Set AdListener cho InterstitialAd
        interstitialAd.a.a(new d.h.b.b.a.c_2() {

            //gọi khi Interstital Ad kết thúc và người dùng quay lại activity
            @Override
            public void a() {
                // Acts only once showInterstitial has stored a listener; the reload is requested
                // before onClosed so the next ad starts loading while the caller continues.
                if (listener != null){
                    AdsManager.this.loadInterstitial();
                    Log.e("SELLADS", "ADX Full onAdClosed " );
                    listener.onClosed();
                }
            }

            // gọi khi Interstital Ad load thất bại với lỗi.
            @Override
            public void a(int errorCode) {
                // With failCount at 0 through 4 a retry runs, then the count rises; after the
                // fifth retry failCount is 5 and further failures are ignored.
                if (failCount <5){
                    loadInterstitial();
                    failCount++;
                    Log.e("SELLADS", "ADX Full onAdFailedToLoad " );
                }

            }

            //gọi khi Interstital Ad đc load thành công
            @Override
            public void d() {
                Log.e("SELLADS", "ADX Full ads load  thanh cong " );
            }

            // These callbacks are overridden with empty bodies, so those events do nothing here.
            @Override
            public void n() {

            }

            @Override
            public void c() {

            }

            @Override
            public void e() {

            }
        });
        //Load interstitialAd.
        this.loadInterstitial();


    }

    /**
     * Requests only when interstitialAd exists and both a.c() and a.b() return false; before
     * initialize it does nothing.
     */
    public final void loadInterstitial(){
        //Load interstitialAd với AdRequest
        if(interstitialAd != null && !interstitialAd.a.c() && !interstitialAd.a.b()){
            // Each request is built from a new aj2 wrapping a new dj2.
            interstitialAd.a.a(new aj2(new dj2()));
        }
    }

    /**
     * Gives the ad width in dp as the full screen width in pixels divided by the density.
     */
    public final d.h.b.b.a.f_2 getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The cast truncates, e.g. 1080 px at density 2.625 gives 411.43, so the width is 411.
        int adWidth = (int) (adWidthPixels / density);

        return d.h.b.b.a.f_2.a(activity, adWidth);
    }

    /**
     * Hides the ad container and shows the shimmer until the banner listener reports success or
     * failure.
     */
    public void loadBanner(final Activity activity){

        final LinearLayout linearAds = activity.findViewById(IdRes.linearAds);
        final ShimmerFrameLayout shimmerLayout = activity.findViewById(IdRes.shimmer_container);
        linearAds.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();


        // If anything in this block throws, the exception is discarded and the shimmer stays
        // visible.
        try {
            final d.h.b.b.a.g_2 adView = new d.h.b.b.a.g_2(activity);
            adView.setAdSize(getAdSize(activity));
            adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
            d.h.b.b.a.e_2 adRequest = new d.h.b.b.a.e_2.a_2().a();
            // The banner is added while its container is still GONE; the container becomes visible
            // only in d().
            linearAds.addView(adView);
            adView.a(adRequest);
            adView.setAdListener(new d.h.b.b.a.c_2(){
                // This failure callback takes a k_2; loadBannerInto overrides the int-code variant
                // instead.
                @Override
                public  void a(k_2 adError){
                    activity.findViewById(IdRes.linearAds).setVisibility(View.GONE);
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                }

                @Override
                public void d(){
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    activity.findViewById(IdRes.linearAds).setVisibility(View.VISIBLE);
                }
            });

        }catch (Exception e){
        }
    }

    /**
     * Works like loadBanner but finds the container and shimmer inside the given view; the
     * activity is used only to create the ad view and measure the width.
     */
    public void loadBannerInto(final Activity activity, final View view) {
        final LinearLayout linearAds = view.findViewById(IdRes.linearAds);
        final ShimmerFrameLayout shimmerLayout = view.findViewById(IdRes.shimmer_container);
        view.findViewById(IdRes.linearAds).setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        try {
            final d.h.b.b.a.g_2 adView = new d.h.b.b.a.g_2(activity);
            adView.setAdSize(getAdSize(activity));
            adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
            d.h.b.b.a.e_2 adRequest = new d.h.b.b.a.e_2.a_2().a();
            linearAds.addView(adView);
            adView.a(adRequest);
            adView.setAdListener(new d.h.b.b.a.c_2() {
                @Override
                public void a(int errorCode) {
                    view.findViewById(IdRes.linearAds).setVisibility(View.GONE);
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                }

                @Override
                public void d() {
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    view.findViewById(IdRes.linearAds).setVisibility(View.VISIBLE);

                }
            });

        } catch (Exception e){

        }
    }

    /**
     * Shows the shimmer, builds video and ad options, attaches the load, failure and options
     * handlers to a builder, builds the loader and sends one request.
     */
    public void loadNativeAd(final Activity activity, final View view) {
        final ShimmerFrameLayout shimmerLayout = view.findViewById(IdRes.shimmer_container);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();


        q.a_2 videoOptsBuilder = new q.a_2();
        // Field a of the video options builder is set to false before q is constructed from it.
        videoOptsBuilder.a = false;
        q videoOpts = new q(videoOptsBuilder, null);

        d.h.b.b.a.s.c_2.a_2 adOptionsBuilder = new d.h.b.b.a.s.c_2.a_2();
        adOptionsBuilder.e = videoOpts;
        d.h.b.b.a.s.c_2 adOptions = adOptionsBuilder.a();

        String unitId = AdUnitIds.nativeAdUnitId;

        // Throws NullPointerException with this message when activity is null, before any builder
        // is created.
        Objects.requireNonNull(activity, "context cannot be null");
        gh2 builder;
        builder = vg2.j.b.a(activity, unitId, new ua());


        d.h.b.b.a.s.j_2.a_2 nativeAdListener = new d.h.b.b.a.s.j_2.a_2() {
            @Override
            public void a(d.h.b.b.a.s.j_2 ad) {
                // The old ad has a() called on it before nativeAd points to the new one.
                if (AdsManager.this.nativeAd != null) {
                    AdsManager.this.nativeAd.a();
                }
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                AdsManager.this.nativeAd = ad;
                FrameLayout frameLayout =
                        view.findViewById(IdRes.fl_adplaceholder);
                // Without a placeholder in the view, the ad is still stored in nativeAd but
                // nothing is shown.
                if (frameLayout != null){
                    frameLayout.setVisibility(View.VISIBLE);
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                            .inflate(LayoutRes.native_admob_ad, null);
                    AdsManager.this.populateNativeAdView(ad, adView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }
        };

        // Each builder call sits in its own try, so a RemoteException is logged through u.d and
        // the later steps still run.
        try {
            builder.a(new y4(nativeAdListener));
        } catch (RemoteException e) {
            u.d("Failed to add google native ad listener", e);
        }

        // OnFailedListener
        d.h.b.b.a.c_2 errorListener = new d.h.b.b.a.c_2(){
            @Override
            public void a(int errorCode){
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        };

        try {
            builder.b(new uf2(errorListener));
        } catch (RemoteException e) {
            u.d("Failed to set AdListener.", e);
        }

        //Options
        try {
            builder.a(new e2(adOptions));
        } catch (RemoteException e) {
            u.d("Failed to specify native ad options", e);
        }

        d.h.b.b.a.d_2 adLoader;
        try {
            // On RemoteException the failure is logged through u.c and adLoader is set to null.
            adLoader = new d.h.b.b.a.d_2(activity, builder.r0());
        } catch (RemoteException e) {
            u.c("Failed to build AdLoader.", e);
            adLoader = null;
        }

        // Load the Native ad
        d.h.b.b.a.r.c_2.a_2 requestBuilder = new d.h.b.b.a.r.c_2.a_2();
        // The request comes from a new builder with no fields set.
        adLoader.a(new d.h.b.b.a.r.c_2(requestBuilder, null));
    }

    /**
     * Binds each asset view by id, then fills it or hides it; missing text assets become
     * INVISIBLE, keeping their layout space.
     */
    public final void populateNativeAdView(d.h.b.b.a.s.j_2 nativeAd, UnifiedNativeAdView adView){
        // Set the media view.
        adView.setMediaView(adView.findViewById(IdRes.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(IdRes.ad_headline));
        adView.setBodyView(adView.findViewById(IdRes.ad_body));
        adView.setCallToActionView(adView.findViewById(IdRes.ad_call_to_action));
        adView.setIconView(adView.findViewById(IdRes.ad_app_icon));
        adView.setPriceView(adView.findViewById(IdRes.ad_price));
        adView.setStarRatingView(adView.findViewById(IdRes.ad_stars));
        adView.setStoreView(adView.findViewById(IdRes.ad_store));
        adView.setAdvertiserView(adView.findViewById(IdRes.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.d());
        }


        // Icon is read from the concrete native ad implementation.
        if (((n4) nativeAd).c == null) {
            // The icon is the only asset collapsed with GONE; the n4 cast throws
            // ClassCastException if nativeAd is not an n4.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((n4) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }


        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }


        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // Called last, after every asset view has been bound and filled.
        adView.setNativeAd(nativeAd);
    }




    /**
     * When an ad is loaded, stores the callback and calls a.d(); the callback then runs from the
     * close handler. Otherwise it runs onClosed at once and stores nothing.
     */
    public void showInterstitial(InterstitialCallback listener) {
        // False before initialize, since interstitialAd is still null.
        boolean isLoaded = interstitialAd != null && interstitialAd.a();

        if (isLoaded) {

            this.listener = listener;
            interstitialAd.a.d();
            Log.e("SELLADS", "ADX Full showInterstitialAd" );

        } else {
            //Nếu quảng cáo chưa đc khởi tạo hoặc chưa đc load
            Log.e("SELLADS", "ADX Full chua load dc" );
            // Called at once so the caller continues even when no ad can be shown.
            listener.onClosed();
        }
    }

    /**
     * Runs the action the way showInterstitial calls onClosed: after the ad closes, or at once
     * when no ad is loaded.
     */
    public void runAfterAd(Runnable action) {
        // The method reference adapts the Runnable to InterstitialCallback.
        showInterstitial(action::run);
    }

    /**
     * Has a single method, so lambdas and method references can implement it.
     */
    public interface InterstitialCallback {
        void onClosed();

    }
}
