// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase App Distribution sign-in launcher; a_2 = its step: a() = the sign-in task.
package app.update;

public class h2_2 {
    public interface a_2 {
        n8.h_2 a();
    }
}
