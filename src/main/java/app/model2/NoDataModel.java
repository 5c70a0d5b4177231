/*
 * Serializable value pairing a string resource id with the fixed no_data_icon drawable; since
 * image never varies between instances, equality and hash in practice follow text alone.
 */
package app.model2;

import androidx.annotation.StringRes;


import com.hager.hagerpilot.R;

import java.io.Serializable;

public final class NoDataModel implements Serializable {
    public final int image;
    public final int text;

    public NoDataModel(@StringRes int text) {
        this.text = text;
        this.image = R.drawable.no_data_icon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoDataModel)) {
            return false;
        }
        NoDataModel noDataModel = (NoDataModel) obj;
        if (this.text != noDataModel.text) {
            return false;
        }
        if (this.image == noDataModel.image) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Computed as the text hash times 31 plus the image hash; with Integer.hashCode that is
        // text * 31 + image.
        return Integer.hashCode(this.image) + (Integer.hashCode(this.text) * 31);
    }

    public String toString() {
        return androidx.activity.f_2.b(new StringBuilder("NoDataModel(text=").append(this.text).append(", image="), this.image, ")");
    }
}
