// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// androidx navigation dynamic-features install fragment: j() = on cancelled.
package androidx.navigation.dynamicfeatures.fragment.ui;

public class a_2 {
    public void j() {
    }
}
