/*
 * Keeps the event history pager's two banners in step with three LiveData values of the view
 * model: an error banner model, a firmware banner model and a firmware banner visibility. Each
 * change callback only ORs a bit into dirtyFlags under the object lock. executeBindings later
 * snapshots and clears those bits, reads only the LiveData whose bits are set, re-registers
 * observers for them, and pushes the values into the included banner bindings before letting those
 * bind themselves. setVariable and invalidateAll raise 0x20 and 0x40, which every read mask
 * contains, so replacing the view model refreshes all three values.
 */
package com.meltevik.pilot.afdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductEventHistoryPagerFragmentViewModel;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;

import app.model2.BannerModel;

/**
 * Binds the event history pager layout. dirtyFlags bits: 0x1 error banner model, 0x2 firmware
 * banner include, 0x4 firmware banner visibility, 0x8 firmware banner model, 0x10 error banner
 * include, 0x20 view model replaced, 0x40 full rebind from invalidateAll().
 */
public class FragmentProductEventHistoryPagerBindingImpl extends FragmentProductEventHistoryPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 covers the root, the two includes and the two id-mapped views; the includes
        // belong to the view at index 0 and fill slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"item_banner", "item_banner"}, new int[] {1, 2}, new int[] {com.hager.hagerpilot.R.layout.item_banner,
                com.hager.hagerpilot.R.layout.item_banner});
        sViewsWithIds = new SparseIntArray();
        // The TabLayout lands in slot 3 and the pager in slot 4 of the array from mapBindings, and
        // the private constructor casts by exactly those indices.
        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.tabLayout, 3);
        sViewsWithIds.put(com.hager.hagerpilot.afdd.R.id.pager, 4);
    }

    /**
     * All bits start set, so hasPendingBindings() reports pending work and the first f() passes every mask.
     */
    public long dirtyFlags = -1;

    public FragmentProductEventHistoryPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes errorBanner and slot 1 firmwareErrorBanner, so reordering the includes in
     * sIncludes would swap the two banners.
     */
    private FragmentProductEventHistoryPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ItemBannerBinding) bindings[2]
            , (ItemBannerBinding) bindings[1]
            , (ViewPager2) bindings[4]
            , (TabLayout) bindings[3]
            );
        // Registering each include as a contained binding routes its rebind requests through this
        // parent.
        if (this.errorBanner != null) {
            this.setContainedBinding(errorBanner);
        }
        if (this.firmwareErrorBanner != null) {
            this.setContainedBinding(firmwareErrorBanner);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from that view later.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Runs after the field initializer, so dirtyFlags goes from -1 to 0x40 and the first pass
        // is a full one.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: 0x40 alone passes every mask in executeBindings, so
            // narrower pending bits add nothing.
            dirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so their own views are rebuilt in the same full pass.
        firmwareErrorBanner.invalidateAll();
        errorBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // An include with pending work also counts, because executeBindings runs the includes
            // as well.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firmwareErrorBanner.hasPendingBindings()) {
            return true;
        }
        if (errorBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firmwareErrorBanner.setLifecycleOwner(lifecycleOwner);
        errorBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 are the LiveData registrations made in executeBindings, and 1 and 4 are
        // the includes; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorBannerModel((LiveData<BannerModel>) object, fieldId);
            case 1 :
                return onChangeFirmwareErrorBanner((ItemBannerBinding) object, fieldId);
            case 2 :
                return onChangeViewModelErrorBannerFirmwareVisibility((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorBannerFirmware((LiveData<BannerModel>) object, fieldId);
            case 4 :
                return onChangeErrorBanner((ItemBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorBannerModel(LiveData<BannerModel> ViewModelErrorBannerModel, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirmwareErrorBanner(ItemBannerBinding FirmwareErrorBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorBannerFirmwareVisibility(LiveData<Integer> ViewModelErrorBannerFirmwareVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorBannerFirmware(LiveData<BannerModel> ViewModelErrorBannerFirmware, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBanner(ItemBannerBinding ErrorBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means bits set by callbacks while this pass runs stay
        // in the field for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelErrorBannerFirmwareVisibilityD0Visi = 0;
        BannerModel viewModelErrorBannerModelD = null;
        int errorBannerGBoolTrueViewVISIBLEViewGONE = 0;
        ProductEventHistoryPagerFragmentViewModel viewModel = mViewModel;
        BannerModel viewModelErrorBannerFirmwareD = null;

        // 0x6d is the union of 0x61, 0x64 and 0x68; the include bits 0x2 and 0x10 are in none of
        // them, so those changes reach the banners only through executeBindingsOn.
        if ((dirtyFlags & 0x6dL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData<BannerModel> viewModelErrorBannerModel = null;
                if (viewModel != null) {
                    // read viewModel.errorBannerModel
                    viewModelErrorBannerModel = viewModel.getErrorBannerModel();
                }
                // Re-registering follows a view model swap to its new LiveData; a null LiveData
                // leaves field 0 with no source.
                updateLiveDataRegistration(0, viewModelErrorBannerModel);

                if (viewModelErrorBannerModel != null) {
                    viewModelErrorBannerModelD = viewModelErrorBannerModel.getValue();
                }

                // Example: a non-null model gives 0 (View.VISIBLE) and a null model gives 8
                // (View.GONE); the 0x100 and 0x80 bits go only into this local copy.
                boolean gBool = (viewModelErrorBannerModelD) != (null);
                if(gBool) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                errorBannerGBoolTrueViewVISIBLEViewGONE = ((gBool) ? (0) : (8));
            }
            if((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.LiveData<Integer> viewModelErrorBannerFirmwareVisibility = null;
                if (viewModel != null) {
                    // read viewModel.errorBannerFirmwareVisibility
                    viewModelErrorBannerFirmwareVisibility = viewModel.getErrorBannerFirmwareVisibility();
                }
                updateLiveDataRegistration(2, viewModelErrorBannerFirmwareVisibility);
                // safeUnbox turns a null LiveData or a null value into 0, which equals
                // View.VISIBLE; any other Integer is used as the visibility unchanged.
                viewModelErrorBannerFirmwareVisibilityD0Visi = safeUnbox(viewModelErrorBannerFirmwareVisibility != null ? viewModelErrorBannerFirmwareVisibility.getValue() : null);
            }
            if((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData<BannerModel> viewModelErrorBannerFirmware = null;
                if (viewModel != null) {
                    // read viewModel.errorBannerFirmware
                    viewModelErrorBannerFirmware = viewModel.getErrorBannerFirmware();
                }
                updateLiveDataRegistration(3, viewModelErrorBannerFirmware);

                if (viewModelErrorBannerFirmware != null) {
                    viewModelErrorBannerFirmwareD = viewModelErrorBannerFirmware.getValue();
                }
            }
        }
        // Setters run only for sections whose bits were set, so a firmware model change (0x8)
        // leaves the error banner and the firmware visibility alone.
        if ((dirtyFlags & 0x61L) != 0) {
            this.errorBanner.getRoot().setVisibility(errorBannerGBoolTrueViewVISIBLEViewGONE);
            this.errorBanner.setBanner(viewModelErrorBannerModelD);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.firmwareErrorBanner.getRoot().setVisibility(viewModelErrorBannerFirmwareVisibilityD0Visi);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.firmwareErrorBanner.setBanner(viewModelErrorBannerFirmwareD);
        }
        // The includes bind now, so the models and visibility set above reach their views in this
        // same pass.
        executeBindingsOn(firmwareErrorBanner);
        executeBindingsOn(errorBanner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the view model and
        // flags unchanged.
        if (4 == variableId) {
            mViewModel = (ProductEventHistoryPagerFragmentViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
