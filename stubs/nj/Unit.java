// Shim: the kotlin.Unit value under an obfuscated name (field a = Unit.INSTANCE).
package nj;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
