// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase App Distribution connector: a = sign-in callback, b = deferred provider, c = providers kept.
package mb;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public ob.a_2 a;
    public pb.b_2 b = new pb.c_2();
    public final List<pb.a_2> c = new ArrayList<>();
}
