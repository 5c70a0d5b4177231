package i3;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Stands in for the checked-change listener androidx.databinding.adapters.CompoundButtonBindingAdapter
 * sets for android:checked two-way binding: it reports each change to the inverse-binding listener.
 */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {
    private final InverseBindingListener attrChange;

    public a_2(InverseBindingListener attrChange) {
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        attrChange.onChange();
    }
}
