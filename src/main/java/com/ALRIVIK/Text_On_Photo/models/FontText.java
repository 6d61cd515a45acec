/*
 * Holds one font entry for a list: an image resource id, an optional name and a flag marking it as
 * new.
 */
package com.ALRIVIK.Text_On_Photo.models;

public class FontText {
    public int image;
    public String name;
    /**
     * Stays false unless the three-argument constructor is used, because there is no setter.
     */
    public boolean isNew = false;

    /**
     * This constructor leaves name null.
     */
    public FontText(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public FontText(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public FontText(int image, String name, boolean isNew) {
        this.image = image;
        this.name = name;
        this.isNew = isNew;
    }
}
