/*
 * Shows each text from TextAssets.getFontTexts in a five-column vertical grid, one cell per text,
 * with the text's list index as its id. Clicks fall through to the base class.
 */
package app.sticker.options;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.adapter.FontTextItem;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options.OptionTabsBase;

public class FontOptionsTab extends OptionTabsBase {

    public FontOptionsTab(Context context, OptionTabsListener listener, boolean showMore, int tabsType) {
        super(context, listener, showMore, tabsType);
    }

    @Override
    public void setupTabs() {
        super.setupTabs();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false);
        rcvOptionsEffect.setLayoutManager(gridLayoutManager);
        for (int i = 0; i < TextAssets.getFontTexts().size(); i++) {
            FontTextItem item = new FontTextItem(String.valueOf(i));
            item.fontText = TextAssets.getFontTexts().get(i);
            // Matches the grid's five columns.
            item.spanCount = 5;
            tabs.add(item);
        }
        adapter.updateDataSet(tabs);
    }
}
