/*
 * Binds the permission screen's view model to its views. Five LiveData values supply the title,
 * the description and three button visibilities. Each LiveData change, view model swap or full
 * invalidation sets a bit in dirtyFlags and requests a rebind. executeBindings then takes the
 * bits, recomputes only the sections whose mask matches, and re-registers observers on the current
 * LiveData. It writes to the views only those values it recomputed, so a single change touches a
 * single view.
 */
package com.meltevik.pilot.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.meltevik.pilot.scan.viewmodel.fragment.PermissionFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

public class FragmentPermissionBindingImpl extends FragmentPermissionBinding {
    // bits 0-4: view model LiveData fields, bit 5: view model, bit 6: invalidate all
    public long dirtyFlags = -1;

    /**
     * Maps views that have an id but no expression to slots in the bindings array; the icon goes
     * to slot 6.
     */
    public static final SparseIntArray viewIdsMap;

    static {
        // views with an id but without binding expressions
        final SparseIntArray sparseintarray = new SparseIntArray();
        viewIdsMap = sparseintarray;
        sparseintarray.put(com.hager.hagerpilot.scan.R.id.ic_permission, 6);
    }

    public FragmentPermissionBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings fills a seven-slot array, 0 to 6, from the view tree using the layout tags
        // and viewIdsMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdsMap));
    }

    private FragmentPermissionBindingImpl(final DataBindingComponent bindingComponent, final View view,
            final Object[] bindings) {
        // Slot order: 1 title, 2 description, 3 bluetooth button, 4 location button, 5 permissions
        // button, 0 the root ConstraintLayout.
        super(bindingComponent, view, (TextView) bindings[2], (ProgressButton) bindings[3],
                (ProgressButton) bindings[4], (ProgressButton) bindings[5], (TextView) bindings[1]);
        ImageView permissionIcon = (ImageView) bindings[6];
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.descriptionText.setTag(null);
        this.bluetoothButton.setTag(null);
        this.locationButton.setTag(null);
        this.btPermissionsButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the runtime can look
        // it up from the view later.
        view.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Sets bit 6 and schedules a rebind, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        // Copies and clears the flags under the lock; a change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PermissionFragmentViewModel mViewModel = super.mViewModel;
        int bluetoothVisibility = 0;
        int titleRes = 0;
        int descriptionRes = 0;
        int btPermissionsVisibility = 0;
        int locationVisibility = 0;
        // 0x7F covers bits 0 to 6, so the block is skipped only when nothing is dirty.
        if ((0x7FL & flags) != 0x0L) {
            // 0x61 is bit 0, bit 5 and bit 6; the bluetooth value is recomputed when its LiveData
            // fired, the view model changed or everything was invalidated.
            if ((flags & 0x61L) != 0x0L) {
                LiveData<Integer> bluetoothBtnVisibility;
                if (mViewModel != null) {
                    bluetoothBtnVisibility = mViewModel.getBluetoothBtnVisibility();
                } else {
                    bluetoothBtnVisibility = null;
                }
                // Moves observer slot 0 to the current LiveData, or drops it when that is null, so
                // later emissions reach onFieldChange with id 0.
                this.updateLiveDataRegistration(0, bluetoothBtnVisibility);
                Integer bluetoothValue;
                if (bluetoothBtnVisibility != null) {
                    bluetoothValue = bluetoothBtnVisibility.getValue();
                } else {
                    bluetoothValue = null;
                }
                // safeUnbox turns a missing value into 0, which also happens when there is no view
                // model.
                bluetoothVisibility = ViewDataBinding.safeUnbox(bluetoothValue);
            }
            // 0x62 adds bit 1, the title LiveData, to the view model and invalidate bits.
            if ((flags & 0x62L) != 0x0L) {
                LiveData<Integer> title;
                if (mViewModel != null) {
                    title = mViewModel.getTitle();
                } else {
                    title = null;
                }
                this.updateLiveDataRegistration(1, title);
                Integer titleValue;
                if (title != null) {
                    titleValue = title.getValue();
                } else {
                    titleValue = null;
                }
                titleRes = ViewDataBinding.safeUnbox(titleValue);
            }
            // 0x64 pairs the description LiveData, bit 2, with bits 5 and 6.
            if ((flags & 0x64L) != 0x0L) {
                LiveData<Integer> description;
                if (mViewModel != null) {
                    description = mViewModel.getDescription();
                } else {
                    description = null;
                }
                this.updateLiveDataRegistration(2, description);
                Integer descriptionValue;
                if (description != null) {
                    descriptionValue = description.getValue();
                } else {
                    descriptionValue = null;
                }
                descriptionRes = ViewDataBinding.safeUnbox(descriptionValue);
            }
            // 0x68 pairs the permissions button visibility, bit 3, with bits 5 and 6.
            if ((flags & 0x68L) != 0x0L) {
                LiveData<Integer> btPermissionsBtnVisibility;
                if (mViewModel != null) {
                    btPermissionsBtnVisibility = mViewModel.getBtPermissionsBtnVisibility();
                } else {
                    btPermissionsBtnVisibility = null;
                }
                this.updateLiveDataRegistration(3, btPermissionsBtnVisibility);
                Integer btPermissionsValue;
                if (btPermissionsBtnVisibility != null) {
                    btPermissionsValue = btPermissionsBtnVisibility.getValue();
                } else {
                    btPermissionsValue = null;
                }
                btPermissionsVisibility = ViewDataBinding.safeUnbox(btPermissionsValue);
            }
            // 0x70 pairs the location button visibility, bit 4, with bits 5 and 6.
            if ((flags & 0x70L) != 0x0L) {
                LiveData<Integer> locationBtnVisibility;
                if (mViewModel != null) {
                    locationBtnVisibility = mViewModel.getLocationBtnVisibility();
                } else {
                    locationBtnVisibility = null;
                }
                this.updateLiveDataRegistration(4, locationBtnVisibility);
                Integer locationValue;
                if (locationBtnVisibility != null) {
                    locationValue = locationBtnVisibility.getValue();
                } else {
                    locationValue = null;
                }
                locationVisibility = ViewDataBinding.safeUnbox(locationValue);
            }
        }
        // Each view is written only under the mask that computed its value. If only the
        // description changed, flags is 0x4, so only descriptionText is set.
        if ((0x64L & flags) != 0x0L) {
            this.descriptionText.setText(descriptionRes);
        }
        if ((flags & 0x61L) != 0x0L) {
            this.bluetoothButton.setVisibility(bluetoothVisibility);
        }
        if ((flags & 0x70L) != 0x0L) {
            this.locationButton.setVisibility(locationVisibility);
        }
        if ((flags & 0x68L) != 0x0L) {
            this.btPermissionsButton.setVisibility(btPermissionsVisibility);
        }
        if ((flags & 0x62L) != 0x0L) {
            this.titleText.setText(titleRes);
        }
    }

    /**
     * True while any bit is set, including those set by onFieldChange since the last pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is bit 6, which every mask includes, so the next pass recomputes all five values.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        return true;
                    }
                }
                break;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 4: {
                this.mViewModel = (PermissionFragmentViewModel) variable;
                synchronized (this) {
                    this.dirtyFlags |= 0x20;
                }
                notifyPropertyChanged(4);
                requestRebind();
                break;
            }
        }
        return handled;
    }
}
