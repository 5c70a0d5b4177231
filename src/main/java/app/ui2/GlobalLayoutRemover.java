/*
 * Removes the OneShotDrawListener from the view's ViewTreeObserver at the next global layout,
 * because Android forbids removing a draw listener from inside onDraw, where that listener
 * registers this one.
 */
package app.ui2;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OneShotDrawListener drawListener;
    public final View view;

    public GlobalLayoutRemover(OneShotDrawListener drawListener, View view) {
        this.drawListener = drawListener;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        OneShotDrawListener drawListener = this.drawListener;
        View view = this.view;
        view.getViewTreeObserver().removeOnDrawListener(drawListener);
    }
}
