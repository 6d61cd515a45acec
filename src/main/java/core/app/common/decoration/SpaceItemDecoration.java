/*
 * Gives every RecyclerView item the same fixed pixel offsets on its four sides, whatever its
 * position. The gap between two neighbours is therefore the sum of their facing offsets: right 8
 * and left 8 make 16.
 */
package core.app.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same offsets on its four sides, in pixels.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // outRect is filled in place, and the first and last items get the same offsets as the
        // rest.
        outRect.set(left, top, right, bottom);
    }
}
