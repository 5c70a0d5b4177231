/*
 * Adapts one stored target object to several callback interfaces, and each callback method casts
 * target to the type it expects, so an instance only suits the callbacks that match what it was
 * built with. a hands IME-committed content to the target View through g0_2.h. c and d react to a
 * result and to a task value, f and g forward to the target, and h evaluates a two-branch curve
 * from s_2 parameters. TaskHandler.a passes an instance around its m2_2 to idTask.d.
 */
package app.colorspace;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.google.firebase.appdistribution.FirebaseAppDistributionException;

import app.update.m2_2;

import z2.g0_2;

public final class ContentCommitHandler implements h_2, c3.g_2, androidx.activity.result.b_2, n8.d_2, n8.e_2, ob.a_2 {
    public final Object target;

    public final boolean a(c3.l_2 payload, int flags, Bundle bundle) {
        boolean z = true;
        // Bit 1 of flags is honoured only on API 25+. There payload.a.c() must succeed first,
        // otherwise the failure is logged and false is returned before any payload is built.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                payload.a.c();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) payload.a.e();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copying keeps the caller's Bundle unchanged when the extra is added.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        c3.l_2.c_2 content = payload.a;
        ClipData clipData = new ClipData(content.a(), new ClipData.Item(content.b()));
        z2.d_2.b_2 builder;
        if (Build.VERSION.SDK_INT >= 31) {
            // Both builders get the same clip and the value 2; only the class differs by API
            // level.
            builder = new z2.d_2.a_2(clipData, 2);
        } else {
            builder = new z2.d_2.c_2(clipData, 2);
        }
        builder.a(content.d());
        builder.setExtras(bundle);
        // Anything left over means the view did not take all of the content
        if (g0_2.h((View) this.target, builder.build()) != null) {
            z = false;
        }
        return z;
    }

    @Override
    public final void c(Object result) {
        final androidx.navigation.dynamicfeatures.fragment.ui.a_2 fragment = (androidx.navigation.dynamicfeatures.fragment.ui.a_2) this.target;
        zj.i_2.f("this$0", fragment);
        // Only a result code of 0, the value of Activity.RESULT_CANCELED, triggers fragment.j();
        // any other code is ignored.
        if (((androidx.activity.result.a_2) result).s == 0) {
            fragment.j();
        }
    }

    public ContentCommitHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void d(Object value) {
        m2_2 manager = (m2_2) this.target;
        manager.getClass();
        // value is cast to String, so a non-String value fails with ClassCastException before any
        // task starts.
        n8.g_2<Void> signInTask = manager.e.d(new androidx.fragment.app.g_2(manager, (String) value));
        h7.k_2 failureListener = new h7.k_2(manager, "Unknown error.", FirebaseAppDistributionException.a_2.UNKNOWN);
        // Failures of this task are reported through h7.k_2 with the UNKNOWN reason, on executor
        // manager.f.
        signInTask.b(manager.f, failureListener);
    }

    @Override
    public final void f(Exception e) {
        ((n8.h_2) this.target).a(e);
    }

    @Override
    public final void g(Bundle bundle) {
        ((mb.a_2) this.target).a.g(bundle);
    }

    @Override
    public final double h(double x) {
        s_2 parameters = (s_2) this.target;
        zj.i_2.f("$function", parameters);
        // Example with a=2, b=1, c=0, d=0.5, e=1, f=0.1, g=0: x=2 gives 2²+0.1=4.1, while x=0.5
        // gives 0.25. Unlike TaskHandler.h, both branches add an offset.
        if (x >= parameters.e) {
            return Math.pow((parameters.b * x) + parameters.c, parameters.a) + parameters.f;
        }
        return (x * parameters.d) + parameters.g;
    }
}
