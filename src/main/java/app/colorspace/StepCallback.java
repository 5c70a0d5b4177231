/*
 * Acts as task continuation, completion listener, event listener and curve step for one stored
 * target, with kind selecting the continuation in b. Kind 2 wraps another continuation so thrown
 * errors become failed tasks. The default branch saves a bitmap as a PNG file and yields its URI.
 * h applies b8.f_2.t before target.m, the reverse of DispatchingCallback.h.
 */
package app.colorspace;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;

import app.update.c0_2;
import app.update.q2_2;
import app.update.x0_2;
import app.update.z1_2;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ScheduledFuture;

public final class StepCallback implements h_2, n8.f_2, gb.e_2, n8.c_2 {
    public final int kind;
    public final Object target;

    @Override
    public final n8.g_2 b(Object value) throws FirebaseAppDistributionException {
        int kind = this.kind;
        Object o = this.target;
        switch (kind) {
            case 1:
                return ((x0_2) o).e((Activity) value);
            case 2:
                n8.f_2 continuation = (n8.f_2) o;
                Activity activity = (Activity) value;
                try {
                    return continuation.b(activity);
                } catch (Throwable th) {
                    return n8.j_2.d(c0_2.a(th));
                }
            default:
                Uri uri = null;
                z1_2 screenshots = (z1_2) o;
                Bitmap bitmap = (Bitmap) value;
                Context context = screenshots.a;
                // A null bitmap skips the file entirely and completes with a null URI. The fixed
                // file name means each save replaces the previous one, and the old copy is deleted
                // before rewriting.
                if (bitmap != null) {
                    context.deleteFile("com.google.firebase.appdistribution_feedback_screenshot.png");
                    try (OutputStream outputStream = new BufferedOutputStream(context.openFileOutput("com.google.firebase.appdistribution_feedback_screenshot.png", 0))) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    } catch (IOException e) {
                        // This branch throws instead of returning a failed task, unlike kind 2.
                        throw new FirebaseAppDistributionException("Failed to write screenshot to storage", FirebaseAppDistributionException.a_2.UNKNOWN, e);
                    }
                    uri = Uri.fromFile(context.getFileStreamPath("com.google.firebase.appdistribution_feedback_screenshot.png"));
                }
                return n8.j_2.e(uri);
        }
    }

    /**
     * Passing false lets a run already in progress finish instead of interrupting it; the task
     * argument is ignored.
     */
    @Override
    public final void c(n8.g_2 task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final double h(double x) {
        r rgb = (r) this.target;
        zj.i_2.f("this$0", rgb);
        return rgb.m.h(b8.f_2.t(x, rgb.e, rgb.f));
    }

    @Override
    public final void a(gb.f_2 event) {
        ((q2_2) this.target).v(event);
    }

    public StepCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
