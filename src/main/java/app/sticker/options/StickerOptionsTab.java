/*
 * Fills a sticker-picker tab with items chosen by tabsType. Each of the codes 10 to 13 selects one
 * list from TextAssets for thumbnails and one list of stickers; for codes 11 to 13 the sticker
 * list is built here from drawable resources. setupTabs then pairs the two lists by position into
 * SubStickerItem entries and appends them to the inherited tabs list. It sets the inherited
 * RecyclerView to a five-column vertical grid and passes the list to the inherited adapter. The
 * two lists must line up position by position, because item i takes entry i from each.
 */
package app.sticker.options;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.adapter.SubStickerItem;
import com.ALRIVIK.Text_On_Photo.models.StickerItem;
import com.ALRIVIK.Text_On_Photo.screen.draw_photo.dialog_options.OptionTabsBase;

import java.util.ArrayList;
import java.util.List;

public class StickerOptionsTab extends OptionTabsBase {

    /**
     * Source of each item's thumbnailSticker; it is read by index, so it needs at least as many
     * entries as previewStickers or the loop in setupTabs throws IndexOutOfBoundsException.
     */
    public List<StickerItem> bundledStickers;
    /**
     * Source of each item's sticker field; its size sets how many items setupTabs creates.
     */
    public List<StickerItem> previewStickers;

    /**
     * Starts both lists empty and non-null; setupTabs reassigns them only for tabsType 10 to 13.
     */
    public StickerOptionsTab(Context context, OptionTabsListener listener, boolean showMore, int tabsType) {
        super(context, listener, showMore, tabsType);
        bundledStickers = new ArrayList<>();
        previewStickers = new ArrayList<>();
    }

    /**
     * Runs the base setup first, then chooses the lists, configures the grid and builds the items;
     * this order matters because the loop reads the lists that the switch picks.
     */
    @Override
    public void setupTabs() {
        super.setupTabs();
        // Any tabsType other than 10 to 13 matches no case, so both lists keep their current
        // contents and the loop builds items from those.
        switch (tabsType){
            // Both lists come from separate calls to getDecorStickers, so thumbnail and sticker
            // for each position come from the same getter.
            case 10:
                bundledStickers = TextAssets.getDecorStickers();
                previewStickers = TextAssets.getDecorStickers();
                break;


            // Thumbnails come from getOverlayStickers, while the sticker list is built here: 24
            // st_o_l drawables, then 21 preview_l drawables, 45 items in all.
            case 11:
                bundledStickers = TextAssets.getOverlayStickers();

                // A new list is created rather than the old one cleared, so any list previously
                // held in previewStickers is left unchanged.
                previewStickers = new ArrayList<>();
                previewStickers.add(new StickerItem(R.drawable.st_o_l_001));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_002));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_003));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_004));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_005));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_006));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_007));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_008));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_009));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_010));

                previewStickers.add(new StickerItem(R.drawable.st_o_l_011));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_012));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_013));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_014));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_015));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_016));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_017));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_018));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_019));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_020));

                previewStickers.add(new StickerItem(R.drawable.st_o_l_021));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_022));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_023));
                previewStickers.add(new StickerItem(R.drawable.st_o_l_024));

                // The preview_l entries follow the st_o_l ones, so they sit at positions 24 to 44
                // and pair with entries 24 to 44 of the overlay list.
                previewStickers.add(new StickerItem(R.drawable.preview_l1));
                previewStickers.add(new StickerItem(R.drawable.preview_l2));
                previewStickers.add(new StickerItem(R.drawable.preview_l3));
                previewStickers.add(new StickerItem(R.drawable.preview_l4));
                previewStickers.add(new StickerItem(R.drawable.preview_l5));
                previewStickers.add(new StickerItem(R.drawable.preview_l6));
                previewStickers.add(new StickerItem(R.drawable.preview_l7));
                previewStickers.add(new StickerItem(R.drawable.preview_l8));
                previewStickers.add(new StickerItem(R.drawable.preview_l9));
                previewStickers.add(new StickerItem(R.drawable.preview_l10));


                previewStickers.add(new StickerItem(R.drawable.preview_l11));
                previewStickers.add(new StickerItem(R.drawable.preview_l12));

                previewStickers.add(new StickerItem(R.drawable.preview_l13));
                previewStickers.add(new StickerItem(R.drawable.preview_l14));
                previewStickers.add(new StickerItem(R.drawable.preview_l16));
                previewStickers.add(new StickerItem(R.drawable.preview_l17));
                previewStickers.add(new StickerItem(R.drawable.preview_l18));
                previewStickers.add(new StickerItem(R.drawable.preview_l19));
                previewStickers.add(new StickerItem(R.drawable.preview_l20));
                previewStickers.add(new StickerItem(R.drawable.preview_l21));
                previewStickers.add(new StickerItem(R.drawable.preview_l22));

                break;



            // Typography tab: 26 st_typo_l drawables, then t1 to t10, 36 items in all, paired by
            // position with getTypographyStickers.
            case 12:
                bundledStickers = TextAssets.getTypographyStickers();

                previewStickers = new ArrayList<>();
                previewStickers.add(new StickerItem(R.drawable.st_typo_l_001));
                previewStickers.add(new StickerItem(R.drawable.st_typo_l_002));
                previewStickers.add(new StickerItem(R.drawable.st_typo_l_003));
                previewStickers.add(new StickerItem(R.drawable.st_typo_l_004));
                previewStickers.add(new StickerItem(R.drawable.st_typo_l_005));


                // Positions continue without a gap after 005, so st_typo_l_008 is item 5 and pairs
                // with entry 5 of the typography list.
                previewStickers.add(new StickerItem(R.drawable.st_typo_l_008));
                previewStickers.add(new StickerItem(R.drawable.st_typo_l_009));
                previewStickers.add(new StickerItem(R.drawable.st_typo_l_010));
                previewStickers.add(new StickerItem(R.drawable.st_typo_l_011));
                previewStickers.add(new StickerItem(R.drawable.st_typo_l_012));
                previewStickers.add(new StickerItem(R.drawable.st_typo_l_013));

                previewStickers.add(new StickerItem( R.drawable.st_typo_l_014));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_015));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_016));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_017));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_018));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_019));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_020));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_021));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_022));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_023));


                previewStickers.add(new StickerItem( R.drawable.st_typo_l_024));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_025));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_026));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_027));
                previewStickers.add(new StickerItem( R.drawable.st_typo_l_028));

                // The t drawables take positions 26 to 35, the last indexes read from the
                // typography list.
                previewStickers.add(new StickerItem(R.drawable.t1));
                previewStickers.add(new StickerItem(R.drawable.t2));
                previewStickers.add(new StickerItem(R.drawable.t3));
                previewStickers.add(new StickerItem(R.drawable.t4));
                previewStickers.add(new StickerItem(R.drawable.t5));
                previewStickers.add(new StickerItem(R.drawable.t6));
                previewStickers.add(new StickerItem(R.drawable.t7));
                previewStickers.add(new StickerItem(R.drawable.t8));
                previewStickers.add(new StickerItem(R.drawable.t9));
                previewStickers.add(new StickerItem(R.drawable.t10));

                break;
            // Background tab: 24 st_b_l drawables, then b1 to b17, 41 items in all, paired by
            // position with getBackgroundStickers.
            case 13:
                bundledStickers = TextAssets.getBackgroundStickers();
                previewStickers = new ArrayList<>();
                previewStickers.add(new StickerItem(R.drawable.st_b_l_001));
                previewStickers.add(new StickerItem(R.drawable.st_b_l_002));
                previewStickers.add(new StickerItem(R.drawable.st_b_l_003));
                previewStickers.add(new StickerItem(R.drawable.st_b_l_004));
                previewStickers.add(new StickerItem(R.drawable.st_b_l_005));
                previewStickers.add(new StickerItem(R.drawable.st_b_l_006));
                previewStickers.add(new StickerItem(R.drawable.st_b_l_007));
                previewStickers.add(new StickerItem(R.drawable.st_b_l_008));
                previewStickers.add(new StickerItem(R.drawable.st_b_l_009));
                previewStickers.add(new StickerItem(R.drawable.st_b_l_010));


                previewStickers.add(new StickerItem(R.drawable.st_b_l_011));
                previewStickers.add(new StickerItem(R.drawable.st_b_l_012));
                previewStickers.add(new StickerItem(R.drawable.st_b_l_013));
                previewStickers.add(new StickerItem( R.drawable.st_b_l_014));
                previewStickers.add(new StickerItem( R.drawable.st_b_l_015));
                previewStickers.add(new StickerItem( R.drawable.st_b_l_016));
                previewStickers.add(new StickerItem( R.drawable.st_b_l_017));
                previewStickers.add(new StickerItem( R.drawable.st_b_l_018));
                previewStickers.add(new StickerItem( R.drawable.st_b_l_019));
                previewStickers.add(new StickerItem( R.drawable.st_b_l_020));


                previewStickers.add(new StickerItem( R.drawable.st_b_l_021));
                previewStickers.add(new StickerItem( R.drawable.st_b_l_022));
                previewStickers.add(new StickerItem( R.drawable.st_b_l_023));
                previewStickers.add(new StickerItem( R.drawable.st_b_l_024));


                // b1 is position 24 and b17 is position 40, so getBackgroundStickers must hold at
                // least 41 entries.
                previewStickers.add(new StickerItem(R.drawable.b1));
                previewStickers.add(new StickerItem(R.drawable.b2));
                previewStickers.add(new StickerItem(R.drawable.b3));
                previewStickers.add(new StickerItem(R.drawable.b4));
                previewStickers.add(new StickerItem(R.drawable.b5));
                previewStickers.add(new StickerItem(R.drawable.b6));
                previewStickers.add(new StickerItem(R.drawable.b7));
                previewStickers.add(new StickerItem(R.drawable.b8));
                previewStickers.add(new StickerItem(R.drawable.b9));
                previewStickers.add(new StickerItem(R.drawable.b10));
                previewStickers.add(new StickerItem(R.drawable.b11));
                previewStickers.add(new StickerItem(R.drawable.b12));
                previewStickers.add(new StickerItem(R.drawable.b13));
                previewStickers.add(new StickerItem(R.drawable.b14));
                previewStickers.add(new StickerItem(R.drawable.b15));
                previewStickers.add(new StickerItem(R.drawable.b16));
                previewStickers.add(new StickerItem(R.drawable.b17));
                break;
        }
        // Five columns, vertical scrolling, not reversed; for tabsType 11 the 45 items fill 9 full
        // rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),
                5,
                RecyclerView.VERTICAL,
                false);
        // rcvOptionsEffect is inherited; its layout manager is set before the adapter receives the
        // new data.
        rcvOptionsEffect.setLayoutManager(layoutManager);

        // Iterates up to previewStickers' size; bundledStickers must be at least as long or get(i)
        // throws IndexOutOfBoundsException, and any extra bundled entries are ignored.
        for (int i=0; i<previewStickers.size(); i++){
            // Each item is built with its index as a string, "0" through "44" for the 45 overlay
            // items, so the values are distinct within one run of the loop.
            SubStickerItem subStickerItem = new SubStickerItem(String.valueOf(i));
            subStickerItem.thumbnailSticker = bundledStickers.get(i);
            subStickerItem.sticker = previewStickers.get(i);
            // Matches the grid's 5 columns set above; change both together.
            subStickerItem.spanCount = 5;
            // Items are appended, and this method never clears tabs itself.
            tabs.add(subStickerItem);
        }
        // The full tabs list is handed to the inherited adapter once, after the loop has added
        // every item.
        adapter.updateDataSet(tabs);
    }
}
