/*
 * Binds the scan screen's view model to the disconnect button and two included banner layouts.
 * Three LiveData values, one StateFlow and a plain getter feed it. The observed sources and the
 * view model setter set bits in dirtyFlags and request a rebind. executeBindings recomputes the
 * sections whose masks match, writes the affected views, and then runs the banners' own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are passed on to both banner
 * bindings.
 */
package com.meltevik.pilot.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.scan.viewmodel.fragment.ScanFragmentViewModel;

import app.model2.BannerModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentScanBindingImpl extends FragmentScanBinding {
    /**
     * Tells mapBindings that slot 1 holds two item_banner includes, bound into slots 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // bits 0-3: view model observable fields, bits 4-5: included banners, bit 6: view model,
    // bit 7: invalidate all, bits 8-11: branch flags
    public long dirtyFlags = -1;

    /**
     * Views with an id but no expression go to slots 5 to 8: title, device list, hint text and
     * button.
     */
    public static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        final String[] layouts = {"item_banner", "item_banner"};
        final int[] indexes = {3, 4};
        final int[] layoutIds = {com.hager.hagerpilot.R.layout.item_banner, com.hager.hagerpilot.R.layout.item_banner};
        FragmentScanBindingImpl.includedLayouts.setIncludes(1, layouts, indexes, layoutIds);
        // views with an id but without binding expressions
        final SparseIntArray sparseintarray = new SparseIntArray();
        viewIdsMap = sparseintarray;
        sparseintarray.put(com.hager.hagerpilot.scan.R.id.title, 5);
        sparseintarray.put(com.hager.hagerpilot.scan.R.id.devices_recycler_view, 6);
        sparseintarray.put(com.hager.hagerpilot.scan.R.id.still_unable_to_connect, 7);
        sparseintarray.put(com.hager.hagerpilot.scan.R.id.up_extended_fab, 8);
    }

    public FragmentScanBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Fills a nine-slot array, 0 to 8, including the two included banner bindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9,
                FragmentScanBindingImpl.includedLayouts, FragmentScanBindingImpl.viewIdsMap));
    }

    private FragmentScanBindingImpl(final DataBindingComponent bindingComponent, final View view,
            final Object[] bindings) {
        // Slot 4 becomes errorBanner and slot 3 becomes offlineBanner; slot 2 is the disconnect
        // text and slots 6 to 8 are the list, hint and button.
        super(bindingComponent, view, (RecyclerView) bindings[6], (TextView) bindings[2],
                (ItemBannerBinding) bindings[4], (ItemBannerBinding) bindings[3], (TextView) bindings[7],
                (ExtendedFloatingActionButton) bindings[8]);
        TextView titleView = (TextView) bindings[5];
        this.disconnectButton.setTag(null);
        // Links each banner to this binding as its containing binding, so their rebind requests go
        // through this one.
        setContainedBinding(this.errorBanner);
        setContainedBinding(this.offlineBanner);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        view.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Sets bit 7, invalidates both banners and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        // Takes and clears the flags under the lock, so changes during the pass set new bits for a
        // later pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ScanFragmentViewModel mViewModel = super.mViewModel;
        BannerModel errorBannerOffline = null;
        BannerModel bannerModel = null;
        int errorBannerVisibility = 0;
        int disconnectVisibility = 0;
        int disconnectTextRes = 0;
        int offlineBannerVisibility = 0;
        // 0xCF is bits 0 to 3, 6 and 7; bits 4 and 5 fall outside it, and the banners rebind
        // through executeBindingsOn.
        if ((0xCFL & flags) != 0x0L) {
            // 0xC1 is the error banner LiveData, bit 0, plus the view model and invalidate bits.
            if ((flags & 0xC1L) != 0x0L) {
                LiveData<BannerModel> errorBannerModel;
                if (mViewModel != null) {
                    errorBannerModel = mViewModel.getErrorBannerModel();
                } else {
                    errorBannerModel = null;
                }
                // Keeps observer slot 0 on the current LiveData, or drops it when the view model
                // is null.
                this.updateLiveDataRegistration(0, errorBannerModel);
                if (errorBannerModel != null) {
                    bannerModel = errorBannerModel.getValue();
                } else {
                    bannerModel = null;
                }
                final boolean noBanner = bannerModel == null;
                // Records the branch taken in the local flags: bit 11 when there is no model, bit
                // 10 when there is one.
                if ((flags & 0xC1L) != 0x0L) {
                    long branchFlag;
                    if (noBanner) {
                        branchFlag = 2048L;
                    }
                    else {
                        branchFlag = 1024L;
                    }
                    flags |= branchFlag;
                }
                // A null model hides the banner with 8, View.GONE, and a present model shows it
                // with 0, View.VISIBLE.
                if (noBanner) {
                    errorBannerVisibility = 8;
                }
                else {
                    errorBannerVisibility = 0;
                }
            }
            if ((flags & 0xC2L) != 0x0L) {
                LiveData<Integer> disconnectBtnVisibility;
                if (mViewModel != null) {
                    disconnectBtnVisibility = mViewModel.getDisconnectBtnVisibility();
                } else {
                    disconnectBtnVisibility = null;
                }
                this.updateLiveDataRegistration(1, disconnectBtnVisibility);
                Integer disconnectValue;
                if (disconnectBtnVisibility != null) {
                    disconnectValue = disconnectBtnVisibility.getValue();
                } else {
                    disconnectValue = null;
                }
                // A null value or a missing view model unboxes to 0.
                disconnectVisibility = ViewDataBinding.safeUnbox(disconnectValue);
            }
            // 0xC4 covers the toggle-mode StateFlow at bit 2.
            if ((flags & 0xC4L) != 0x0L) {
                StateFlow<ScanFragmentViewModel.ConnectionMode> toggleMode;
                if (mViewModel != null) {
                    toggleMode = mViewModel.getToggleMode();
                } else {
                    toggleMode = null;
                }
                // Registers the StateFlow in slot 2 through the Kotlin helper, so its emissions
                // arrive in onFieldChange as id 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, toggleMode);
                final ScanFragmentViewModel.ConnectionMode connectionMode = (ScanFragmentViewModel.ConnectionMode)((toggleMode != null) ? toggleMode.getValue() : null);
                // Only ConnectionMode.Connection selects the disconnect label; any other value, or
                // a null flow, selects cancel. Bit 9 or bit 8 records which label was chosen.
                final boolean isConnection = connectionMode == ScanFragmentViewModel.ConnectionMode.Connection;
                long updatedFlags = flags;
                if ((flags & 0xC4L) != 0x0L) {
                    long branchFlag;
                    if (isConnection) {
                        branchFlag = 512L;
                    }
                    else {
                        branchFlag = 256L;
                    }
                    updatedFlags = (flags | branchFlag);
                }
                if (isConnection) {
                    disconnectTextRes = com.hager.hagerpilot.R.string.tyne_button_disconnect;
                }
                else {
                    disconnectTextRes = com.hager.hagerpilot.R.string.tyne_button_cancel;
                }
                flags = updatedFlags;
            }
            // 0xC8 covers the connectivity banner visibility LiveData at bit 3.
            if ((flags & 0xC8L) != 0x0L) {
                LiveData<Integer> connectivityErrorBannerVisibility;
                if (mViewModel != null) {
                    connectivityErrorBannerVisibility = mViewModel.getConnectivityErrorBannerVisibility();
                } else {
                    connectivityErrorBannerVisibility = null;
                }
                this.updateLiveDataRegistration(3, connectivityErrorBannerVisibility);
                Integer connectivityValue;
                if (connectivityErrorBannerVisibility != null) {
                    connectivityValue = connectivityErrorBannerVisibility.getValue();
                } else {
                    connectivityValue = null;
                }
                offlineBannerVisibility = ViewDataBinding.safeUnbox(connectivityValue);
            }
            // 0xC0 is bits 6 and 7 only; the offline banner model is read again only when the view
            // model changes or everything is invalidated, because it is not observed.
            if ((flags & 0xC0L) != 0x0L && mViewModel != null) {
                errorBannerOffline = mViewModel.getErrorBannerOffline();
            }
        }
        // The label changes only with the toggle mode; visibility uses its own 0xC2 mask.
        if ((0xC4L & flags) != 0x0L) {
            this.disconnectButton.setText(disconnectTextRes);
        }
        if ((flags & 0xC2L) != 0x0L) {
            this.disconnectButton.setVisibility(disconnectVisibility);
        }
        // The error banner's visibility and model come from the same LiveData value, so they are
        // written together.
        if ((0xC1L & flags) != 0x0L) {
            this.errorBanner.getRoot().setVisibility(errorBannerVisibility);
            this.errorBanner.setBanner(bannerModel);
        }
        if ((0xC8L & flags) != 0x0L) {
            this.offlineBanner.getRoot().setVisibility(offlineBannerVisibility);
        }
        // The offline banner's model follows the 0xC0 mask, while its visibility above follows the
        // connectivity LiveData.
        if ((flags & 0xC0L) != 0x0L) {
            this.offlineBanner.setBanner(errorBannerOffline);
        }
        // Runs any pending bindings of both banners now, so the models just passed to them show in
        // the same pass.
        executeBindingsOn(this.offlineBanner);
        executeBindingsOn(this.errorBanner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.offlineBanner.hasPendingBindings()) {
            return true;
        }
        if (this.errorBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is bit 7, which every mask includes; both banners are also marked for a full
            // rebind.
            this.dirtyFlags = 128;
        }
        this.offlineBanner.invalidateAll();
        this.errorBanner.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20;
                        return true;
                    }
                }
                break;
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
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.offlineBanner.setLifecycleOwner(lifecycleOwner);
        this.errorBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        final boolean handledValue = true;
        boolean handled;
        if (4 != variableId) {
            handled = false;
        }
        else {
            this.mViewModel = (ScanFragmentViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            notifyPropertyChanged(4);
            requestRebind();
            handled = handledValue;
        }
        return handled;
    }
}
