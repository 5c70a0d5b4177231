// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase components deferred-provider handler: e(provider).
package pb;

public interface b_2 {
    void e(a_2 provider);
}
