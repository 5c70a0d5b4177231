package i3;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Stands in for androidx.databinding.adapters.TextViewBindingAdapter (obfuscated name). */
public final class d_2 {
    private d_2() {
    }

    /** setText */
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** setTextWatcher with only the inverse-binding listener */
    public static void b(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }
}
