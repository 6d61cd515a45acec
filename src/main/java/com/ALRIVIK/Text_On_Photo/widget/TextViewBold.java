/*
 * Shows text in the bold style of the typeface it was inflated with. The style is set once, in the
 * constructor, after the attributes have already chosen the typeface.
 */
package com.ALRIVIK.Text_On_Photo.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in the bold style of its typeface.
 */
public class TextViewBold extends AppCompatTextView {

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
