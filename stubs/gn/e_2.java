// Stands in for kotlinx.serialization.internal.ArrayListSerializer: a real serializer that hands on
// to the library's list serializer of the given element serializer.
package gn;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class e_2<E> extends DelegatingSerializer<List<E>> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public e_2(KSerializer<E> elementSerializer) {
        super((KSerializer) new kotlinx.serialization.internal.ArrayListSerializer<>(elementSerializer));
    }
}
