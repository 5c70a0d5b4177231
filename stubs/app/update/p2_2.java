// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase App Distribution listener queue: a(runnable) runs it.
package app.update;

public class p2_2 {
    public void a(Runnable runnable) {
        runnable.run();
    }
}
