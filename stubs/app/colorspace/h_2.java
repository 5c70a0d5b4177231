// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Compose colour-space DoubleFunction: h(x).
package app.colorspace;

public interface h_2 {
    double h(double x);
}
