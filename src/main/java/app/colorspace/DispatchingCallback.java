/*
 * Routes task, activity-result, cursor and curve callbacks to one stored target, with kind
 * choosing the behaviour in b and g. The other methods ignore kind and cast target to a fixed
 * type. Task-producing branches wrap outcomes with n8.j_2.e or n8.j_2.d instead of throwing, and g
 * either copies or applies a finished task's result. h applies target.k before b8.f_2.t, the
 * reverse order of StepCallback.h.
 */
package app.colorspace;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.abt.AbtException;
import com.google.firebase.appdistribution.impl.FeedbackActivity;
import com.google.firebase.perf.config.RemoteConfigManager;

import app.update.a1_2;
import app.update.c0_2;
import app.update.f2_2;
import app.update.k0_2;
import app.update.s0_2;
import app.update.u0_2;
import app.update.x0_2;

import java.util.concurrent.ExecutorService;

import n8.w_2;

import org.json.JSONArray;
import org.json.JSONException;

public final class DispatchingCallback implements h_2, n8.e_2, i7.a_2.a_3, h7.u_2.a_2, androidx.activity.result.b_2, f2_2.a_2, n8.f_2, n8.a_2, n8.d_2 {
    public final int kind;
    public final Object target;

    @Override
    public final n8.g_2 a() {
        x0_2 impl = (x0_2) this.target;
        androidx.databinding.m_2 step = new androidx.databinding.m_2();
        // Each .o step is given executor impl.j and attached in the written order after
        // impl.g.a(step)'s task; u0_2 is attached last through .b.
        return impl.g.a(step).o(impl.j, new androidx.databinding.m_2()).o(impl.j, new s0_2(impl, 2)).o(impl.j, new k0_2(impl, 1)).o(impl.j, new g.b_2()).b(impl.j, new u0_2(impl));
    }

    @Override
    public final Object apply(Object input) {
        h7.u_2 eventStore = (h7.u_2) this.target;
        Cursor cursor = (Cursor) input;
        x6.b_2 encoding = h7.u_2.D;
        eventStore.getClass();
        // Each cursor row passes its int column 0 and string column 1 to eventStore.f with
        // MAX_RETRIES_REACHED; an empty cursor makes no calls.
        while (cursor.moveToNext()) {
            eventStore.f(cursor.getInt(0), d7.c_2.a_2.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final n8.g_2 b(Object value) {
        int kind = this.kind;
        hb.n_2 none = null;
        Object o = this.target;
        switch (kind) {
            // Kind 6 turns any Throwable from starter.c into a failed task via c0_2.a instead of
            // letting it escape.
            case 6:
                a1_2.a_2 starter = (a1_2.a_2) o;
                Activity activity = (Activity) value;
                w_2 result;
                try {
                    starter.c(activity);
                    result = n8.j_2.e(null);
                } catch (Throwable th) {
                    result = n8.j_2.d(c0_2.a(th));
                }
                return result;
            // Every other kind expects a Boolean: true yields a task holding target, false a task
            // holding null. A null value fails on unboxing.
            default:
                hb.n_2 present = (hb.n_2) o;
                return n8.j_2.e(((Boolean) value).booleanValue() ? present : none);
        }
    }

    @Override
    public final void c(Object result) {
        FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
        int ignored = FeedbackActivity.G;
        feedbackActivity.getClass();
        // -1 matches Activity.RESULT_OK. Any other code, or a result without a data URI, falls
        // through to the log below and keeps the earlier screenshot.
        if (((androidx.activity.result.a_2) result).s == -1) {
            Intent intent = ((androidx.activity.result.a_2) result).z;
            if (intent != null && intent.getData() != null) {
                Uri uri = intent.getData();
                androidx.activity.r.d("FeedbackActivity", "Selected custom screenshot URI: " + uri);
                feedbackActivity.E = uri;
                // The URI is stored in E before the runnable is queued on executor A, so the
                // runnable can read the new value.
                feedbackActivity.A.execute(new androidx.compose.ui.platform.r(feedbackActivity, 1));
                return;
            }
        }
        androidx.activity.r.d("FeedbackActivity", "No custom screenshot selected. Not changing screenshot URI.");
    }

    @Override
    public final void d(Object value) {
        yj.l_2 function1 = (yj.l_2) this.target;
        zj.i_2.f("$tmp0", function1);
        function1.invoke(value);
    }

    @Override
    public final void f(Exception e) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, e);
    }

    @Override
    public final Object g(n8.g_2 task) {
        int kind = this.kind;
        Object o = this.target;
        switch (kind) {
            // Kind 8 copies a finished task into taskSource: its result on success, else its
            // exception if one exists. With neither, taskSource is left untouched.
            case 8:
                n8.h_2 taskSource = (n8.h_2) o;
                ExecutorService executorService = qb.s0_2.a;
                if (task.n()) {
                    taskSource.d(task.j());
                } else if (task.i() != null) {
                    taskSource.c(task.i());
                }
                return null;
            default:
                boolean activated = false;
                hd.d_2 config = (hd.d_2) o;
                config.getClass();
                if (task.n()) {
                    // Under config.c's lock the stored task is replaced by one already completed
                    // with null. Then storage's file is deleted under storage's own lock.
                    synchronized (config.c) {
                        config.c.c = n8.j_2.e(null);
                    }
                    id.k_2 storage = config.c.b;
                    synchronized (storage) {
                        storage.a.deleteFile(storage.b);
                    }
                    if (task.j() != null) {
                        JSONArray jSONArray = ((id.e_2) task.j()).d;
                        za.b_2 abTesting = config.a;
                        if (abTesting != null) {
                            // Parse and ABT errors are only logged; activation still reports true.
                            try {
                                abTesting.c(hd.d_2.d(jSONArray));
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            } catch (AbtException abtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", abtException);
                            }
                        }
                    } else {
                        // A successful task with a null result also reaches true after this log.
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    activated = true;
                }
                // false is returned only when the task did not succeed.
                return activated;
        }
    }

    @Override
    public final double h(double x) {
        r rgb = (r) this.target;
        zj.i_2.f("this$0", rgb);
        return b8.f_2.t(rgb.k.h(x), rgb.e, rgb.f);
    }

    @Override
    public final Object n() {
        return ((h7.c_2) this.target).g();
    }

    /**
     * kind is read only by b and g. Any value other than 6 or 8 takes the default branch there,
     * which casts target to a different type.
     */
    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
