/*
 * Holds one sticker entry: an int image id plus a flag for marking the sticker as new.
 */
package com.ALRIVIK.Text_On_Photo.models;

public class StickerItem {

    public int imageSticker;
    /**
     * False at construction, and only setNewSticker changes it.
     */
    public boolean newSticker = false;

    public int getImageSticker() {
        return imageSticker;
    }

    public boolean isNewSticker() {
        return newSticker;
    }

    public void setImageSticker(int imageSticker) {
        this.imageSticker = imageSticker;
    }

    public void setNewSticker(boolean newSticker) {
        this.newSticker = newSticker;
    }

    public StickerItem(int imageSticker) {
        this.imageSticker = imageSticker;
    }
}
