// Stands in for kotlinx.serialization.internal.PluginExceptionsKt (renamed).
package validation;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class FieldValidation {
    private FieldValidation() {
    }

    /** Throws MissingFieldException naming the required elements whose bit is clear in seen. */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
