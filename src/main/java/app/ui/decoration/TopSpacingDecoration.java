/*
 * Supplies RecyclerView item offsets that place the same fixed gap above each child and at its
 * left and right edges, with nothing beneath it.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zj.Intrinsics;

/** Puts the spacing above each item and on both of its sides. */
public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public TopSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.f("outRect", outRect);
        Intrinsics.f("view", view);
        Intrinsics.f("parent", parent);
        Intrinsics.f("state", state);
        super.getItemOffsets(outRect, view, parent, state);
        // With spacing 16, every item gets 16 above, 16 on the left and right, and 0 below, so the
        // gap between two rows is 16, not 32.
        outRect.top = spacing;
        outRect.bottom = 0;
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
