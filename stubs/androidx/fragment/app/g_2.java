// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase App Distribution sign-in step (manager, tester id).
package androidx.fragment.app;

import app.update.m2_2;

public final class g_2 implements Runnable {
    public final m2_2 manager;
    public final String value;

    public g_2(m2_2 manager, String value) {
        this.manager = manager;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
