// Shim: an R8-merged helper class: kotlinx.coroutines SupervisorJob (i) and kotlinx.serialization's enum serializer factory (o).
package a1;

import java.lang.annotation.Annotation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.serialization.KSerializer;

public class c_2 {
    public static CompletableJob i() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** Raw like the erased call sites (they pass Enum[] and take any KSerializer type). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static gn.ShimSerializer o(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        // Wrapped as a gn.ShimSerializer: the enums cast it to the serializer names of their own
        // (cn.c_2, cn.KSerializer).
        return new gn.DelegatingSerializer(kotlinx.serialization.internal.EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, null));
    }
}
