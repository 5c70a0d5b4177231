// Shim: an R8-merged helper class: kotlinx.coroutines SupervisorJob (i) and kotlinx.serialization's enum serializer factory (o).
package a1;

import java.lang.annotation.Annotation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.serialization.KSerializer;

public class c_2 {
    public static CompletableJob i() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    public static <T extends Enum<T>> KSerializer<T> o(String serialName, T[] values, String[] names, Annotation[][] entryAnnotations) {
        return kotlinx.serialization.internal.EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, null);
    }
}
