// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase components empty deferred provider.
package pb;

public class c_2 implements b_2 {
    @Override
    public void e(a_2 provider) {
    }
}
