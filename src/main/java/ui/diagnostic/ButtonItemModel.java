/*
 * An immutable serializable item holding one int, text. Two instances are equal exactly when their
 * text values match, and the hash code is that int's own hash, so text 5 hashes to 5.
 */
package ui.diagnostic;

import java.io.Serializable;

public final class ButtonItemModel implements Serializable {
    public final int text;

    public ButtonItemModel(int text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonItemModel)) {
            return false;
        }
        ButtonItemModel other = (ButtonItemModel) obj;
        return this.text == other.text;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(text);
    }

    @Override
    public String toString() {
        return "ButtonItemModel(text=" + text + ")";
    }
}
