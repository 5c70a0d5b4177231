// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase installations InstallationTokenResult: a() = getToken().
package lc;

public abstract class j_2 {
    public abstract String a();
}
