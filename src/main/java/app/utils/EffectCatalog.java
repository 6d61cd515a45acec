package app.utils;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Small helpers of the option lists.
 */
public final class EffectCatalog {

    /**
     * Sets the text colour of the view from a colour resource.
     */
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * An item id made of the prefix and the index, e.g. "Header2".
     */
    public static String newId(String prefix, int i) {
        return prefix + i;
    }
}
