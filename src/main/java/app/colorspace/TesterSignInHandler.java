/*
 * Links tester sign-in tasks. b either reports an existing sign-in or runs a TaskHandler job
 * through the launcher's executor, and g copies a finished task into a completion source. h undoes
 * the TaskHandler.h curve branch by branch.
 */
package app.colorspace;

import androidx.fragment.app.b1_2;

import app.update.f2_2;
import app.update.g1_2;
import app.update.g2_2;
import app.update.h2_2;
import app.update.m1_2;
import app.update.m2_2;
import app.update.q2_2;
import app.update.u1_2;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import n8.w_2;

import qb.s0_2;

public final class TesterSignInHandler implements h_2, i7.a_2.a_3, f2_2.a_2, n8.f_2, n8.d_2, n8.a_2 {
    public final Object target;

    @Override
    public final n8.g_2 a() {
        u1_2 owner = (u1_2) this.target;
        m1_2 client = owner.a;
        return client.c(new g1_2(client)).o(owner.c, new b1_2(owner));
    }

    @Override
    public final n8.g_2 b(Object value) {
        m2_2 manager = (m2_2) this.target;
        Boolean bool = (Boolean) value;
        manager.getClass();
        w_2 result;
        // A null Boolean fails here on unboxing. When the tester is not signed in, g2_2 gets the
        // launcher, a TaskHandler around manager and completion, and the task returned is
        // completion.a.
        if (bool) {
            androidx.activity.r.t("TesterSignInManager", "Tester is already signed in.");
            result = n8.j_2.e(null);
        } else {
            TaskHandler handler = new TaskHandler(manager);
            h2_2 launcher = manager.g;
            n8.h_2 completion = new n8.h_2<>();
            launcher.b.execute(new g2_2(0, launcher, handler, completion));
            result = completion.a;
        }
        return result;
    }

    @Override
    public final Object g(n8.g_2 task) {
        n8.h_2 completion = (n8.h_2) this.target;
        ExecutorService executorService = s0_2.a;
        // Success copies the result and failure copies the exception; a task with neither leaves
        // completion untouched.
        if (task.n()) {
            completion.d(task.j());
        } else if (task.i() != null) {
            completion.c(task.i());
        }
        return null;
    }

    @Override
    public final double h(double x) {
        s_2 parameters = (s_2) this.target;
        zj.i_2.f("$function", parameters);
        // The threshold e·d is where the forward linear branch ends. With TaskHandler.h's example
        // values, 1 maps back to 1 and 0.025 maps back to 0.1.
        if (x >= parameters.e * parameters.d) {
            return (Math.pow(x, 1.0 / parameters.a) - parameters.c) / parameters.b;
        }
        return x / parameters.d;
    }

    @Override
    public final Object n() {
        g7.p_2 scheduler = (g7.p_2) this.target;
        Iterator it = scheduler.b.C().iterator();
        while (it.hasNext()) {
            // Every item from scheduler.b.C() is passed to scheduler.c.b together with 1.
            scheduler.c.b((a7.u_2) it.next(), 1);
        }
        return null;
    }

    public TesterSignInHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void f(Exception e) {
        ((q2_2) this.target).s(e);
    }
}
