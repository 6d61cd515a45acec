/*
 * Extends a font entry with an int tabType that can also be changed after construction.
 */
package com.ALRIVIK.Text_On_Photo.models;

public class FontTextNew extends FontText {
    public int tabType;

    /**
     * Leaves tabType at 0 until setTabType is called.
     */
    public FontTextNew(int image, String name, boolean isNew) {
        super(image, name, isNew);
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public FontTextNew(int image, String name, boolean isNew, int tabType) {
        super(image, name, isNew);
        this.tabType = tabType;
    }
}
