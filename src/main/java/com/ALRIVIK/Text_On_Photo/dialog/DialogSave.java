/*
 * Shows a save dialog where the user taps one of five resolution labels and then confirms or
 * cancels. Tapping a label recolors all five labels so only the chosen one is pink, and stores a
 * pixel size in selectedSize. Confirming dismisses the dialog and reports that size through the
 * ResolutionListener, going through the ad manager first when the device is online. The labels and
 * click handlers are wired by the companion binding class when the constructor calls ButterKnife.
 */
package com.ALRIVIK.Text_On_Photo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import app.ads.AdsManager;
import app.ads.NetworkUtils;
import util.common.AppUtils;

public class DialogSave extends Dialog {

    /**
     * The binding class fills these label fields, not this class. They stay null until
     * ButterKnife.bind has run, and unbind sets them back to null.
     */
    public TextView tvAuto;
    public TextView tvSD;
    public TextView tvHD;
    public TextView tvHQ;
    public TextView tvFullHD;

    /**
     * These are the candidate sizes for selectedSize, and selectSave maps each label to one of
     * them.
     */
    public int size1080 = 1080;
    public int size480 = 480;
    public int size720 = 720;
    public int size1920 = 1920;
    /**
     * Passed to AppUtils.setTextColor when labels are recolored. It is a separate field from the
     * dialog's own getContext().
     */
    public Context context;
    /**
     * Receives the chosen size when OK is pressed. It must be set before that, because onclick
     * calls it directly.
     */
    public ResolutionListener callback;

    public interface ResolutionListener {
        void onSizeSelected(int selectedSize);
    }

    /**
     * Field initializers run in textual order, so size1080 already holds 1080 here. The dialog
     * therefore starts with 1080 selected even if no label is tapped.
     */
    public int selectedSize = size1080;

    public DialogSave(Context context) {
        super(context);

        // The layout must be inflated before binding, because the binding looks up the labels and
        // buttons by id in the dialog's views. Binding fails if any required id is missing.
        setContentView(R.layout.dialog_save);
        ButterKnife.bind(this);
    }

    /**
     * Handles both buttons. It dismisses first, so the dialog closes whichever button is pressed,
     * and cancel then does nothing more.
     */
    public void onclick(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.btn_cancel:
                break;
            case R.id.btn_ok:
                // When online, the size report goes to showInterstitial as a lambda instead of
                // being called here. When offline, the listener gets the size at once and no ad
                // step is attempted.
                if (NetworkUtils.isOnline(getContext())) {
                    AdsManager.getInstance().showInterstitial(() -> {
                        callback.onSizeSelected(selectedSize);
                    });
                } else callback.onSizeSelected(selectedSize);
                break;
        }
    }

    /**
     * Each case paints the tapped label pink and the other four white, then stores that label's
     * size. For example, tapping tv_sd leaves tvSD pink and selectedSize at 480. An id not listed
     * changes nothing.
     */
    public void selectSave(View view) {
        switch (view.getId()) {
            case R.id.tv_auto:
                AppUtils.setTextColor(context, R.color.colorPink, tvAuto);
                AppUtils.setTextColor(context, R.color.colorWhite, tvSD);
                AppUtils.setTextColor(context, R.color.colorWhite, tvHQ);
                AppUtils.setTextColor(context, R.color.colorWhite, tvHD);
                AppUtils.setTextColor(context, R.color.colorWhite, tvFullHD);
                selectedSize = size1080;
                break;
            case R.id.tv_sd:
                AppUtils.setTextColor(context, R.color.colorWhite, tvAuto);
                AppUtils.setTextColor(context, R.color.colorPink, tvSD);
                AppUtils.setTextColor(context, R.color.colorWhite, tvHQ);
                AppUtils.setTextColor(context, R.color.colorWhite, tvHD);
                AppUtils.setTextColor(context, R.color.colorWhite, tvFullHD);
                selectedSize = size480;
                break;
            case R.id.tv_hd:
                AppUtils.setTextColor(context, R.color.colorWhite, tvAuto);
                AppUtils.setTextColor(context, R.color.colorWhite, tvSD);
                AppUtils.setTextColor(context, R.color.colorWhite, tvHQ);
                AppUtils.setTextColor(context, R.color.colorPink, tvHD);
                AppUtils.setTextColor(context, R.color.colorWhite, tvFullHD);
                selectedSize = size1080;
                break;
            case R.id.tv_hq:
                AppUtils.setTextColor(context, R.color.colorWhite, tvAuto);
                AppUtils.setTextColor(context, R.color.colorWhite, tvSD);
                AppUtils.setTextColor(context, R.color.colorPink, tvHQ);
                AppUtils.setTextColor(context, R.color.colorWhite, tvHD);
                AppUtils.setTextColor(context, R.color.colorWhite, tvFullHD);
                selectedSize = size720;
                break;
            case R.id.tv_full_hd:
                AppUtils.setTextColor(context, R.color.colorWhite, tvAuto);
                AppUtils.setTextColor(context, R.color.colorWhite, tvSD);
                AppUtils.setTextColor(context, R.color.colorWhite, tvHQ);
                AppUtils.setTextColor(context, R.color.colorWhite, tvHD);
                AppUtils.setTextColor(context, R.color.colorPink, tvFullHD);
                selectedSize = size1920;
                break;
        }
    }
}
