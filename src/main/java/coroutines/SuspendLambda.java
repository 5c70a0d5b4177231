package coroutines;

/**
 * Base class for suspending lambdas with a fixed arity.
 */
public abstract class SuspendLambda extends ContinuationImpl implements zj.f_2<Object> {
    private final int arity;

    public SuspendLambda(final int n) {
        // No completion is given, so ContinuationImpl stores a null context.
        this(n, null);
    }

    /**
     * Create a new suspended lambda.
     * @param arity The arity of the lambda.
     * @param completion the continuation for the coroutine within the lambda.
     */
    public SuspendLambda(int arity, rj.d_2<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // Without a completion the zj.z_2 formatting is used; otherwise the inherited toString
        // applies.
        if (getCompletion() == null) {
            return zj.z_2.a.g(this);
        }
        return super.toString();
    }
}
