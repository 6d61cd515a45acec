/*
 * Shows two fixed entries in a horizontal list: a background entry in orange and a library entry
 * in purple, each with its own icon and label taken from app resources. Their ids are "One" and
 * "Two", and clicks are handled by the base class.
 */
package app.sticker.options;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.adapter.OptionTabsHomeItem;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options.OptionTabsBase;

public class HomeOptionsTab extends OptionTabsBase {
    public HomeOptionsTab(Context context, OptionTabsListener listener, boolean showMore, int tabsType) {
        super(context, listener, showMore, tabsType);
    }

    @Override
    public void setupTabs() {
        super.setupTabs();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rcvOptionsEffect.setLayoutManager(layoutManager);
        OptionTabsHomeItem backgroundItem = new OptionTabsHomeItem("One");
        backgroundItem.color = getResources().getColor(R.color.orange);
        backgroundItem.name = getContext().getString(R.string.tabs_background);
        backgroundItem.imageRes = R.drawable.ic_bg_text_on;
        OptionTabsHomeItem libraryItem = new OptionTabsHomeItem("Two");
        libraryItem.color = getResources().getColor(R.color.purple);
        libraryItem.name = getContext().getString(R.string.tabs_library);
        libraryItem.imageRes = R.drawable.ic_album_text_on;
        // Background is added before library, which sets their order on screen.
        tabs.add(backgroundItem);
        tabs.add(libraryItem);
        adapter.updateDataSet(tabs);
    }
}
