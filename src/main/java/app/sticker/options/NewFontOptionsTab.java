/*
 * Lists font groups from TextAssets.getFontTextTabs in a single-column grid, one row per group.
 * Each row carries its own callback, which forwards the option click with its position, model and
 * action id to this tab's listener. The tab itself ignores row clicks.
 */
package app.sticker.options;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.adapter.TextFontItem;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options.OptionTabsBase;

public class NewFontOptionsTab extends OptionTabsBase {

    public NewFontOptionsTab(Context context, OptionTabsListener listener, boolean showMore, int tabsType) {
        super(context, listener, showMore, tabsType);
    }

    @Override
    public void setupTabs() {
        super.setupTabs();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        rcvOptionsEffect.setLayoutManager(gridLayoutManager);
        for (int i = 0; i < TextAssets.getFontTextTabs().size(); i++) {
            TextFontItem item = new TextFontItem(String.valueOf(i));
            item.fontTab = TextAssets.getFontTextTabs().get(i);
            // The listener field is read when the click arrives, so a click that comes while it is
            // null is dropped.
            item.listener = (v, position, model, actionResId) -> {
                if (listener != null) {
                    listener.onOptionClicked(v, position, model, actionResId);
                }
            };
            tabs.add(item);
        }
        adapter.updateDataSet(tabs);
    }

    /**
     * Returning false without calling the base class means a click on a whole row does nothing.
     * Choices arrive only through each item's own callback.
     */
    @Override
    public boolean onItemClick(View v, int position) {
        return false;
    }
}
