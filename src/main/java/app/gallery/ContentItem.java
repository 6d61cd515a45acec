/*
 * Base type for list items that form a tree through a children list and compare by id alone, so
 * two items with the same id are equal and hash alike whatever their title or children.
 */
package app.gallery;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;

public abstract class ContentItem<VH extends eu.davidea.viewholders.FlexibleViewHolder> extends AbstractFlexibleItem<VH> {

    public ArrayList<ContentItem> children = new ArrayList<>();

    public String title;

    public String id;


    public ContentItem(String id) {
        this.id = id;
    }

    public void addChild(ContentItem item) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(item);
    }

    @Override public boolean equals(Object o) {
        if (o instanceof ContentItem) {
            ContentItem another = (ContentItem) o;
            // Throws NullPointerException when this item's id is null; a null id on the other item
            // just gives false.
            return id.equals(another.id);
        }
        return false;
    }

    @Override public int hashCode() {
        return id.hashCode();
    }

    @Override public String toString() {
        return "id=" + id + ", title=" + title;
    }
}
