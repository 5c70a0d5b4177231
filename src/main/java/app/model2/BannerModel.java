/*
 * Serializable value for a banner: a text int and an optional drawable Integer, with identityHash
 * and background fixed by the only constructor.
 */
package app.model2;

import com.hager.hagerpilot.R;

import java.io.Serializable;

import zj.i_2;

public final class BannerModel implements Serializable {
    public final int background;
    public final Integer drawable;
    public final String identityHash;
    public final int text;

    public BannerModel(int text, Integer drawable) {
        this.text = text;
        this.drawable = drawable;
        // identityHash is always null and background always the same color, so in practice two
        // banners are equal exactly when text and drawable match.
        this.identityHash = null;
        this.background = R.color.hgs_ui_toolkit_punch;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerModel)) {
            return false;
        }
        BannerModel bannerModel = (BannerModel) obj;
        if (this.text != bannerModel.text) {
            return false;
        }
        if (!i_2.a(this.drawable, bannerModel.drawable)) {
            return false;
        }
        if (!i_2.a(this.identityHash, bannerModel.identityHash)) {
            return false;
        }
        if (this.background == bannerModel.background) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = Integer.hashCode(this.text) * 31;
        int i = 0;
        Integer num = this.drawable;
        // A null drawable counts as 0; the partial sum is multiplied by 31 before identityHash,
        // also 0 when null, is added.
        int hashCode2 = ((num == null ? 0 : num.hashCode()) + hashCode) * 31;
        String str = this.identityHash;
        if (str != null) {
            i = str.hashCode();
        }
        return Integer.hashCode(this.background) + ((i + hashCode2) * 31);
    }

    public String toString() {
        int i = this.text;
        Integer num = this.drawable;
        String str = this.identityHash;
        int i2 = this.background;
        // The label printed for identityHash is identityHashCode, which differs from the field
        // name.
        return "BannerModel(text=" + i + ", drawable=" + num + ", identityHashCode=" + str + ", background=" + i2 + ")";
    }
}
