/*
 * Turns sticker view events into updates on DrawPhotoFragment. Adding, selecting or releasing a
 * sticker writes the center of its mapped bounds into the fragment's shared stickerCenter field;
 * adding and selecting also record its matrix in stickerMatrix. Adding trims the control icons and
 * resets text sticker backgrounds. A click opens the quote editor for a text sticker or switches
 * the option panel for an image sticker. Deletion and movement are ignored.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import android.content.Intent;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.screen.selectQuote.EditQuoteActivity;
import com.ALRIVIK.Text_On_Photo.widget.sticker_view.StickerView;

import app.core.main.widget.sticker.ImageSticker;
import app.core.main.widget.sticker.Sticker;
import app.core.main.widget.sticker.StickerIcon;
import app.core.main.widget.sticker.TextSticker;

import java.util.List;
import java.util.Objects;

public class StickerActionListener implements StickerView.StickerListener {

    public final DrawPhotoFragment fragment;

    public StickerActionListener(DrawPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        sticker.isAdded = true;
        fragment.stickerMatrix = sticker.getMatrix();
        RectF rect = sticker.getMappedBounds();
        // For mapped bounds with left 10, top 20, right 110 and bottom 220, the stored center is
        // (60, 120).
        fragment.stickerCenter.x = rect.centerX();
        fragment.stickerCenter.y = rect.centerY();

        List<StickerIcon> icons = fragment.stickerView.getIcons();
        // text and image stickers drop the fourth control icon
        if (sticker instanceof TextSticker || sticker instanceof ImageSticker) {
            // The check requires exactly four icons, so a later add that finds three leaves the
            // list unchanged.
            if (icons.size() == 4) {
                icons.remove(3);
            }
        }
        // Each text sticker on the view is reset to its own drawableResId when useDrawable is set,
        // and otherwise to the transparent background.
        for (Sticker item : fragment.stickerView.getStickers()) {
            if (item instanceof TextSticker) {
                if (item.useDrawable)
                    item.setDrawable(Objects.requireNonNull(ContextCompat
                            .getDrawable(Objects.requireNonNull(fragment.getActivity()), item.drawableResId)));
                else
                    item.setDrawable(Objects.requireNonNull(ContextCompat
                            .getDrawable(Objects.requireNonNull(fragment.getActivity()), R.drawable.sticker_transparent_background)));
            }
        }
        // This runs after the loop, so the new text sticker ends up with its drawableResId even
        // when useDrawable is false.
        if (sticker instanceof TextSticker) {
            sticker.setDrawable(Objects.requireNonNull(ContextCompat
                    .getDrawable(Objects.requireNonNull(fragment.getActivity()), sticker.drawableResId)));
        }
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            // The current text is sent under the extra key "value quote" with request code 123.
            // The edited result comes back through the fragment's onActivityResult for that code.
            Intent intent = new Intent(fragment.getContext(), EditQuoteActivity.class);
            intent.putExtra("value quote",((TextSticker)sticker).text);
            fragment.startActivityForResult(intent, 123);
        }
        if (sticker instanceof ImageSticker) {
            ImageSticker imageSticker = (ImageSticker) sticker;
            // Type 10 opens sticker tab 10 with code 10. Types 11, 12 and 13 select the
            // sticker's color in the shared colorTab14 and open it with codes 14, 15 and 16.
            // The tab is switched only when it is not already the current view. Other types do
            // nothing.
            switch (imageSticker.stickerType) {
                case 10:
                    // With no current view the inner test is false, so the tab is still switched,
                    // and null is passed as the old view.
                    if (!(fragment.currentView != null && fragment.currentView == fragment.stickerTab10))
                        fragment.switchTab(fragment.currentView, fragment.stickerTab10, 10);
                    break;

                case 11: {
                    // The color is selected first, so colorTab14 already shows the sticker's color
                    // marked when it appears.
                    fragment.colorTab14.selectColor(imageSticker.color);
                    if (!(fragment.currentView != null && fragment.currentView == fragment.colorTab14))
                        fragment.switchTab(fragment.currentView, fragment.colorTab14, 14);
                    break;
                }
                case 12: {
                    fragment.colorTab14.selectColor(imageSticker.color);
                    if (!(fragment.currentView != null && fragment.currentView == fragment.colorTab14))
                        fragment.switchTab(fragment.currentView, fragment.colorTab14, 15);
                    break;
                }
                case 13: {
                    fragment.colorTab14.selectColor(imageSticker.color);
                    if (!(fragment.currentView != null && fragment.currentView == fragment.colorTab14))
                        fragment.switchTab(fragment.currentView, fragment.colorTab14, 16);
                    break;
                }
            }
        }

    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        // Same bookkeeping as onStickerAdded, without touching the icons or drawables.
        sticker.isAdded = true;
        fragment.stickerMatrix = sticker.getMatrix();
        RectF rect = sticker.getMappedBounds();
        fragment.stickerCenter.x = rect.centerX();
        fragment.stickerCenter.y = rect.centerY();
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
    }

    @Override
    public void onStickerMoved(Sticker sticker) {

    }

    @Override
    public void onStickerReleased(Sticker sticker) {
        // Only the center is refreshed on release; stickerMatrix keeps the value set on add or
        // select.
        RectF rect = sticker.getMappedBounds();
        fragment.stickerCenter.x = rect.centerX();
        fragment.stickerCenter.y = rect.centerY();
    }
}
