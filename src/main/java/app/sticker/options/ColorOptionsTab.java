/*
 * Fills a five-column grid with one swatch per ColorPalette entry, preceded for tab types 8 and 9
 * by a default swatch. setupTabs must run first, because it sets the layout manager, adapter and
 * item list that selectColor and onItemClick later rescan. Both of those set the selected flags on
 * the existing items in place and push the same list back to the adapter. The more button passes
 * this tab's type to DrawPhotoFragment.selectColor.
 */
package app.sticker.options;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import util.common.AppUtils;

import com.ALRIVIK.Text_On_Photo.adapter.ColorDefaultItem;
import com.ALRIVIK.Text_On_Photo.adapter.ColorTemplateItem;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.DrawPhotoFragment;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options.OptionTabsBase;

import app.gallery.ContentItem;
import core.app.common.util.resources.ColorPalette;
import core.app.common.decoration.SpaceItemDecoration;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

public class ColorOptionsTab extends OptionTabsBase {

    public ColorOptionsTab(Context context, OptionTabsListener listener, boolean showMore, int tabsType) {
        super(context, listener, showMore, tabsType);
    }

    @Override
    public void setupTabs() {
        super.setupTabs();
        SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(getContext(), 5);
        rcvOptionsEffect.setLayoutManager(layoutManager);
        // One dp converted to pixels for the current screen density, used as the cell spacing.
        int padding = AppUtils.dpToPx(1.0F, getResources());
        rcvOptionsEffect.addItemDecoration(new SpaceItemDecoration(padding, 0, padding, 0));
        rcvOptionsEffect.setAdapter(adapter);

        // shadow and neon tabs start with a transparent choice
        if (tabsType == 8 || tabsType == 9) {
            ColorDefaultItem defaultItem = new ColorDefaultItem("default");
            defaultItem.spanCount = 5;
            defaultItem.color = "#00FFFFFF";
            tabs.add(defaultItem);
        }

        // Each id is the palette index as text, "0", "1" and so on, which onItemClick compares;
        // the default swatch's id "default" cannot clash with these.
        for (int i = 0; i < ColorPalette.colors.length; i++) {
            ColorTemplateItem item = new ColorTemplateItem(String.valueOf(i));
            item.color = ColorPalette.colors[i];
            item.spanCount = 5;
            tabs.add(item);
        }

        adapter.updateDataSet(tabs);

        // The listener must be a DrawPhotoFragment, because it is cast to one here.
        ivMore.setOnClickListener(view -> {
            if(listener!=null) {
                ((DrawPhotoFragment) listener).selectColor(tabsType);
            }
        });
    }

    /**
     * Marks every palette swatch whose color string parses to the given ARGB int and clears all
     * the others. An int that matches no entry leaves every palette swatch unselected. The default
     * swatch is left alone unless it is also a ColorTemplateItem. Color.parseColor throws
     * IllegalArgumentException for a string it cannot read.
     */
    public void selectColor(int color){
        for (ContentItem tab : tabs) {
            if (tab instanceof ColorTemplateItem) {
                if(color == Color.parseColor(((ColorTemplateItem)tab).color)){
                    ((ColorTemplateItem)tab).selected = true;
                }else {
                    ((ColorTemplateItem)tab).selected = false;
                }
            }
        }

        adapter.updateDataSet(tabs);
    }

    @Override
    public boolean onItemClick(View v, int position) {
        // Selection is matched by id. With no default swatch, clicking position 3 selects the item
        // with id "3" and clears the other palette swatches. The list is refreshed before the base
        // class handles the click.
        ContentItem item = (ContentItem) adapter.getItem(position);
        for (ContentItem tab : tabs) {
            if (tab instanceof ColorTemplateItem) {
                if(item.id.equals(tab.id)){
                    ((ColorTemplateItem)tab).selected = true;
                }else {
                    ((ColorTemplateItem)tab).selected = false;
                }
            }
        }
        adapter.updateDataSet(tabs);
        super.onItemClick(v, position);
        return false;
    }
}
