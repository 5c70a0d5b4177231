/*
 * Observable int value with a fixed minimum and maximum, tagged with an ordinal. The constructor
 * rejects bounds or an initial value that break min <= value <= max, and setValue updates the
 * value and notifies data-binding observers.
 */
package model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public final class RangedValueModel extends BaseObservable implements Serializable {
    public final int max;
    public final int min;
    public final int ordinal;
    public int value;

    public RangedValueModel(int i, int i2, int i3, int i4) {
        this.ordinal = i;
        this.min = i3;
        this.max = i4;
        // Needs min <= max and min <= initial <= max; for example initial 11 with min 0 and max 10
        // throws "bad params: initial = 11, min = 0, max = 10".
        if (i3 <= i4 && i2 <= i4 && i2 >= i3) {
            this.value = i2;
            return;
        }
        // A plain checked Exception is thrown without being declared, so callers get it without a
        // compile-time catch requirement.
        throw sneakyThrow(new Exception("bad params: initial = " + i2 + ", min = " + i3 + ", max = " + i4));
    }

    public final void setValue(int i) {
        // No range check here: any int is stored, and two bound property ids are notified so views
        // refresh.
        this.value = i;
        notifyPropertyChanged(7995393);
        notifyPropertyChanged(7995392);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast to T into a no-op at runtime, letting the checked
        // exception escape as is.
        throw (T) thrown;
    }
}
