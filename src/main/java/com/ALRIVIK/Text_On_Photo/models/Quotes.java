/*
 * Stores one quote's category, text and source as strings, and is Serializable so it can be passed
 * or stored whole. Each field starts as an empty string, so the getters return "" rather than null
 * unless a setter is given null.
 */
package com.ALRIVIK.Text_On_Photo.models;

import java.io.Serializable;

public class Quotes implements Serializable {
    public String Categorys = "";

    public String getCategorys() {
        return this.Categorys;
    }

    public String getContents() {
        return this.Contents;
    }

    public String getSource() {
        return this.Source;
    }

    public void setCategorys(String str) {
        this.Categorys = str;
    }

    public void setContents(String str) {
        this.Contents = str;
    }

    public void setSource(String str) {
        this.Source = str;
    }

    public String Source = "";
    public String Contents = "";

}
