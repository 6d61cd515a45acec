package app.sticker.options;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.adapter.OptionTabsHomeItem;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options.OptionTabsBase;

/**
 * Horizontal strip with two fixed entries, in this order: background (id One) and library (id
 * Two).
 */
public class HomeOptionsTab extends OptionTabsBase {
    public HomeOptionsTab(Context context, OptionTabsListener listener, boolean isTouch, int tabsType) {
        super(context, listener, isTouch, tabsType);
    }

    @Override
    public void setupTabs() {
        super.setupTabs();
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rcvOptionsEffect.setLayoutManager(gridLayoutManager);
        OptionTabsHomeItem one = new OptionTabsHomeItem("One");
        // Colors and labels are resolved once at setup; each entry pairs a color, a label and an
        // icon.
        one.color = getResources().getColor(R.color.orange);
        one.name = getContext().getString(R.string.tabs_background);
        one.imageRes = R.drawable.ic_bg_text_on;
        OptionTabsHomeItem two = new OptionTabsHomeItem("Two");
        two.color = getResources().getColor(R.color.purple);
        two.name = getContext().getString(R.string.tabs_library);
        two.imageRes = R.drawable.ic_album_text_on;
        tabs.add(one);
        tabs.add(two);
        adapter.updateDataSet(tabs);
    }
}
