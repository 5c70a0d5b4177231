// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// R8-merged runnable (queue, kind, value).
package r1;

public final class i_2 implements Runnable {
    public final Object queue;
    public final int kind;
    public final Object value;

    public i_2(Object queue, int kind, Object value) {
        this.queue = queue;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
