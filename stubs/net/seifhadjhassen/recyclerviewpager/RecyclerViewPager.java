/*
 * Shows the added slides as white-on-grey text in a horizontal list that snaps one page per fling,
 * and reports a tapped slide's adapter position to the listener.
 */
package net.seifhadjhassen.recyclerviewpager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RecyclerViewPager (not served): a horizontal, page-snapping list of the slides
 * added with addItem, each showing its title and text; a tap reports the slide's position.
 */
public class RecyclerViewPager extends RecyclerView {

    private final List<PagerModel> slides = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /** Adds a slide; it shows after start(). */
    public void addItem(PagerModel slide) {
        slides.add(slide);
    }

    /** Shows the slides added so far, from the first. */
    public void start() {
        // A new adapter is made on each call, so slides added afterwards show only once start() is
        // called again.
        setAdapter(new SlideAdapter());
        scrollToPosition(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Told the position of a tapped slide. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private class SlideAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView slideView = new TextView(parent.getContext());
            slideView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            slideView.setGravity(Gravity.CENTER);
            slideView.setTextColor(Color.WHITE);
            slideView.setBackgroundColor(Color.DKGRAY);
            final ViewHolder holder = new ViewHolder(slideView) { };
            slideView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != NO_POSITION) {
                    onItemClickListener.onItemClick(position);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PagerModel slide = slides.get(position);
            ((TextView) holder.itemView).setText(slide.title + "\n" + slide.text);
        }

        @Override
        public int getItemCount() {
            return slides.size();
        }
    }
}
