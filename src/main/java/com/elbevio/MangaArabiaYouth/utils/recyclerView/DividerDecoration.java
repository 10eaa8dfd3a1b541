/*
 * Adds a gap after each list item in getItemOffsets and paints the divider drawable into that same
 * gap in onDraw. Both methods must agree on which items get a gap (hasDividerAfter) and on how big
 * it is (getSize), or dividers would overlap items or leave empty space. Vertical lists get the
 * gap below each item. Horizontal lists get it beside each item, on the side that follows it in
 * reading order, chosen from the parent's layout direction.
 */
package com.elbevio.MangaArabiaYouth.utils.recyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable resource between the items of a horizontal or vertical list, taking its size
 * as the gap. Horizontal lists follow the layout direction, so in RTL the gap is on the left.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * May be null when the resource cannot be loaded; getSize then returns 0 and onDraw returns
     * before touching it.
     */
    private final Drawable divider;
    private final int orientation;
    private final boolean noLastDivider;

    /**
     * @param orientation   {@link LinearLayoutManager#HORIZONTAL} or {@link LinearLayoutManager#VERTICAL}
     * @param dividerRes    the separator drawable
     * @param noLastDivider true to leave no divider after the last item
     */
    public DividerDecoration(Context context, int orientation, @DrawableRes int dividerRes, boolean noLastDivider) {
        this.divider = ContextCompat.getDrawable(context, dividerRes);
        this.orientation = orientation;
        this.noLastDivider = noLastDivider;
    }

    private boolean isHorizontal() {
        return orientation == LinearLayoutManager.HORIZONTAL;
    }

    private int getSize() {
        if (divider == null)
            return 0;
        // Drawables with no intrinsic size report -1, which the max turns into a gap of 0.
        return Math.max(isHorizontal() ? divider.getIntrinsicWidth() : divider.getIntrinsicHeight(), 0);
    }

    private boolean hasDividerAfter(int position, RecyclerView.State state) {
        // Views being removed report NO_POSITION and get no gap. With noLastDivider and 5 items,
        // position 4 is skipped while positions 0 to 3 keep theirs.
        return position != RecyclerView.NO_POSITION && (!noLastDivider || position != state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!hasDividerAfter(parent.getChildAdapterPosition(view), state))
            return;
        // Only one side of outRect is set, so each item reserves space exactly on the side where
        // onDraw paints.
        if (!isHorizontal())
            outRect.bottom = getSize();
        else if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL)
            outRect.left = getSize();
        else
            outRect.right = getSize();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A zero size means getItemOffsets reserved nothing, so there is nothing to draw into.
        int size = getSize();
        if (size == 0)
            return;
        boolean rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDividerAfter(parent.getChildAdapterPosition(child), state))
                continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!isHorizontal()) {
                // Starts just past the child's bottom margin, which is the top edge of the
                // reserved gap, and spans the parent's width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else if (rtl) {
                // In RTL the next item lies to the left, so the divider ends at the child's left
                // margin edge. With a left of 300, a margin of 8 and a size of 4, it covers x 288
                // to 292.
                int right = child.getLeft() - params.leftMargin;
                divider.setBounds(right - size, child.getTop(), right, child.getBottom());
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, child.getTop(), left + size, child.getBottom());
            }
            divider.draw(canvas);
        }
    }
}
