// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// datatransport SQLiteEventStore: D = encoding, z = clock; a_2 = its Function.
package h7;

public class u_2 {
    public static x6.b_2 D;
    public Clock z;

    public interface Clock {
        long a();
    }

    public interface a_2 {
        Object apply(Object input);
    }
}
