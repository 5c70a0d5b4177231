/*
 * Waits for a view to be attached, then registers the OneShotDrawListener on its ViewTreeObserver;
 * either callback unregisters this listener, so it acts at most once.
 */
package app.ui2;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final OneShotDrawListener drawListener;

    public AttachStateListener(OneShotDrawListener oneShotDrawListener) {
        this.drawListener = oneShotDrawListener;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnDrawListener(this.drawListener);
        view.removeOnAttachStateChangeListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        // Detaching first abandons the draw listener without registering it.
        view.removeOnAttachStateChangeListener(this);
    }
}
