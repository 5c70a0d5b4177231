/*
 * Adds a fixed arity to the restricted base. With no completion, toString goes through zj.z_2.a.g
 * instead of the inherited toString.
 */
package coroutines;

/**
 * Base class for restricted suspending lambdas with a fixed arity.
 */
public abstract class RestrictedLambda extends RestrictedContinuationImpl implements zj.f_2<Object> {
    public final int arity;

    public RestrictedLambda(int arity, rj.d_2<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    public final String toString() {
        if (getCompletion() == null) {
            return zj.z_2.a.g(this);
        }
        return super.toString();
    }
}
