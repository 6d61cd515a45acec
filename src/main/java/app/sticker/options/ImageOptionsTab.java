/*
 * Shows a single row of icon-and-label options. The set is picked by tab type from the main, font,
 * decor or align arrays in TextAssets. Each option's id is its index as text.
 */
package app.sticker.options;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.adapter.OptionTabsItem;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options.OptionTabsBase;

public class ImageOptionsTab extends OptionTabsBase {
    /**
     * Icons paired by index with labels, so labels must be at least as long as iconResIds.
     */
    public int[] iconResIds;
    public String[] labels;

    public ImageOptionsTab(Context context, OptionTabsListener listener, boolean showMore, int tabsType) {
        super(context, listener, showMore, tabsType);
    }

    @Override
    public void setupTabs() {
        super.setupTabs();
        // Types 1, 2, 3 and 5 each pick an array pair. Type 4 and any other value leave both
        // fields holding whatever was assigned before setupTabs.
        switch (tabsType) {
            case 1: {
                iconResIds = TextAssets.mainTabIcons;
                labels = TextAssets.mainTabTitles;
                break;
            }
            case 2: {
                iconResIds = TextAssets.fontTabIcons;
                labels = TextAssets.fontTabTitles;
                break;
            }
            case 3: {
                iconResIds = TextAssets.decorTabIcons;
                labels = TextAssets.decorTabTitles;
                break;
            }
            case 4:
                break;
            case 5: {
                iconResIds = TextAssets.alignIcons;
                labels = TextAssets.alignTitles;
                break;
            }
        }
        // The column count equals the icon count, so every option sits in one row; with four icons
        // each cell gets a quarter of the width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), iconResIds.length, RecyclerView.VERTICAL, false);
        rcvOptionsEffect.setLayoutManager(gridLayoutManager);
        for (int i = 0; i < iconResIds.length; i++) {
            OptionTabsItem item = new OptionTabsItem(String.valueOf(i));
            item.iconRes = iconResIds[i];
            item.optionName = labels[i];
            tabs.add(item);
        }
        adapter.updateDataSet(tabs);
    }
}
