/*
 * Runs an action once on the main thread after its view's first draw. getAndSet(null) lets only
 * the first onDraw see the view; that call schedules its own removal through GlobalLayoutRemover
 * and posts the action ahead of other queued main-thread messages.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import v9.m_2;

public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Runnable action;
    @SuppressLint({"ThreadPoolCreation"})
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference<View> viewRef;

    public OneShotDrawListener(View view, m_2 action2) {
        this.viewRef = new AtomicReference<>(view);
        this.action = action2;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public void onDraw() {
        View andSet = this.viewRef.getAndSet(null);
        if (andSet != null) {
            ViewTreeObserver viewTreeObserver = andSet.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutRemover(this, andSet));
            // Posting instead of calling defers the action past the current draw pass.
            this.handler.postAtFrontOfQueue(this.action);
        }
    }
}
