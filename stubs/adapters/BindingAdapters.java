/*
 * Each setter, including the HTML and if-changed ones, passes its text unchanged to
 * TextViewBindingAdapter.setText.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Stands in for androidx.databinding.adapters.TextViewBindingAdapter (android:text) under the name the bindings use. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextIfChanged(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setHtmlText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
