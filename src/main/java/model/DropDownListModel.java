/*
 * Immutable value holding two int fields and an optional text, with value-based equality, hashing
 * and a readable string form. It is Serializable, so it can be stored or passed where Java
 * serialization is used.
 */
package model;

import runtime.Intrinsics;

import java.io.Serializable;

public final class DropDownListModel implements Serializable {
    public final int title;
    public final int hint;
    public final String text;

    public DropDownListModel(String str, int i, int i2) {
        this.title = i;
        this.hint = i2;
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropDownListModel)) {
            return false;
        }
        DropDownListModel dropDownListModel = (DropDownListModel) obj;
        // Ints compare by value and text through areEqual, so two models whose text is null count
        // as equal.
        return this.title == dropDownListModel.title && this.hint == dropDownListModel.hint && Intrinsics.areEqual(this.text, dropDownListModel.text);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash with text last, null text adding 0; for example title 1,
        // hint 2 and null text give (1*31+2)*31 = 1023.
        int hashCode = ((Integer.hashCode(this.title) * 31) + Integer.hashCode(this.hint)) * 31;
        String str = this.text;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "DropDownListModel(title=" + this.title + ", hint=" + this.hint + ", text=" + this.text + ")";
    }
}
