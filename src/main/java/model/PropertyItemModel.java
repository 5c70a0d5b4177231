/*
 * Immutable styling and value description for one property row: label resource, display value,
 * text colour, top and bottom padding, text style and bottom-line visibility. The constructor's
 * last int is a bit mask that picks defaults in place of the passed arguments, and the stored
 * fields feed equals, hashCode and toString.
 */
package model;

import com.hager.hagerpilot.R;

import runtime.Intrinsics;

import java.io.Serializable;

public final class PropertyItemModel implements Serializable {
    public final int bottomLineVisibility;
    public final int paddingBottom;
    public final int paddingTop;
    public final int property;
    public final int textColor;
    public final int textStyle;
    public final String value;

    /**
     * Bits of i6: 2 value, 4 colour, 8 top padding, 16 bottom padding, 32 text style, 64 bottom
     * line; bit 1 is never checked, so property is always taken as given.
     */
    public PropertyItemModel(int i, String str, int i2, int i3, int i4, int i5, int i6) {
        // Each set bit discards the matching argument; for example mask 66 (2|64) stores value
        // "--" and bottomLineVisibility 4 and keeps every other argument as passed.
        str = (i6 & 2) != 0 ? "--" : str;
        i2 = (i6 & 4) != 0 ? R.color.hgs_ui_toolkit_tundora : i2;
        i3 = (i6 & 8) != 0 ? com.hager.hagerpilot.afdd.R.dimen.afdd_property_padding_top : i3;
        i4 = (i6 & 16) != 0 ? com.hager.hagerpilot.afdd.R.dimen.afdd_property_padding_bottom : i4;
        i5 = (i6 & 32) != 0 ? 0 : i5;
        // There is no argument for bottom-line visibility: it is 4 when bit 64 is set and 0
        // otherwise.
        int i7 = (i6 & 64) != 0 ? 4 : 0;
        this.property = i;
        this.value = str;
        this.textColor = i2;
        this.paddingTop = i3;
        this.paddingBottom = i4;
        this.textStyle = i5;
        this.bottomLineVisibility = i7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyItemModel)) {
            return false;
        }
        PropertyItemModel propertyItemModel = (PropertyItemModel) obj;
        return this.property == propertyItemModel.property && Intrinsics.areEqual(this.value, propertyItemModel.value) && this.textColor == propertyItemModel.textColor && this.paddingTop == propertyItemModel.paddingTop && this.paddingBottom == propertyItemModel.paddingBottom && this.textStyle == propertyItemModel.textStyle && this.bottomLineVisibility == propertyItemModel.bottomLineVisibility;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.property) * 31;
        String str = this.value;
        // Folds all seven fields in declaration order with multiplier 31; a null value adds 0.
        return Integer.hashCode(this.bottomLineVisibility) + ((Integer.hashCode(this.textStyle) + ((Integer.hashCode(this.paddingBottom) + ((Integer.hashCode(this.paddingTop) + ((Integer.hashCode(this.textColor) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PropertyItemModel(property=" + this.property + ", value=" + this.value + ", textColor=" + this.textColor + ", paddingTop=" + this.paddingTop + ", paddingBottom=" + this.paddingBottom + ", textStyle=" + this.textStyle + ", bottomLineVisibility=" + this.bottomLineVisibility + ")";
    }
}
