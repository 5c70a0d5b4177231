package header;

import android.widget.TextView;

/**
 * Binding adapter for the home screen's section headers: a header is shown enabled only while its
 * section can be used.
 */
public final class HeaderBindingAdapters {
    private HeaderBindingAdapters() {
    }

    public static void setHeaderEnabled(TextView header, boolean enabled) {
        header.setEnabled(enabled);
    }
}
