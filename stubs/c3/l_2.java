// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// androidx core InputContentInfoCompat: a = its implementation (description, content URI, permission, link URI, framework object).
package c3;

import android.content.ClipDescription;
import android.net.Uri;

public final class l_2 {
    public c_2 a;

    public interface c_2 {
        ClipDescription a();

        Uri b();

        void c();

        Uri d();

        Object e();
    }
}
