/*
 * Runs the photo editor: it builds a background from a TemplateSelectedAction, lays stickers over
 * it, and routes every option pick through onOptionClicked by tab code. bindViews creates every
 * option tab once inside loOptionTabs, switchTab animates between them, and returnToPreviousTab
 * and the back key walk the same codes backwards. setupBackground, the home tab and
 * onActivityResult all write backgroundBitmap, which both the effects and the effect tab read.
 * Saving measures ivBackground, fits the chosen size and hands off to SaveImageTask on a pool
 * thread.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import util.common.AppUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.adapter.ColorDefaultItem;
import com.ALRIVIK.Text_On_Photo.adapter.ColorTemplateItem;
import com.ALRIVIK.Text_On_Photo.adapter.EffectItem;
import com.ALRIVIK.Text_On_Photo.adapter.FontTextItem;
import com.ALRIVIK.Text_On_Photo.adapter.SubStickerItem;
import com.ALRIVIK.Text_On_Photo.dialog.DialogSave;
import com.ALRIVIK.Text_On_Photo.models.event.TemplateSelectedAction;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options.OptionTabsBase;
import com.ALRIVIK.Text_On_Photo.screen.template_screen.CreateFromTemplateFragment;
import com.ALRIVIK.Text_On_Photo.widget.TextViewBold;
import com.ALRIVIK.Text_On_Photo.widget.sticker_view.StickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;
import com.yalantis.ucrop.UCrop;

import app.ads.NetworkUtils;
import app.ads.AdsManager;
import app.screen.BaseFragment;
import app.screen.MainActivity;
import callback.ValueCallback;
import app.gallery.ContentItem;
import core.app.common.util.resources.ColorPalette;
import app.sticker.options.ColorOptionsTab;
import app.sticker.options.EffectOptionsTab;
import app.sticker.options.FontOptionsTab;
import app.sticker.options.HomeOptionsTab;
import app.sticker.options.ImageOptionsTab;
import app.sticker.options.NewFontOptionsTab;
import app.sticker.options.StickerOptionsTab;
import app.core.main.widget.effect.EffectFilter;
import app.core.main.widget.sticker.ImageSticker;
import app.core.main.widget.sticker.Sticker;
import app.core.main.widget.sticker.StickerIcon;
import app.core.main.widget.sticker.StickerRotateAction;
import app.core.main.widget.sticker.TextSticker;
import com.bumptech.glide.load.engine.GlideException;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Editor screen: a background PhotoView with a StickerView on top and a bar of option tabs, one
 * visible at a time. currentTab holds the visible tab's code and drives back navigation.
 */
public class DrawPhotoFragment extends BaseFragment implements OptionTabsBase.OptionTabsListener, ValueCallback {
    /**
     * Gives the background type and data. setupBackground reads it on every call, and both the
     * home tab's picker and a finished crop replace or rewrite it, so undoing an effect rebuilds
     * the latest choice.
     */
    public TemplateSelectedAction templateAction;
    /**
     * Built in bindViews with codes 1, 2, 3 and 5; only imageTab1 starts visible, and its code 1
     * is the level at which back leaves the screen.
     */
    public ImageOptionsTab imageTab1, imageTab2, imageTab3 , imageTab5;
    public FontOptionsTab fontTab;
    public EffectOptionsTab effectTab;
    public NewFontOptionsTab newFontTab;
    public HomeOptionsTab homeTab;
    public StickerOptionsTab stickerTab10,stickerTab11,stickerTab12,stickerTab13;
    /**
     * colorTab14 is one tab shared by packs 11 to 13; each pack branch rewrites its type to 14, 15
     * or 16 when opening it, so its picks and its back step know the pack.
     */
    public ColorOptionsTab colorTab7, colorTab8, colorTab9, colorTab14;
    /**
     * Set to 1 at the end of bindViews and otherwise only in switchTab, so it always names the
     * last tab switched to.
     */
    public int currentTab;
    public PhotoView ivBackground;
    public StickerView stickerView;
    /**
     * First built in onCreateView; each effect pick replaces it, so its gpuImage holds only the
     * most recent image and filter.
     */
    public EffectFilter effectFilter;
    /**
     * Filled in onCreateView from the window's default display.
     */
    public DisplayMetrics displayMetrics;
    public ProgressDialog progressDialog;
    /**
     * Default save size; replaced by the value picked in DialogSave.
     */
    public int saveSize = 1920;
    /**
     * Measured size of ivBackground. Both are 0 until a posted read after layout, and saving is
     * refused while either is 0.
     */
    public int backgroundWidth, backgroundHeight;
    /**
     * Unscaled source image for effects and the effect tab, null until a background is built. For
     * type 1 it keeps the decoded resource while ivBackground shows the displayBitmap copy, so
     * effects work on the full-size image.
     */
    public Bitmap backgroundBitmap = null;
    /**
     * The centre icon's action reads this and stickerCenter only when it is tapped, so whatever
     * value is stored by then is the one used.
     */
    public float stickerScale = 0;
    public ImageView ivAdd;
    public PointF stickerCenter = new PointF();
    public TextViewBold tvHome, tvDone;
    public LinearLayout loOptionTabs;

    /**
     * currentView is the tab on screen and the fromTab of the next switchTab; loImage is measured
     * into imageHeight on each type 3 load.
     */
    public View currentView, loImage;
    /**
     * Matrix of the last added or selected sticker, kept by StickerActionListener.
     */
    public Matrix stickerMatrix;

    public Unbinder unbinder;
    /**
     * loImage's height at the last type 3 load.
     */
    public int imageHeight;


    public String encodedString = "Y29tLkdNWF9BUFBTLlRleHRfT25fUGhvdG8=";

    {
        // The decoded value is not used
        byte[] data = Base64.decode(encodedString, Base64.DEFAULT);
        String text = new String(data);
    }

    /**
     * templateAction is kept only in a field; the arguments Bundle carries nothing.
     */
    public static DrawPhotoFragment newInstance(TemplateSelectedAction templateAction) {

        Bundle args = new Bundle();

        DrawPhotoFragment fragment = new DrawPhotoFragment();
        fragment.setArguments(args);
        fragment.templateAction = templateAction;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frm_draw_photo;
    }

    /**
     * Order matters. stickerView is set up before the starter sticker is added, and
     * setupBackground runs before effectTab is built, so types 1 and 2 already have
     * backgroundBitmap for it. Every option tab is added to loOptionTabs once and hidden, except
     * imageTab1, which starts visible with code 1.
     */
    @Override
    @SuppressLint("NewApi")
    public void bindViews() {
        super.bindViews();
        stickerView.setupView();
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        // Reuses the click handler with ivAdd so the screen opens with the same starter text
        // sticker as the iv_add branch.
        onViewClicked(ivAdd);
        setupBackground();

        // The last argument is the tab type code that onOptionClicked and returnToPreviousTab
        // switch on.
        imageTab1 = new ImageOptionsTab(getContext(), this, false, 1);
        // Added first and left visible, while every tab after it is added hidden, so loOptionTabs
        // shows exactly one tab from the start.
        loOptionTabs.addView(imageTab1);

        // The boolean argument is false only for the root tab imageTab1 and true for every other
        // tab.
        imageTab2 = new ImageOptionsTab(getContext(), this, true, 2);
        loOptionTabs.addView(imageTab2);
        imageTab2.setVisibility(View.GONE);

        imageTab3 = new ImageOptionsTab(getContext(), this, true, 3);
        loOptionTabs.addView(imageTab3);
        imageTab3.setVisibility(View.GONE);


        imageTab5 = new ImageOptionsTab(getContext(), this, true, 5);
        loOptionTabs.addView(imageTab5);
        imageTab5.setVisibility(View.GONE);

        colorTab7 = new ColorOptionsTab(getContext(), this, true, 7);
        loOptionTabs.addView(colorTab7);
        colorTab7.setVisibility(View.GONE);

        colorTab8 = new ColorOptionsTab(getContext(), this, true, 8);
        loOptionTabs.addView(colorTab8);
        colorTab8.setVisibility(View.GONE);

        colorTab9 = new ColorOptionsTab(getContext(), this, true, 9);
        loOptionTabs.addView(colorTab9);
        colorTab9.setVisibility(View.GONE);

        stickerTab10 = new StickerOptionsTab(getContext(), this, true, 9);
        loOptionTabs.addView(stickerTab10);
        stickerTab10.setVisibility(View.GONE);

        stickerTab10 = new StickerOptionsTab(getContext(), this, true, 10);
        loOptionTabs.addView(stickerTab10);
        stickerTab10.setVisibility(View.GONE);

        stickerTab11 = new StickerOptionsTab(getContext(), this, true, 11);
        loOptionTabs.addView(stickerTab11);
        stickerTab11.setVisibility(View.GONE);

        stickerTab12 = new StickerOptionsTab(getContext(), this, true, 12);
        loOptionTabs.addView(stickerTab12);
        stickerTab12.setVisibility(View.GONE);

        stickerTab13 = new StickerOptionsTab(getContext(), this, true, 13);
        loOptionTabs.addView(stickerTab13);
        stickerTab13.setVisibility(View.GONE);

        colorTab14 = new ColorOptionsTab(getContext(), this, true, 14);
        loOptionTabs.addView(colorTab14);
        colorTab14.setVisibility(View.GONE);

        fontTab = new FontOptionsTab(getContext(), this, true, 17);
        loOptionTabs.addView(fontTab);
        fontTab.setVisibility(View.GONE);

        effectTab = new EffectOptionsTab(getContext(), this, true, 4);
        // For type 3, backgroundBitmap may still be null here; the load listener supplies it
        // later.
        effectTab.setBitmap(backgroundBitmap);
        loOptionTabs.addView(effectTab);
        effectTab.setVisibility(View.GONE);

        homeTab = new HomeOptionsTab(getContext(), this, true, 18);
        loOptionTabs.addView(homeTab);
        homeTab.setVisibility(View.GONE);

        // newFontTab is built with code 2, the same as imageTab2, so its picks reach the text-menu
        // branch of onOptionClicked and its back step is the code 2 case of returnToPreviousTab.
        newFontTab = new NewFontOptionsTab(getContext(), this, true, 2);
        loOptionTabs.addView(newFontTab);
        newFontTab.setVisibility(View.GONE);
        // These two must name the visible tab, since switchTab and the back key both start from
        // them; imageTab1 is the only tab not hidden above.
        currentView = imageTab1;
        currentTab =1;
    }

    /**
     * Builds the background from templateAction.getTypeRes(): 2 is a solid color, 1 a drawable
     * resource, 3 an image path loaded asynchronously. Other values leave ivBackground unchanged.
     * The effect tab also calls this to undo an effect.
     */
    public final void setupBackground() {
        // A type outside 1 to 3 matches no case, and only the size read at the end runs.
        switch (templateAction.getTypeRes()) {
            case 2:
                // The bitmap is 1.5 times as tall as it is wide, e.g. 1080 wide gives 1620 high.
                // ARGB_4444 stores 2 bytes per pixel, about 3.5 MB at that size.
                Bitmap bitmap2 = Bitmap.createBitmap(AppUtils.displaySize(getContext()).x, (int) (AppUtils.displaySize(getContext()).x * 1.5), Bitmap.Config.ARGB_4444);
                // Color.parseColor throws IllegalArgumentException on a malformed or unknown color
                // string.
                int color = Color.parseColor(templateAction.getColorHex());
                bitmap2.eraseColor(color);
                // Shown as created, without the displayBitmap step used for types 1 and 3, so the
                // view and backgroundBitmap share one bitmap.
                ivBackground.setImageBitmap(bitmap2);
                backgroundBitmap = bitmap2;
                break;
            case 1:
                // decodeResource gives null for a resource it cannot decode, and that null then
                // reaches displayBitmap and backgroundBitmap.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), templateAction.getImageResId());
                ivBackground.setImageBitmap(AppUtils.displayBitmap(bitmap));
                backgroundBitmap = bitmap;
                break;
            case 3:
                // Loads the path from templateAction through Glide into ivBackground; the listener
                // below does the real work when the image arrives.
                RequestBuilder<Drawable> request = Glide.with(getActivity())
                        .load(templateAction.getImagePath());
                request.apply(new RequestOptions()); // Tạo một RequestOptions đơn giản

                // This runs when the load finishes, which can be after bindViews has created
                // effectTab, so the bitmap is pushed to the tab here.
                request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageHeight = loImage.getHeight();
                        // The cast assumes Glide delivers a BitmapDrawable; any other Drawable
                        // type throws ClassCastException here.
                        backgroundBitmap = Bitmap.createBitmap(((BitmapDrawable) resource).getBitmap());
                        if (backgroundBitmap != null) {
                            // The view gets the displayBitmap copy, while backgroundBitmap keeps
                            // the full bitmap for effects.
                            ivBackground.setImageBitmap(AppUtils.displayBitmap(backgroundBitmap));
                        }
                        // effectTab is null if this runs before bindViews has created the tabs.
                        if (effectTab != null) {
                            effectTab.setBitmap(backgroundBitmap);
                            effectTab.setupTabs();
                        }
                        // Measured again after the async image is set, since the post at the end
                        // of setupBackground can run before the load completes.
                        ivBackground.post(() -> {
                            backgroundWidth = ivBackground.getWidth();
                            backgroundHeight = ivBackground.getHeight();
                        });
                        // Returning true tells Glide the resource is handled, so into() does not
                        // set its own drawable over the bitmap placed above.
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure backgroundBitmap and the effect tab keep whatever they held
                        // before.
                        return false; // Return false để truyền sự kiện cho các RequestListener khác (nếu có)
                    }
                });
                // into starts the load, and Glide calls the listener on the main thread once the
                // load finishes.
                request.into(ivBackground);
                break;

        }
        // Posted so width and height are read after layout; read directly they may still be 0. For
        // type 3 this can run before the image arrives.
        ivBackground.post(() -> {
            backgroundWidth = ivBackground.getWidth();
            backgroundHeight = ivBackground.getHeight();
        });
    }

    /**
     * Handles three results. 123 replaces the current text sticker's text, 1111 receives a picked
     * image and sends it to crop, and 69 is the crop result that becomes a type 3 background.
     * Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 123) {
                // The edited text arrives under the extra "value quote"; when that extra is absent
                // the sticker keeps its text.
                String valueReturn = intent.getStringExtra("value quote");
                // The casts below assume the current sticker is a TextSticker. Any other sticker
                // throws ClassCastException, and no current sticker throws NullPointerException.
                if (valueReturn != null) {
                    ((TextSticker) stickerView.getCurrentSticker()).text = valueReturn;
                    ((TextSticker) stickerView.getCurrentSticker()).resizeText();
                    // invalidate redraws the sticker with the new box that resizeText computed.
                    stickerView.invalidate();
                }
            } else if (requestCode == 1111) {
                // getData is null when the picker returned no content Uri, and the toast below is
                // shown instead of cropping.
                Uri uri = intent.getData();
                if (uri != null) {
                    File mCacheDir = Objects.requireNonNull(getActivity()).getCacheDir();
                    // The timestamp gives each crop a new file in the cache directory, so earlier
                    // crops are not overwritten.
                    String nameImage = getString(R.string.app_name) + "CropImageName_" + System.currentTimeMillis() + ".png";
                    // The crop writes its output to this file Uri in the app's cache directory.
                    Uri destinationUri = Uri.fromFile(new File(mCacheDir, nameImage));
                    // Passing this fragment to start sends the crop result back to this
                    // onActivityResult with request code 69. The output is capped at 1024 x 1024.
                    UCrop.of(uri, destinationUri)
                            .withMaxResultSize(1024, 1024)
                            .start(getActivity(), this);
                } else {
                    Toast.makeText(getContext(), R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(intent);
                // Switching templateAction to type 3 with the cropped path means later calls to
                // setupBackground, such as undoing an effect, reload this crop.
                templateAction.setImagePath(resultUri.toString());
                templateAction.setTypeRes(3);
                // Unlike type 3 in setupBackground, this path scales the crop to the display width
                // before keeping it, and it skips displayBitmap.
                RequestBuilder<Drawable> request = Glide.with(getActivity())
                        .load(templateAction.getImagePath());
                request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Same BitmapDrawable cast as in the setupBackground listener; any other
                        // Drawable type throws ClassCastException.
                        Bitmap b = Bitmap.createBitmap(((BitmapDrawable) resource).getBitmap());
                        // The width comes from the display, so the kept bitmap can be wider than
                        // the 1024 pixel crop, for example 1080.
                        int width = AppUtils.displaySize(getContext()).x;
                        // Keeps the aspect ratio at the new width, e.g. 1024 x 768 scaled to 1080
                        // wide gives 768 * 1080 / 1024 = 810 high.
                        int height = b.getHeight() * width / b.getWidth();
                        // With filter false, scaling uses no bilinear filtering.
                        backgroundBitmap = Bitmap.createScaledBitmap(b, width, height, false);
                        // The effect tab receives the cropped bitmap before setupTabs runs on it.
                        if (effectTab != null) {
                            effectTab.setBitmap(backgroundBitmap);
                            effectTab.setupTabs();
                        }
                        ivBackground.setImageBitmap(backgroundBitmap);
                        // Returning true keeps Glide from setting its own drawable over the scaled
                        // bitmap set above.
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Xử lý khi yêu cầu thất bại
                        return false; // Trả về false để nó được gọi cho các listener khác, trả về true để nó không được gọi cho các listener khác
                    }
                });
                // into starts the load; until it finishes, the previous backgroundBitmap stays in
                // use.
                request.into(ivBackground);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // requireNonNull makes a fragment with no context fail here at once rather than later.
        if (NetworkUtils.isOnline(Objects.requireNonNull(getContext()))) {
            AdsManager.getInstance().loadNativeAd(getActivity(), view);
        }
        // The network state is read a second time, so the ad load above and the choice of branch
        // below rest on separate checks.
        if (NetworkUtils.isOnline(getContext())) {
            // With ads enabled, back key handling is installed only when runAfterAd runs this
            // callback. Until then this listener receives no key events.
            AdsManager.getInstance().runAfterAd(() -> {
                // The root view has to be focusable in touch mode and hold focus, or its
                // OnKeyListener never receives the back key.
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                view.setOnKeyListener((keyView, keyCode, event) -> {
                    // Only ACTION_DOWN is consumed. On tab 1, back leaves the screen; on any other
                    // tab, it steps back one level through returnToPreviousTab.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // currentTab is read when the key arrives, not when the listener is
                            // set, so it follows every switchTab made since.
                            if (currentTab == 1) {
                                Objects.requireNonNull(getActivity()).onBackPressed();
                                return true;
                            }
                            returnToPreviousTab(currentTab);
                            return true;
                        } else {
                            // Returning false leaves every other key to the view's default
                            // handling.
                            return false;
                        }
                    }
                    return false;
                });
            });
        } else {
            // Same listener as above, installed at once when ads are off.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (currentTab == 1) {
                            Objects.requireNonNull(getActivity()).onBackPressed();
                            return true;
                        }
                        returnToPreviousTab(currentTab);
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            });
        }


        effectFilter = new EffectFilter(getActivity());

        displayMetrics = new DisplayMetrics();
        // getMetrics fills displayMetrics in place from the window's default display.
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The listener is given this fragment, so it can keep fields such as stickerMatrix up to
        // date.
        stickerView.setOnStickerOperationListener(new StickerActionListener(this));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound by ButterKnife in onCreateView.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        // Ids that have no case below do nothing.
        switch (view.getId()) {
            case R.id.tv_done:
                // Reloads each text sticker's drawable from its drawableResId, which tab 19 sets,
                // before the save dialog opens. requireNonNull fails at once if the resource
                // cannot be loaded.
                for (Sticker mSticker : stickerView.getStickers()) {
                    // Only text stickers have a background to reload; image stickers keep their
                    // drawable and tint.
                    if (mSticker instanceof TextSticker) {
                        TextSticker stickTxt = (TextSticker) mSticker;
                        // A new Drawable is fetched from drawableResId on each tap, so any other
                        // drawable set on the sticker earlier is replaced.
                        Drawable result = Objects.requireNonNull(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), mSticker.drawableResId));
                        stickTxt.setDrawable(result);
                    }
                }
                // Deselects the current sticker and redraws before the save dialog opens.
                stickerView.setHandlingSticker(null);
                stickerView.invalidate();
                // Runs with the chosen resolution; saveSize keeps that value for later saves.
                DialogSave.ResolutionListener resolutionListener = saveType -> {
                    saveSize = saveType;
                    // Measured again at save time. A 0 means ivBackground has not been laid out,
                    // and the save is refused with a toast.
                    backgroundWidth = ivBackground.getWidth();
                    backgroundHeight = ivBackground.getHeight();

                    if (backgroundWidth > 0 && backgroundHeight > 0) {
                        // Có ảnh đã tải
                        int[] sizes = AppUtils.fitSize(saveSize, backgroundWidth, backgroundHeight);
                        // The fragment and the fitted sizes go to the task, whose background work
                        // runs off the main thread.
                        SaveImageTask saveImageTask = new SaveImageTask(DrawPhotoFragment.this, sizes);
                        // THREAD_POOL_EXECUTOR runs the task in parallel instead of on AsyncTask's
                        // serial default executor.
                        saveImageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        // Không có ảnh đã tải
                        Toast.makeText(getActivity(), getString(R.string.save_null_image), Toast.LENGTH_LONG).show();
                    }
                };
                // context and callback are assigned before show, so the dialog already has both
                // when the user picks a size.
                DialogSave dialog = new DialogSave(getActivity());
                dialog.context = getActivity();
                dialog.callback = resolutionListener;
                dialog.show();
                break;
            // Tapping the background deselects stickers and returns the option bar to root tab 1.
            case R.id.iv_background:
                // Same background reload as tv_done, so tapping the background also restores each
                // text sticker's drawable from drawableResId.
                for (Sticker mSticker : stickerView.getStickers()) {
                    if (mSticker instanceof TextSticker) {
                        TextSticker stickTxt = (TextSticker) mSticker;
                        Drawable result = Objects.requireNonNull(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), mSticker.drawableResId));
                        stickTxt.setDrawable(result);
                    }
                }
                stickerView.setHandlingSticker(null);
                stickerView.invalidate();
                // currentView is whichever tab is showing; if that is already imageTab1, switchTab
                // returns at once.
                switchTab(currentView, imageTab1, 1);
                break;
            case R.id.iv_add:
                String quote = getString(R.string.double_click_edit);
                // Each tap adds a new sticker, and nothing limits how many are added.
                TextSticker textSticker = new TextSticker(getActivity());
                textSticker.text = quote;
                // resizeText follows every text, font or alignment change in this class.
                textSticker.resizeText();
                // The list holds only this icon and replaces any icons set before. Tapping
                // it runs zoomAndRotateSticker on the current sticker with
                // stickerScale and stickerCenter.
                StickerIcon resetRotationIcon = new StickerIcon(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.mipmap.ic_center), 2);
                // The action calls getCurrentSticker when tapped, so it straightens, with rotation
                // 0, whichever sticker is current at that moment, not necessarily textSticker.
                resetRotationIcon.iconEvent = new StickerRotateAction(() -> stickerView.zoomAndRotateSticker(stickerView.getCurrentSticker(), 0, stickerScale, stickerCenter));
                stickerView.setIcons(Collections.singletonList(resetRotationIcon));
                stickerView.setLocked(false);
                stickerView.setConstrained(true);
                // Locked and constrained are set again here, as in bindViews, before the sticker
                // is added.
                stickerView.addSticker(textSticker);
                break;
            // The cast needs MainActivity as the host; any other activity throws
            // ClassCastException.
            case R.id.tv_home:
                ((MainActivity) Objects.requireNonNull(getActivity())).clearBackStack();
                break;

        }
    }

    /**
     * The cast throws ClassCastException unless result is a TemplateSelectedAction.
     */
    @Override
    public void onResult(Object result) {
        TemplateSelectedAction action = (TemplateSelectedAction) result;
        action.isUpdate();
    }

    /**
     * Hides fromTab and shows toTab, which becomes currentView. Passing the same view for both
     * does nothing, and currentTab keeps its old code.
     */
    public void switchTab(View fromTab, View toTab, int tabCode) {
        if (fromTab == toTab) {
            return;
        }
        // currentTab changes before the animations run, so a back press during the animation
        // already acts on the new tab.
        currentTab = tabCode;
        currentView = toTab;
        // Deferred: this is handed to the hide animator rather than run here.
        Callable<Void> show = () -> {
            // Made visible first so it can slide in from below its resting place.
            toTab.setVisibility(View.VISIBLE);
            AnimationBuilder animator = ViewAnimator.animate(toTab);
            // Moves from one tab-height below into place; for example, a 200 px tall tab starts at
            // translationY 200 and ends at 0.
            animator.translationY(toTab.getHeight(), 0);
            animator.interpolator(new AccelerateInterpolator());
            // Hide and show each last 300 ms and run one after the other, so a full switch takes
            // about 600 ms.
            animator.duration(300);
            animator.start();
            return null;
        };

        AnimationBuilder animator = ViewAnimator.animate(fromTab);
        // The old tab slides down by its own height before it is hidden.
        animator.translationY(0, fromTab.getHeight());
        animator.interpolator(new AccelerateInterpolator());
        animator.duration(300);
        // onStop runs after the hide animation ends, so the show begins only then.
        animator.onStop(() -> {
            try {
                // The new tab is made visible before the old one is set to GONE, so loOptionTabs
                // never has both hidden at once.
                show.call();
                fromTab.setVisibility(View.GONE);
            } catch (Exception e) {
                // If show throws, the error is printed and setVisibility(GONE) is skipped, so the
                // old tab stays visible.
                e.printStackTrace();
            }
        });
        animator.start();

    }

    /**
     * Routes a pick by tabType. 1 is the root menu, 2 the text menu, 3 the sticker pack list, and
     * 5 alignment. 7, 8 and 9 set text color, shadow and neon. 10 to 13 are sticker packs, 14 to
     * 16 sticker tint, 17 font, 4 effects, 18 home actions, and 19 text background. These codes
     * must match the values given to the tab constructors in bindViews.
     */
    @Override
    public void onOptionClicked(View view, int pos, ContentItem data, int tabType) {
        // colorHex stays null unless data is a ColorTemplateItem or ColorDefaultItem.
        String colorHex = null;
        if (data instanceof ColorTemplateItem) {
            colorHex = ((ColorTemplateItem) data).color;
        }
        if (data instanceof ColorDefaultItem) {
            colorHex = ((ColorDefaultItem) data).color;
        }
        // Read once here; branches 14 to 16 and 19 read it again from stickerView.
        Sticker currentSticker = stickerView.getCurrentSticker();
        switch (tabType) {
            case 1:
                // Any position other than 0 to 3 does nothing.
                switch (pos) {
                    case 0: // home
                        // The code given here, 18, is the one that returnToPreviousTab maps back
                        // to imageTab1.
                        switchTab(imageTab1, homeTab, 18);
                        break;
                    case 1: // font
                        switchTab(imageTab1, newFontTab, 2);
                        break;
                    case 2: // sticker
                        switchTab(imageTab1, imageTab3, 3);
                        break;
                    case 3: // effect
                        switchTab(imageTab1, effectTab, 4);
                        break;
                }
                break;
            case 2:
                switch (pos) {
                    case 0: // fonts
                        // The back step from the font list goes to newFontTab with code 2, not to
                        // imageTab2.
                        switchTab(imageTab2, fontTab, 17);
                        break;
                    case 1: // color
                        // Preselects the sticker's current text color so the color tab opens on
                        // it.
                        if (currentSticker instanceof TextSticker) {
                            colorTab7.selectColor(((TextSticker) currentSticker).textColor);
                        }
                        switchTab(imageTab2, colorTab7, 7);
                        break;
                    case 2: // position
                        switchTab(imageTab2, imageTab5, 5);
                        break;
                    case 3: // shadow
                        // Only the color tab opens here; the sticker's shadow changes when a color
                        // is picked there, which comes back as tab type 8.
                        if (stickerView.getCurrentSticker() instanceof TextSticker) {
                            if (currentSticker instanceof TextSticker) {
                                colorTab8.selectColor(((TextSticker) currentSticker).shadowColor);
                            }
                        }
                        switchTab(imageTab2, colorTab8, 8);
                        break;
                    case 4:
                        // Neon works like shadow: colorTab9 opens on the sticker's neonColor, and
                        // a pick there comes back as tab type 9.
                        if (stickerView.getCurrentSticker() instanceof TextSticker) {
                            if (currentSticker instanceof TextSticker) {
                                colorTab9.selectColor(((TextSticker) currentSticker).neonColor);
                            }
                        }
                        switchTab(imageTab2, colorTab9, 9);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                // Positions 0 to 3 open packs 10 to 13, and that pack code is what leads back to
                // this list.
                switch (pos) {
                    case 0:
                        switchTab(imageTab3, stickerTab10, 10);
                        break;
                    case 1:
                        switchTab(imageTab3,stickerTab11, 11);
                        break;
                    case 2:
                        switchTab(imageTab3,stickerTab12, 12);
                        break;
                    case 3:
                        switchTab(imageTab3,stickerTab13, 13);
                        break;
                }
                break;
            case 5:
                switch (pos) {
                    // ALIGN_NORMAL, ALIGN_CENTER and ALIGN_OPPOSITE give left, centre and right
                    // alignment for left-to-right text.
                    case 0:
                        if (currentSticker instanceof TextSticker) {
                            // Alignment changes only on API 28 and above; below that, resizeText
                            // runs with the alignment unchanged.
                            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
                                ((TextSticker) currentSticker).alignment = Layout.Alignment.ALIGN_NORMAL;
                            }
                            ((TextSticker) currentSticker).resizeText();
                            // resizeText rebuilds both layouts with the new alignment before the
                            // redraw.
                            stickerView.invalidate();
                        }
                        // With no sticker, or one that is not text, the alignment stays as it was.
                        break;
                    case 1:
                        if (currentSticker instanceof TextSticker) {
                            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
                                ((TextSticker) currentSticker).alignment = Layout.Alignment.ALIGN_CENTER;
                            }
                            ((TextSticker) currentSticker).resizeText();
                            stickerView.invalidate();
                            break;
                        }
                        break;
                    case 2:
                        if (currentSticker instanceof TextSticker) {
                            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
                                ((TextSticker) currentSticker).alignment = Layout.Alignment.ALIGN_OPPOSITE;
                            }
                            ((TextSticker) currentSticker).resizeText();
                            stickerView.invalidate();
                            break;
                        }
                    default:
                        break;
                }
                break;
            case 7:
                // colorHex can be null here when data is not a color item.
                AppUtils.setTextStyleColor(stickerView,7,colorHex);
                break;
            case 8:
                // The same helper serves shadow and neon; only the code passed differs, 8 here and
                // 9 below.
                AppUtils.setTextStyleColor(stickerView,8,colorHex);
                break;
            case 9:
                AppUtils.setTextStyleColor(stickerView,9,colorHex);
                break;
            case 10:
                // Items that are not stickers are ignored; the drawable comes from the item's
                // resource id.
                if (data instanceof SubStickerItem){
                    Drawable result = getResources().getDrawable(((SubStickerItem) data).sticker.getImageSticker());
                    ImageSticker imageSticker = new ImageSticker(result);
                    // stickerType records the pack code, 10 to 13, on the new sticker.
                    imageSticker.stickerType = 10;
                    // A new image sticker starts with color 0, untinted, until a color is picked
                    // in colorTab14.
                    stickerView.addSticker(imageSticker);
                }
                break;
            case 11:
                // For packs 11 to 13 the color tab opens whether or not a sticker was added, and
                // its pick tints whatever sticker is current.
                if (data instanceof SubStickerItem){
                    Drawable  result = getResources().getDrawable(((SubStickerItem) data).sticker.getImageSticker());
                    ImageSticker imageSticker = new ImageSticker(result);
                    imageSticker.stickerType = 11;
                    stickerView.addSticker(imageSticker);
                }
                // Packs 11, 12 and 13 open the shared colorTab14 with black preselected. Its tab
                // type, 14, 15 or 16, tells returnToPreviousTab which pack to go back to. Pack 10
                // stays on its list.
                colorTab14.selectColor(Color.BLACK);
                colorTab14.setTabsType(14);
                switchTab(stickerTab11, colorTab14, 14);
                break;
            case 12:
                if (data instanceof SubStickerItem){
                    Drawable result = getResources().getDrawable(((SubStickerItem) data).sticker.getImageSticker());
                    ImageSticker imageSticker = new ImageSticker(result);
                    imageSticker.stickerType = 12;
                    stickerView.addSticker(imageSticker);
                }
                colorTab14.setTabsType(15);
                colorTab14.selectColor(Color.BLACK);
                switchTab(stickerTab12, colorTab14, 15);
                break;
            case 13:
                if (data instanceof SubStickerItem){
                    Drawable result = getResources().getDrawable(((SubStickerItem) data).sticker.getImageSticker());
                    ImageSticker imageSticker = new ImageSticker(result);
                    imageSticker.stickerType = 13;
                    stickerView.addSticker(imageSticker);
                }
                colorTab14.setTabsType(16);
                colorTab14.selectColor(Color.BLACK);
                switchTab(stickerTab13, colorTab14, 16);
                break;
            case 14:
            case 15:
            case 16:
                currentSticker = stickerView.getCurrentSticker();
                // Only a ColorTemplateItem tints an image sticker; a ColorDefaultItem is ignored
                // here. SRC_ATOP keeps the drawable's alpha and replaces its color.
                if (currentSticker instanceof ImageSticker && data instanceof ColorTemplateItem){
                    ImageSticker imageSticker = (ImageSticker) currentSticker;
                    // The parsed color is stored on the sticker as well as applied to it, so the
                    // sticker carries its tint value.
                    imageSticker.color = Color.parseColor(((ColorTemplateItem) data).color);
                    imageSticker.drawable.setColorFilter(imageSticker.color, PorterDuff.Mode.SRC_ATOP);
                    stickerView.updateSticker(currentSticker);
                }
                break;
            case 17:
                // Both checks must hold; a font pick with no text sticker selected changes
                // nothing.
                if (currentSticker instanceof TextSticker){
                    if (data instanceof FontTextItem) {
                        // createFromAsset throws if the font asset is missing. Both paints get the
                        // face so the shadow matches the glyphs.
                        Typeface face = Typeface.createFromAsset(getResources().getAssets(), ((FontTextItem) data).fontText.getName());
                        ((TextSticker) currentSticker).textPaint.setTypeface(face);
                        ((TextSticker) currentSticker).shadowPaint.setTypeface(face);
                        ((TextSticker) currentSticker).resizeText();
                        stickerView.invalidate();
                    }
                }
                break;
            // An effect is always applied to backgroundBitmap, which is not reassigned here.
            // Picking one effect after another therefore replaces the previous look instead of
            // stacking on it.
            case 4:
                // An item that is not an EffectItem is ignored, and both the layout and the image
                // stay as they were.
                if (data instanceof EffectItem) {
                    // A fresh EffectFilter for each pick replaces the one made in onCreateView.
                    effectFilter = new EffectFilter(getContext());
                    // Pins stickerView to the last measured background size. Both values are 0
                    // until a posted read after layout has run.
                    stickerView.setLayoutParams(new LinearLayout.LayoutParams(backgroundWidth, backgroundHeight));
                    if (((EffectItem) data).assetPath != null) {
                        try {
                            // The asset named by the item is opened as a new stream on every pick
                            // and handed to applyFilter.
                            effectFilter.applyFilter(backgroundBitmap, getResources().getAssets().open(((EffectItem) data).assetPath));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // This runs even after an IOException, so a failed asset open still
                        // updates the image from effectFilter.
                        ivBackground.setImageBitmap(effectFilter.gpuImage.getBitmapWithFilterApplied(backgroundBitmap, false));
                    } else {
                        // A null assetPath means no effect. The background is rebuilt from
                        // templateAction, and for type 3 it reloads asynchronously.
                        setupBackground();
                    }
                }
                break;
            case 18:
                switch (pos) {
                    case 0:
                        // A new template picker is created for each tap and shown through
                        // MainActivity.
                        CreateFromTemplateFragment fragment = CreateFromTemplateFragment.newInstance();
                        // Types 1 and 2 replace the background directly. Type 3 goes through the
                        // crop step and comes back in onActivityResult as request 69.
                        fragment.selectionPending = true;
                        fragment.listener = action -> {
                            // templateAction is replaced before the switch, so later
                            // setupBackground calls, such as undoing an effect, rebuild this new
                            // choice.
                            templateAction = action;
                            switch (templateAction.getTypeRes()) {
                                case 2:
                                    Bitmap bitmap2 = Bitmap.createBitmap(AppUtils.displaySize(getContext()).x, (int) (AppUtils.displaySize(getContext()).x * 1.5), Bitmap.Config.ARGB_4444);
                                    int color = Color.parseColor(templateAction.getColorHex());
                                    bitmap2.eraseColor(color);
                                    ivBackground.setImageBitmap(bitmap2);
                                    backgroundBitmap = bitmap2;
                                    break;
                                case 1:
                                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), templateAction.getImageResId());
                                    ivBackground.setImageBitmap(AppUtils.displayBitmap(bitmap));
                                    backgroundBitmap = bitmap;
                                    break;
                                case 3:
                                    // For type 3 the path is wrapped as a file Uri and cropped
                                    // instead of being loaded directly.
                                    Uri uri = Uri.fromFile(new File(templateAction.getImagePath()));
                                    if (uri != null) {
                                        File mCacheDir = Objects.requireNonNull(getActivity()).getCacheDir();
                                        String nameImage = getString(R.string.app_name) + "CropImageName_" + System.currentTimeMillis() + ".png";
                                        Uri destinationUri = Uri.fromFile(new File(mCacheDir, nameImage));
                                        // this inside the lambda is still the fragment, so the
                                        // crop result comes back to this onActivityResult as
                                        // request 69.
                                        UCrop.of(uri, destinationUri)
                                                .withMaxResultSize(1024, 1024)
                                                .start(getActivity(), this);
                                    } else {
                                        Toast.makeText(getContext(), R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                            }
                        };
                        ((MainActivity) getActivity()).showFragment(fragment);
                        break;
                    case 1:
                        try {
                            // Needs READ_EXTERNAL_STORAGE and CAMERA through runWithPermission;
                            // the picked image returns as request 1111. Exceptions are printed and
                            // ignored.
                            Callable<Void> pickImage = () -> {
                                // GET_CONTENT with CATEGORY_OPENABLE asks for content that the app
                                // can open as a stream.
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                                        .setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    // On API 19 and above, the chooser is narrowed to JPEG and
                                    // PNG.
                                    intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
                                }
                                startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_picture)), 1111);
                                return null;
                            };
                            ((MainActivity) getActivity()).runWithPermission(pickImage, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                break;
            case 19:
                currentSticker = stickerView.getCurrentSticker();
                // Only a text sticker takes a background, while the redraw below runs in every
                // case.
                if (currentSticker instanceof TextSticker) {
                    // pos indexes ColorPalette.backgroundResIds and must be within its length.
                    // drawableResId is stored so the done and background handlers can reload the
                    // same drawable.
                    currentSticker.setDrawable(getResources().getDrawable(ColorPalette.backgroundResIds[pos]));
                    currentSticker.drawableResId = ColorPalette.backgroundResIds[pos];
                }
                stickerView.invalidate();
        }
    }

    /**
     * Steps back one level from the given tab code. Code 1 is not handled here, since the back key
     * leaves the screen at tab 1; unknown codes do nothing.
     */
    public void returnToPreviousTab(int currentTab) {
        // Each case hides the tab for the code and shows its parent, and switchTab stores the
        // parent's code in currentTab, so repeated back presses climb to code 1.
        switch (currentTab) {
            // TAB 1
            case 4:
                switchTab(effectTab, imageTab1, 1);
                break;
            case 2:
                switchTab(newFontTab, imageTab1, 1);
                break;
            case 3:
                switchTab(imageTab3, imageTab1, 1);
                break;
            // TAB 2
            case 17:
                switchTab(fontTab, newFontTab, 2);
                break;
            case 7:
                switchTab(colorTab7, imageTab2, 2);
                break;
            case 8:
                switchTab(colorTab8, imageTab2, 2);
                break;
            case 9:
                switchTab(colorTab9, imageTab2, 2);
                break;
            case 5:
                switchTab(imageTab5, imageTab2, 2);
                break;
            //TAB 3
            case 10:
                // Every pack list returns to the pack chooser imageTab3 with code 3.
                switchTab(stickerTab10, imageTab3, 3);
                break;
            case 12:
                switchTab(stickerTab12, imageTab3, 3);
                break;
            case 11:
                switchTab(stickerTab11, imageTab3, 3);
                break;
            case 13:
                switchTab(stickerTab13, imageTab3, 3);
                break;
            // TAB 1 (home)
            case 18:
                switchTab(homeTab, imageTab1, 1);
                break;
            // colorTab14 is shared by packs 11 to 13, so its code decides which pack list to
            // return to.
            case 14:
                switchTab(colorTab14, stickerTab11, 11);
                break;
            case 15:
                switchTab(colorTab14, stickerTab12, 12);
                break;
            case 16:
                switchTab(colorTab14, stickerTab13, 13);
                break;
            default:
                break;
        }
    }

    /**
     * ivMore of every tab but the root and color ones: steps back one level like the back key.
     * The step is taken from currentTab; tabsType is ignored.
     */
    public void reloadTabs(int tabsType) {
        returnToPreviousTab(currentTab);
    }

    /**
     * The ivMore button of the color tabs: asks for a custom color as text, such as #FF8800, and
     * applies it as a pick in this tab type. Text that is not a color is ignored.
     */
    public void selectColor(int tabsType) {
        // A new field is built for each dialog, and its text is read only when OK is pressed.
        EditText etColor = new EditText(getContext());
        etColor.setHint("#RRGGBB");
        new AlertDialog.Builder(getContext())
                .setView(etColor)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // A ColorTemplateItem, so the typed color passes both the colorHex check and
                    // the image-sticker tint check in onOptionClicked.
                    ColorTemplateItem item = new ColorTemplateItem("custom");
                    // trim drops surrounding spaces, so a padded #FF8800 becomes #FF8800.
                    item.color = etColor.getText().toString().trim();
                    try {
                        // Parsed here only to validate it; the receiving branch gets the string
                        // and parses it again.
                        Color.parseColor(item.color);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // pos is -1 because a typed color has no list position, and etColor is passed
                    // as the clicked view.
                    onOptionClicked(etColor, -1, item, tabsType);
                })
                .show();
    }
}
