/*
 * Renders a RangedValueModel as a picker: the value as text, a label from a string resource, and
 * two buttons enabled and colored by whether the value sits at either bound. The model is observed
 * in slot 0. onFieldChange maps its whole-object change and two specific property ids to separate
 * dirty bits. executeBindings uses masks to recompute only the views those bits affect.
 * invalidateAll sets bit 8, which every mask includes, so a full pass writes all views.
 */
package com.meltevik.pilot.afdd.databinding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.RangedValueModel;

public class NumberPickerViewBindingImpl
 extends NumberPickerViewBinding {

    /**
     * Bits: 1 for model replaced or whole-object change, 2 and 4 for the two property ids from
     * onFieldChange, 8 for invalidateAll; higher bits are added only to the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public NumberPickerViewBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Five slots: 0 root layout, 1 label, 2 decrease button, 3 value field, 4 increase button.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, null));
    }

    private NumberPickerViewBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (Button) bindings[2], (EditText) bindings[3], (Button) bindings[4], (TextView) bindings[1]);
        super.decreaseButton.setTag(null);
        super.valueEditText.setTag(null);
        super.increaseButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.labelText.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock so that changes arriving mid-pass set fresh
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RangedValueModel viewModel = this.viewModel;
        boolean increaseEnabled;
        int increaseColor;
        int decreaseColor;
        String valueText;
        boolean decreaseEnabled;
        int hasViewModel;
        // All model reads are skipped when none of the four dirty bits is set.
        if ((0xfL & dirtyFlags) != 0L) {
            // Mask 9 (bits 1 and 8) covers whether a model is present, which decides the label.
            long modelMask = dirtyFlags & 9L;
            decreaseEnabled = true;
            if (modelMask != 0L) {
                if (viewModel != null) {
                    hasViewModel = 1;
                } else {
                    hasViewModel = 0;
                }
                if (modelMask != 0L) {
                    if (hasViewModel != 0) {
                        // Bit 0x80 records that a model is present, so the label is fetched
                        // further down.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                hasViewModel = 0;
            }
            // Mask 0xb (bits 1, 2 and 8) drives the button state; a change under bit 4 alone
            // leaves the buttons untouched.
            long rangeMask = dirtyFlags & 0xbL;
            if (rangeMask != 0L) {
                int max;
                int value;
                int min;
                if (viewModel != null) {
                    max = viewModel.max;
                    value = viewModel.value;
                    min = viewModel.min;
                } else {
                    // Without a model, all three read as 0, so min, value and max are equal and
                    // both buttons end up disabled.
                    value = 0;
                    min = 0;
                    max = 0;
                }
                // Example: min 0, value 3, max 10 enables both buttons; value 10 disables only
                // increase, and value 0 disables only decrease.
                if (max != value) {
                    increaseEnabled = true;
                } else {
                    increaseEnabled = false;
                }
                if (min == value) {
                    decreaseEnabled = false;
                }
                if (rangeMask != 0L) {
                    dirtyFlags |= increaseEnabled ? 512L : 256L;
                }
                if ((dirtyFlags & 0xbL) != 0L) {
                    dirtyFlags |= decreaseEnabled ? 32L : 16L;
                }
                // Enabled buttons get blaze orange and disabled ones mercury.
                int increaseColorRes = increaseEnabled ? com.hager.hagerpilot.R.color.hgs_ui_toolkit_blaze_orange
                        : com.hager.hagerpilot.R.color.hgs_ui_toolkit_mercury;
                int decreaseColorRes = !decreaseEnabled ? com.hager.hagerpilot.R.color.hgs_ui_toolkit_mercury
                        : com.hager.hagerpilot.R.color.hgs_ui_toolkit_blaze_orange;
                Context context = getRoot().getContext();
                Object lock = n2.a_2.a;
                // Each color resource is passed with the root's context to n2.a_2.d_2.a, whose int
                // result becomes the button's text color.
                increaseColor = n2.a_2.d_2.a(context, increaseColorRes);
                decreaseColor = n2.a_2.d_2.a(getRoot().getContext(), decreaseColorRes);
            } else {
                decreaseColor = 0;
                increaseColor = 0;
                increaseEnabled = false;
                decreaseEnabled = false;
            }
            // Mask 0xd (bits 1, 4 and 8) drives the value text, so value 7 becomes "7"; with no
            // model the text is null.
            if ((dirtyFlags & 0xdL) != 0L && viewModel != null) {
                valueText = String.valueOf(viewModel.value);
            } else {
                valueText = null;
            }
        } else {
            decreaseColor = 0;
            decreaseEnabled = false;
            hasViewModel = 0;
            increaseColor = 0;
            increaseEnabled = false;
            valueText = null;
        }
        String label;
        if ((0x80L & dirtyFlags) != 0L) {
            // getString runs only when a model is present, using its label resource (the first field).
            int labelRes = viewModel != null ? viewModel.ordinal : 0;
            label = getRoot().getContext().getString(labelRes);
        } else {
            label = null;
        }
        // With a model, the fetched label is kept; without one, an empty string is used, so the
        // label is cleared rather than left stale.
        long labelMask = 9L & dirtyFlags;
        if (labelMask != 0L) {
            if (hasViewModel == 0) {
                label = "";
            }
        } else {
            label = null;
        }
        // Each view is written only under the mask its value was computed for, so defaults from
        // skipped branches are not applied.
        if ((dirtyFlags & 0xbL) != 0L) {
            this.decreaseButton.setEnabled(decreaseEnabled);
            this.decreaseButton.setTextColor(decreaseColor);
            this.increaseButton.setEnabled(increaseEnabled);
            this.increaseButton.setTextColor(increaseColor);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            i3.d_2.a(this.valueEditText, valueText);
        }
        if (labelMask != 0L) {
            i3.d_2.a(this.labelText, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in every mask, so the buttons, the value and the label are all
            // recomputed.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Slot 0, the view model, is the only observed object.
        if (localFieldId != 0) {
            return false;
        }
        RangedValueModel model = (RangedValueModel) object;
        // fieldId 0, a change to any property, maps to bit 1, the same bit as replacing the model,
        // so everything is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 7995393) {
            // This property id sets bit 2, which reaches only the button mask.
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else {
            // The other id sets bit 4, which reaches only the value text; any unknown id returns
            // false and marks nothing.
            if (fieldId != 7995392) {
                return handled;
            }
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        }
        // Returning true makes the base class request a rebind.
        return true;
    }

    @Override
    public final void setViewModel(RangedValueModel rangedValueModel) {
        // The observer moves to the new model before the field changes, so the old model stops
        // triggering rebinds.
        this.updateRegistration(0, rangedValueModel);
        this.viewModel = rangedValueModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // Only id 4, the same id setViewModel notifies, is accepted; others return false.
        if (4 != variableId) {
            handled = false;
            return handled;
        }
        this.setViewModel((RangedValueModel) object);
        return handled;
    }
}
