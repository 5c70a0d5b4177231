/*
 * Applies splash-screen theming to an activity and can hold back its first frame. applySplashTheme
 * reads the splash attributes from the current theme, then switches to the post-splash theme if
 * one is set. installPreDrawListener lets a PreDrawGate delay drawing of the content view until
 * the gate stops asking. The gate starts as a ContextLoader, whose shouldSkip is always false, and
 * each installPreDrawListener call replaces it.
 */
package app.startup;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.hager.hagerpilot.R;

import zj.i_2;

public class SplashScreenHelper {
    public final Activity activity;
    public PreDrawGate gate;

    public SplashScreenHelper(Activity activity) {
        i_2.f("activity", activity);
        this.activity = activity;
        this.gate = new ContextLoader(0);
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        // A missing attribute or a resource id of 0 leaves the activity's theme unchanged.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int i = typedValue.resourceId;
            if (i != 0) {
                this.activity.setTheme(i);
            }
        }
    }

    public void applySplashTheme() {
        // One TypedValue is reused for every lookup, so each resolve overwrites the last. Only the
        // drawable lookup and the final post-splash resolve act on the result.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.activity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    public void installPreDrawListener(PreDrawGate preDrawGate) {
        // The gate is stored in the field rather than captured, so onPreDraw consults whichever
        // gate is current when a frame is about to draw.
        this.gate = preDrawGate;
        View contentView = this.activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public final boolean onPreDraw() {
                // Holds back drawing while the gate asks for it.
                if (SplashScreenHelper.this.gate.shouldSkip()) {
                    return false;
                }
                // After the first frame is let through, the listener removes itself, so later
                // frames are never gated and later gate changes do not affect this listener.
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
