// Shim: kotlin.jvm.internal.Lambda under an obfuscated name; a subclass, so its subclasses are real Lambdas.
package zj;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
