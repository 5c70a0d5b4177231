/*
 * On the view's first pre-draw, unregisters itself and posts two actions to the main thread.
 * getAndSet(null) makes later calls no-ops, and returning true never cancels the frame.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import e4.n_2;

import java.util.concurrent.atomic.AtomicReference;

import m2.a_2;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Runnable firstAction;
    @SuppressLint({"ThreadPoolCreation"})
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable secondAction;
    public final AtomicReference<View> viewRef;

    public OneShotPreDrawListener(View view, n_2 firstRunnable, a_2 secondRunnable) {
        this.viewRef = new AtomicReference<>(view);
        this.firstAction = firstRunnable;
        this.secondAction = secondRunnable;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        View andSet = this.viewRef.getAndSet(null);
        if (andSet == null) {
            // A null view means this listener already fired; returning true lets the frame draw.
            return true;
        }
        andSet.getViewTreeObserver().removeOnPreDrawListener(this);
        this.handler.post(this.firstAction);
        // Posted to the front after firstAction went to the back, so secondAction runs before
        // firstAction.
        this.handler.postAtFrontOfQueue(this.secondAction);
        return true;
    }
}
