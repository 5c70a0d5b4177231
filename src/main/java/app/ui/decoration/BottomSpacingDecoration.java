/*
 * Supplies RecyclerView item offsets that leave a fixed gap under every child and none above or
 * beside it, so each pair of neighbouring items is separated by exactly one spacing.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import zj.Intrinsics;

/** Puts the spacing below each item only. */
public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BottomSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.f("outRect", outRect);
        Intrinsics.f("view", view);
        Intrinsics.f("parent", parent);
        Intrinsics.f("state", state);
        // The offsets the superclass sets are overwritten on all four sides below, so they have no
        // effect.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = 0;
        outRect.bottom = spacing;
        outRect.left = 0;
        outRect.right = 0;
    }
}
