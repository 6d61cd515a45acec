/*
 * A text-editor option row. Each row shows a tab's icon, name and "new" badge from a FontTextNew,
 * plus a nested RecyclerView whose contents depend on the tab type. Binding refills the holder's
 * own item list and passes it to the holder's nested FlexibleAdapter: font previews for type 17,
 * align options in a grid for type 5, and color swatches for types 7, 8, 9 and 19. Taps in the
 * nested list reach the holder, which marks the tapped color as selected and reports the item and
 * tab type to the outer listener.
 */
package com.ALRIVIK.Text_On_Photo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ContentItem;

import app.sticker.options.TextAssets;

import util.common.AppUtils;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.models.FontText;
import com.ALRIVIK.Text_On_Photo.models.FontTextNew;

import core.app.common.util.resources.ColorPalette;
import core.app.common.decoration.SpaceItemDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TextFontItem extends ContentItem {
    /**
     * The tab shown by this row. When it is null, binding leaves the holder exactly as an earlier
     * bind left it.
     */
    public FontTextNew fontTab;
    /**
     * Receives taps in the nested list. It is optional, since the holder checks it for null.
     */
    public OnItemClickListener listener;

    public TextFontItem(String id) {
        super(id);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_text_font_new;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if (fontTab != null) {
            holder.tab = fontTab;
            // A reused holder still holds the entries, layout and spacing of the row it showed
            // before.
            holder.items.clear();
            holder.rcvTextEffect.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
            // Removes from index 0 until none remain, so a color row bound again doesn't stack a
            // second spacing decoration.
            while (holder.rcvTextEffect.getItemDecorationCount() > 0) {
                holder.rcvTextEffect.removeItemDecorationAt(0);
            }
            holder.ivIcon.setImageResource(holder.tab.getImage());
            holder.tvOptionName.setText(holder.tab.getName());
            holder.tvNew.setVisibility(holder.tab.isNew() ? View.VISIBLE : View.GONE);

            // Tab types not listed here add nothing and leave the nested adapter's data set
            // untouched.
            switch (holder.tab.getTabType()) {
                case 17:

                    // Each font from TextAssets becomes a FontTextItem keyed by its index. Its
                    // thumbnail side is one fifth of the screen width.
                    for (int j = 0; j < TextAssets.getFontTexts().size(); j++) {
                        FontText data = TextAssets.getFontTexts().get(j);
                        FontTextItem item = new FontTextItem(String.valueOf(j));
                        item.setFontText(data);
                        item.setSpanCount(5);
                        holder.items.add(item);
                    }
                    // The nested adapter was built on holder.items in the constructor; this call
                    // makes it show the refilled list.
                    holder.adapter.updateDataSet(holder.items);

                    break;
                case 5:


                    // One column per align icon in a vertical grid, replacing the horizontal
                    // layout manager set above.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), TextAssets.alignIcons.length, RecyclerView.VERTICAL, false);
                    holder.rcvTextEffect.setLayoutManager(gridLayoutManager);

                    for (int i = 0; i < TextAssets.alignIcons.length; i++) {
                        OptionTabsItem item = new OptionTabsItem(String.valueOf(i));
                        item.setIconRes(TextAssets.alignIcons[i]);
                        // alignTitles is read at each index of alignIcons, so it must be at least
                        // as long.
                        item.setOptionName(TextAssets.alignTitles[i]);
                        holder.items.add(item);
                    }
                    holder.adapter.updateDataSet(holder.items);

                    break;
                case 19:
                case 7:
                case 8:
                case 9:

                    // A 5 dp gap converted to pixels for this screen, used as two of the
                    // decoration's four spacing values with the other two at 0.
                    int spacing = AppUtils.dpToPx(5, holder.itemView.getContext().getResources());
                    holder.rcvTextEffect.addItemDecoration(new SpaceItemDecoration(spacing, 0, spacing, 0));

                    // these tabs also offer a transparent "none" color first
                    if (holder.tab.getTabType() == 8 || holder.tab.getTabType() == 9
                            || holder.tab.getTabType() == 19) {
                        // The id "default" can never equal a palette id, which are all index
                        // digits, so selection tells this swatch apart.
                        ColorDefaultItem colorItem = new ColorDefaultItem("default");
                        colorItem.spanCount = 5;
                        // An alpha byte of 00 makes this swatch fully transparent.
                        colorItem.color = "#00FFFFFF";
                        holder.items.add(colorItem);
                    }

                    // Each palette color becomes a swatch keyed by its index. For tab 7 the
                    // palette starts at position 0; for 8, 9 and 19 it starts at 1, after the
                    // transparent swatch.
                    for (int i = 0; i < ColorPalette.colors.length; i++) {
                        ColorDefaultItem colorItem = new ColorDefaultItem(String.valueOf(i));
                        colorItem.color = ColorPalette.colors[i];
                        colorItem.spanCount = 5;
                        holder.items.add(colorItem);
                    }

                    holder.adapter.updateDataSet(holder.items);


                    break;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    public class ViewHolder extends FlexibleViewHolder implements FlexibleAdapter.OnItemClickListener {
        public ImageView ivIcon;
        public TextView tvOptionName;
        public TextView tvNew;
        public RecyclerView rcvTextEffect;
        public FontTextNew tab;
        /**
         * The list backing the nested adapter. Bind clears and refills it, and onItemClick indexes
         * it by adapter position.
         */
        public List<ContentItem> items = new ArrayList<>();
        /**
         * The adapter for rcvTextEffect. It is separate from the outer adapter passed to the
         * constructor.
         */
        public FlexibleAdapter adapter;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            Context context = view.getContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            // Starts horizontal. A type-5 bind swaps in a grid, and the next bind switches back
            // before filling.
            rcvTextEffect.setLayoutManager(linearLayoutManager);

            // The holder is the click listener of its own nested adapter, so nested taps arrive in
            // onItemClick.
            this.adapter = new FlexibleAdapter(items, this);
            rcvTextEffect.setAdapter(this.adapter);

        }

        @Override
        public boolean onItemClick(View v, int position) {
            // Reads the tapped item from the nested adapter, then matches it by id against the
            // stored list.
            ContentItem item = (ContentItem) adapter.getItem(position);
            // mark only the clicked color as selected
            for (ContentItem i : items) {
                if (i instanceof ColorDefaultItem) {
                    // In a color row the ids are "default" plus distinct indices, so only the
                    // tapped swatch is marked. Tapping it again keeps it selected.
                    if (item.id.equals(i.id)) {
                        ((ColorDefaultItem) i).selected = true;
                    } else {
                        ((ColorDefaultItem) i).selected = false;
                    }
                }
            }
            // Passes the list back so the swatches are bound again with their new selected flags.
            adapter.updateDataSet(items);
            if (listener != null) {
                // items.get(position) relies on the adapter's positions following the order of
                // items, its data set.
                listener.onItemClick(v, position, items.get(position), tab.getTabType());
            }
            // Returning false leaves the adapter's own activation of the item unchanged. Selection
            // is kept in each swatch's selected flag instead.
            return false;
        }
    }

    /**
     * The callback for nested-list taps. It carries the tapped item and its row's tab type, so one
     * listener can serve every row.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position, ContentItem item, int tabType);
    }
}
