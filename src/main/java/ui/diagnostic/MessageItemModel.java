/*
 * A serializable value holder for one message line: a message resource int, a style int, and
 * indent and bullet flags. Equality and the hash code cover all four fields. The mask constructor
 * always turns off indent and bullet.
 */
package ui.diagnostic;

import com.hager.hagerpilot.R;

import java.io.Serializable;

public final class MessageItemModel implements Serializable {
    public final int message;
    public final int style;
    public final boolean indent;
    public final boolean bullet;

    public MessageItemModel(int message, int style, boolean indent, boolean bullet) {
        this.message = message;
        this.style = style;
        this.indent = indent;
        this.bullet = bullet;
    }

    // Bit 2 of the mask selects the default title style instead of the given one.
    public MessageItemModel(int message, int style, int mask) {
        // With mask 2 or 3 the given style is ignored; with mask 0 or 1 it is kept.
        this(message, (mask & 2) != 0 ? R.style.HgsUiToolkit_TextAppearance_Title3_Bold_Congress_Blue : style, false, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MessageItemModel)) return false;
        MessageItemModel that = (MessageItemModel) obj;
        if (this.message != that.message) return false;
        if (this.style != that.style) return false;
        if (this.indent != that.indent) return false;
        if (this.bullet != that.bullet) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: message 5, style 7, indent true, bullet false gives ((5*31+7)*31+1)*31+0 =
        // 155713.
        int result = Integer.hashCode(message);
        result = 31 * result + Integer.hashCode(style);
        result = 31 * result + (indent ? 1 : 0);
        result = 31 * result + (bullet ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MessageItemModel(message=" + message + ", style=" + style + ", indent=" + indent + ", bullet=" + bullet + ")";
    }
}
