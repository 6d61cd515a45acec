package com.ALRIVIK.Text_On_Photo.widget.sticker_view;

import app.core.main.widget.sticker.Sticker;

/**
 * Events of a StickerView. Added: addSticker placed it. Selected: a touch went down on it.
 * Moved: each step of a drag. centerSticker: a drag, zoom or rotation ended. Clicked: a double
 * tap on it. Deleted: kept for listeners; this view has no delete control.
 */
public interface StickerListener {

    void onStickerAdded(Sticker sticker);

    void onStickerClicked(Sticker sticker);

    void onStickerSelected(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerMoved(Sticker sticker);

    void centerSticker(Sticker sticker);
}
