/*
 * A serializable value holder that pairs a DiagnosticAnswer with an optional drawable id and a
 * host identity string. Equality compares all three fields, and the hash code and toString are
 * built from the same fields.
 */
package ui.diagnostic;

import java.io.Serializable;

import runtime.Intrinsics;

public final class AnswerItemModel implements Serializable {
    public final DiagnosticAnswer answer;
    public final Integer drawable;
    public final String fragmentHostIdentityHashcode;

    public AnswerItemModel(DiagnosticAnswer answer, Integer drawable, String fragmentHostIdentityHashcode) {
        this.answer = answer;
        this.drawable = drawable;
        this.fragmentHostIdentityHashcode = fragmentHostIdentityHashcode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AnswerItemModel)) return false;
        AnswerItemModel that = (AnswerItemModel) obj;
        // Reference comparison is enough here because each enum constant is a single instance.
        if (this.answer != that.answer) return false;
        if (!Intrinsics.areEqual(this.drawable, that.drawable)) return false;
        if (!Intrinsics.areEqual(this.fragmentHostIdentityHashcode, that.fragmentHostIdentityHashcode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // answer must be non-null at this point, because it is dereferenced directly; the other
        // two fields are null-guarded and contribute 0 when absent.
        int result = answer.hashCode();
        result = 31 * result + (drawable != null ? drawable.hashCode() : 0);
        result = 31 * result + (fragmentHostIdentityHashcode != null ? fragmentHostIdentityHashcode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AnswerItemModel(answer=" + answer + ", drawable=" + drawable + ", fragmentHostIdentityHashcode=" + fragmentHostIdentityHashcode + ")";
    }
}
