package app.state;

import androidx.databinding.BaseObservable;

public final class ObservableFormState extends BaseObservable {
    public boolean loading;
    public boolean enabled;
    public Integer icon;

    // Each set bit of defaultsMask makes the matching parameter take its default value
    public ObservableFormState(boolean loading, boolean enabled, Integer icon, int defaultsMask) {
        super();
        if ((defaultsMask & 1) != 0) {
            loading = false;
        }
        // A defaulted enabled follows loading: mask 7 gives loading false and enabled true.
        enabled = (defaultsMask & 2) != 0 ? !loading : enabled;
        icon = (defaultsMask & 4) != 0 ? null : icon;
        this.enabled = true;
        // setLoading forces enabled to !loading, so the setEnabled call after it must stay
        // last.
        setLoading(loading);
        // Example: loading true, enabled true, mask 0 ends with enabled true again.
        setEnabled(enabled);
        this.icon = icon;
        notifyPropertyChanged(1);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(2);
    }

    /**
     * Whether the button is enabled, the flag the progress button binds.
     */
    public final boolean isEnabled() {
        return enabled;
    }

    public ObservableFormState() {
        this(false, false, null, 7);
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(3);
        setEnabled(!loading);
        notifyPropertyChanged(2);
    }
}
