// Shim: kotlin.jvm.internal.Reflection under its obfuscated and cut-off names; hands back the real KClass.
package zj;

import kotlin.reflect.KClass;

public class Reflection {
    public static KClass a(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }

    public static KClass getOrCreateKotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
