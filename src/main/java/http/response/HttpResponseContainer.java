/*
 * Pairs a response object with the expected type it is matched against, as a value whose equality
 * and hash both cover the two fields.
 */
package http.response;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponseContainer {
    public final gj.a_2 expectedType;
    public final Object response;

    public HttpResponseContainer(gj.a_2 expectedType, Object response) {
        // Each argument is passed with its name to Intrinsics.f before being stored.
        Intrinsics.f("expectedType", expectedType);
        Intrinsics.f("response", response);
        this.expectedType = expectedType;
        this.response = response;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpResponseContainer)) {
            return false;
        }
        HttpResponseContainer httpResponseContainer = (HttpResponseContainer) obj;
        if (Intrinsics.areEqual(this.expectedType, httpResponseContainer.expectedType) && Intrinsics.areEqual(this.response, httpResponseContainer.response)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Weighs the expected type's hash by 31 and adds the response's hash, covering the same
        // two fields equals compares; hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.response.hashCode() + (this.expectedType.hashCode() * 31);
    }

    public final String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ")";
    }
}
