/*
 * Wraps a list of quotes that starts empty, so it is non-null from construction.
 */
package com.ALRIVIK.Text_On_Photo.models;

import java.util.ArrayList;
import java.util.List;

public class ListQuote {
    public List<Quotes> lstQuote = new ArrayList<>();

    public ListQuote() {
    }
}
