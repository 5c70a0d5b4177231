// Shim: an R8-merged helper class: Koin's module { } builder (z), kotlin checkRadix (m), and "the list holds errors" (w).
package fa;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

public class a0_2 {
    public static Module z(Function1<? super Module, Unit> moduleDeclaration) {
        return org.koin.dsl.ModuleDSLKt.module(false, moduleDeclaration);
    }

    public static int m(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static boolean w(Collection<?> errors) {
        return errors != null && !errors.isEmpty();
    }
}
