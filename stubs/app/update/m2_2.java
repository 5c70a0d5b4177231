// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase App Distribution tester sign-in manager: h = signing in, c = installations, e = sign-in runner, f = executor.
package app.update;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class m2_2 {
    public boolean h;
    public Supplier<Installations> c;
    public SignInRunner e;
    public Executor f;

    public interface Installations {
        n8.g_2 getId();
    }

    public interface SignInRunner {
        n8.g_2<Void> d(Runnable step);
    }
}
