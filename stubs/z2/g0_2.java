// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// androidx core ViewCompat: h(view, content) = performReceiveContent, the content no receiver took.
package z2;

import android.view.View;

public final class g0_2 {
    public static d_2 h(View view, d_2 payload) {
        return payload;
    }
}
