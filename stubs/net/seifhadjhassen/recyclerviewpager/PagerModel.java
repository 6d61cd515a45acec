package net.seifhadjhassen.recyclerviewpager;

/** Stand-in for RecyclerViewPager's PagerModel (not served): one slide, its title and its text. */
public class PagerModel {

    public final String title;
    public final String text;

    public PagerModel(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
