// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// androidx core InputConnectionCompat.OnCommitContentListener: a(content, flags, opts).
package c3;

import android.os.Bundle;

public interface g_2 {
    boolean a(l_2 payload, int flags, Bundle bundle);
}
