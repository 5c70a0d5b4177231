/*
 * Serializable value holding status text, a color int and a style resource id, compared, hashed
 * and printed field by field in text, color, style order.
 */
package app.model2;

import androidx.annotation.StyleRes;


import util.MathUtils;

import java.io.Serializable;

import zj.i_2;

public final class UpdateStatusModel implements Serializable {
    public final String text;
    public final int textColor;
    public final int textStyle;

    public UpdateStatusModel(String text, int textColor, @StyleRes int textStyle) {
        this.text = text;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateStatusModel)) {
            return false;
        }
        UpdateStatusModel updateStatusModel = (UpdateStatusModel) obj;
        if (!i_2.a(this.text, updateStatusModel.text)) {
            return false;
        }
        if (this.textColor != updateStatusModel.textColor) {
            return false;
        }
        if (this.textStyle == updateStatusModel.textStyle) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // text.hashCode() is called directly, so a null text throws here; the text hash is
        // multiplied by 31 before the color is folded in, and the style is added last.
        return Integer.hashCode(this.textStyle) + MathUtils.combineHash(this.textColor, this.text.hashCode() * 31, 31);
    }

    public String toString() {
        return androidx.activity.f_2.b(new StringBuilder("UpdateStatusModel(text=").append(this.text).append(", textColor=").append(this.textColor).append(", textStyle="), this.textStyle, ")");
    }
}
