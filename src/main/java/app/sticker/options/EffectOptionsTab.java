/*
 * Builds a horizontal list of three effect groups, A, B and C. Each group holds a Default entry
 * followed by one entry per filter asset path that TextAssets returns for that group letter. Every
 * entry shows the same thumbnail, so setBitmap must be called before setupTabs. Items keep the
 * bitmap they were given, and a later setBitmap does not change them. Only clicks on effect
 * entries are passed to the owning fragment, together with this tab's type.
 */
package app.sticker.options;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.adapter.EffectItem;
import com.ALRIVIK.Text_On_Photo.adapter.EffectParentItem;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.DrawPhotoFragment;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options.OptionTabsBase;

import app.gallery.ContentItem;

public class EffectOptionsTab extends OptionTabsBase {

    /**
     * Shared thumbnail for every effect entry, read only when setupTabs builds the items.
     */
    public Bitmap bitmap;

    public EffectOptionsTab(Context context, OptionTabsListener listener, boolean showMore, int tabsType) {
        super(context, listener, showMore, tabsType);
    }

    @Override
    public void setupTabs() {
        super.setupTabs();
        // Clearing first means a second call to setupTabs rebuilds the three groups instead of
        // appending copies.
        tabs.clear();
        EffectParentItem parentItemA = new EffectParentItem("A");
        parentItemA.groupName = "A";
        EffectItem itemA_Default = new EffectItem("ADefault");
        itemA_Default.effectName = "Default";
        itemA_Default.thumbnail = bitmap;
        parentItemA.addChild(itemA_Default);
        // Path index i gets id "A" + i and the name "A" + (i + 1), so the first path is id "A0"
        // shown as "A1". The Default entry's id "ADefault" cannot clash with these. Groups B and C
        // repeat the same scheme.
        for (int i = 0; i < TextAssets.getFilterPaths("A").size(); i++) {
            String label = "A" + i;
            EffectItem itemA = new EffectItem(label);
            itemA.effectName = "A" + (i + 1);
            itemA.thumbnail = bitmap;
            itemA.assetPath = TextAssets.getFilterPaths("A").get(i);
            parentItemA.addChild(itemA);
        }

        EffectParentItem parentItemB = new EffectParentItem("B");
        parentItemB.groupName = "B";
        EffectItem itemB_Default = new EffectItem("BDefault");
        itemB_Default.effectName = "Default";
        itemB_Default.thumbnail = bitmap;
        parentItemB.addChild(itemB_Default);
        for (int i = 0; i < TextAssets.getFilterPaths("B").size(); i++) {
            String label = "B" + i;
            EffectItem itemB = new EffectItem(label);
            itemB.effectName = "B" + (i + 1);
            itemB.thumbnail = bitmap;
            itemB.assetPath = TextAssets.getFilterPaths("B").get(i);
            parentItemB.addChild(itemB);
        }
        EffectParentItem parentItemC = new EffectParentItem("C");
        parentItemC.groupName = "C";
        EffectItem itemC_Default = new EffectItem("CDefault");
        itemC_Default.effectName = "Default";
        itemC_Default.thumbnail = bitmap;
        parentItemC.addChild(itemC_Default);
        for (int i = 0; i < TextAssets.getFilterPaths("C").size(); i++) {
            String label = "C" + i;
            EffectItem itemC = new EffectItem(label);
            itemC.effectName = "C" + (i + 1);
            itemC.thumbnail = bitmap;
            itemC.assetPath = TextAssets.getFilterPaths("C").get(i);
            parentItemC.addChild(itemC);
        }

        // Groups are added in the fixed order A, B, C, which is their order in the list.
        tabs.add(parentItemA);
        tabs.add(parentItemB);
        tabs.add(parentItemC);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rcvOptionsEffect.setLayoutManager(layoutManager);
        adapter.updateDataSet(tabs);

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public boolean onItemClick(View v, int position) {
        // Clicks on a group header are ignored, and the listener must be a DrawPhotoFragment. The
        // base class handler is never called, and false is returned in both cases.
        if (adapter.getItem(position) instanceof EffectItem) {
            if (listener != null) {
                ((DrawPhotoFragment) listener).onOptionClicked(v, position, (ContentItem) adapter.getItem(position), tabsType);
            }
        }
        return false;
    }
}
