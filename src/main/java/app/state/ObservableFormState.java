package app.state;

import androidx.databinding.BaseObservable;

public final class ObservableFormState extends BaseObservable {
    public boolean editable;
    public boolean expanded;
    public Integer selectedIndex;

    // Each set bit of defaultsMask makes the matching parameter take its default value
    public ObservableFormState(boolean editable, boolean expanded, Integer selectedIndex, int defaultsMask) {
        super();
        if ((defaultsMask & 1) != 0) {
            editable = false;
        }
        // A defaulted expanded follows editable: mask 7 gives editable false and expanded true.
        expanded = (defaultsMask & 2) != 0 ? !editable : expanded;
        selectedIndex = (defaultsMask & 4) != 0 ? null : selectedIndex;
        this.expanded = true;
        // setEditable forces expanded to !editable, so the setExpanded call after it must stay
        // last.
        setEditable(editable);
        // Example: editable true, expanded true, mask 0 ends with expanded true again.
        setExpanded(expanded);
        this.selectedIndex = selectedIndex;
        notifyPropertyChanged(1);
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(2);
    }

    /**
     * Whether the button is enabled, the flag the progress button binds from expanded.
     */
    public final boolean isEnabled() {
        return expanded;
    }

    public final void setEnabled(boolean enabled) {
        setExpanded(enabled);
    }

    public ObservableFormState() {
        this(false, false, null, 7);
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
        notifyPropertyChanged(3);
        setExpanded(!editable);
        notifyPropertyChanged(2);
    }
}
