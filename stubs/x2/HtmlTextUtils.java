package x2;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** Stands in for androidx.core.text.HtmlCompat under the name the bindings use. */
public final class HtmlTextUtils {
    private HtmlTextUtils() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
