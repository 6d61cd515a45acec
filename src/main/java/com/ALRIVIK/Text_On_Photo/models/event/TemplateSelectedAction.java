/*
 * An event describing a chosen template. It carries an image resource id, a color hex string, an
 * image path, a type number and an update flag. Each constructor fills only some fields and leaves
 * the rest at Java defaults, and the setters fill the others afterward.
 */
package com.ALRIVIK.Text_On_Photo.models.event;

public class TemplateSelectedAction extends ObserverAction {
    public int imageResId;
    public String colorHex;
    public String imagePath;
    public int typeRes;
    public boolean update;

    public String getColorHex() {
        return colorHex;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getTypeRes() {
        return typeRes;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setTypeRes(int typeRes) {
        this.typeRes = typeRes;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    /**
     * Leaves every field unset: the strings are null, the ints are 0 and update is false.
     */
    public TemplateSelectedAction() {
    }

    public TemplateSelectedAction(int imageResId, String colorHex) {
        this.imageResId = imageResId;
        this.colorHex = colorHex;
    }

    /**
     * colorHex and imagePath stay null here, so a receiver has to check which field was set.
     */
    public TemplateSelectedAction(int imageResId) {
        this.imageResId = imageResId;
    }

    /**
     * imageResId stays 0 here, and imagePath stays null.
     */
    public TemplateSelectedAction(String colorHex) {
        this.colorHex = colorHex;
    }
}
