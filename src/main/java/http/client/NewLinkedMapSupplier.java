/*
 * Returns a new, empty insertion-ordered map on each invoke. The class holds no state, so the
 * single shared INSTANCE serves every caller.
 */
package http.client;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewLinkedMapSupplier extends Lambda implements Function0 {

    public static final NewLinkedMapSupplier INSTANCE = new NewLinkedMapSupplier();

    public NewLinkedMapSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LinkedHashMap();
    }
}
