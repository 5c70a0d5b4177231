// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase App Distribution sign-in result callback: g(bundle).
package ob;

import android.os.Bundle;

public interface a_2 {
    void g(Bundle bundle);
}
