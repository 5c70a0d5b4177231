/*
 * Binds the modify-information screen's view model to two number pickers, two drop-down lists, a
 * progress button and an included loading/error layout. Each observed source has a local field id,
 * and a change to it sets one bit in mDirtyFlags. Setting the view model sets bit 512 and
 * invalidateAll() sets bit 1024. executeBindings() takes and clears the bits under the lock, then
 * re-reads only the sources whose mask they touch. It re-registers observers on the current
 * objects, pushes the values into the views and then runs the included binding. LiveData changes
 * reach it only once a lifecycle owner is set.
 */
package com.meltevik.pilot.afdd.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.meltevik.pilot.afdd.view.DropDownListView;
import com.meltevik.pilot.afdd.view.NumberPickerView;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyInformationFragmentViewModel;
import com.meltevik.pilot.core.databinding.LoadingErrorAndRetryBinding;
import com.meltevik.sweetpotato.lifecycle.SweetViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import model.DropDownListModel;
import model.RangedValueModel;
import app.state.ObservableFormState;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentModifyInformationBindingImpl extends FragmentModifyInformationBinding {

    /**
     * Shared by every instance and filled once by the static block below, before any constructor
     * runs.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows this to 1024 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    static {

        int REQUIRED_VIEW_INCLUDED_LAYOUTS_COUNT = 7;

        sIncludes = new ViewDataBinding.IncludedLayouts(REQUIRED_VIEW_INCLUDED_LAYOUTS_COUNT);

        String[] FIELD_LAYOUTS = new String[]{"loading_error_and_retry"};

        // Slot 0, the root, holds the include, and its child binding is stored at index 6, which
        // the constructor casts to LoadingErrorAndRetryBinding.
        sIncludes.setIncludes(0, FIELD_LAYOUTS, new int[]{6}, new int[]{com.hager.hagerpilot.R.layout.loading_error_and_retry});

    }

    public FragmentModifyInformationBindingImpl(DataBindingComponent DATA_BINDING_COMPONENT, View rootView) {

        // mapBindings walks rootView once and returns seven entries: 0 is the root layout, 1 to 5
        // are the tagged widgets and 6 is the included binding, which the private constructor
        // unpacks.
        this(DATA_BINDING_COMPONENT, rootView, ViewDataBinding.mapBindings(DATA_BINDING_COMPONENT, rootView, 7, sIncludes, null));

    }

    private FragmentModifyInformationBindingImpl(DataBindingComponent DATA_BINDING_COMPONENT, View rootView, Object[] bindings) {

        // The casts follow the superclass constructor's parameter order, so reordering the slots
        // here changes which widget each field refers to.
        super(DATA_BINDING_COMPONENT, rootView, (NumberPickerView) bindings[2], (NumberPickerView) bindings[1], (LoadingErrorAndRetryBinding) bindings[6], (DropDownListView) bindings[4], (DropDownListView) bindings[3], (ProgressButton) bindings[5]);

        // mapBindings has already used the view tags to find these widgets, so they are cleared
        // now that the references are held.
        this.firstPicker.setTag(null);

        this.secondPicker.setTag(null);

        // the included layout's binding reports to this one
        ViewDataBinding includedBinding = this.loadingErrorBinding;

        // setContainedBinding puts the included binding under this one for rebinds; it is skipped
        // when slot 6 is empty.
        if (includedBinding != null) {

            setContainedBinding(includedBinding);

        }

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

        this.firstDropDown.setTag(null);

        this.secondDropDown.setTag(null);

        this.submitButton.setTag(null);

        // Tagging the root with this binding lets DataBindingUtil.getBinding() return it from the
        // root view.
        rootView.setTag(com.hager.hagerpilot.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public final void executeBindings() {

        long mCurrentDirtyState;

        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {

            mCurrentDirtyState = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // All the locals start null, so with no view model every widget below receives null and
        // each observer registration is dropped.
        ModifyInformationFragmentViewModel mViewModel = this.viewModel;

        RangedValueModel mViewModelCircuitGetValue = null;

        DropDownListModel mViewModelProtectedRoomsDropDownGetValue = null;

        StateFlow<RangedValueModel> mViewModelCircuit = null;

        RangedValueModel mViewModelFloorGetValue = null;

        DropDownListModel mViewModelProtectedAppliancesDropDownGetValue = null;

        LiveData<DropDownListModel> mViewModelProtectedRoomsDropDown = null;

        ObservableFormState mViewModelSaveProgressButtonModelGetValue = null;

        StateFlow<RangedValueModel> mViewModelFloor = null;

        LiveData<ObservableFormState> mViewModelSaveProgressButtonModel = null;

        LiveData<DropDownListModel> mViewModelProtectedAppliancesDropDown = null;

        SweetViewModel.StateManager viewModelStateManager = null;

        // 2031 is the union of the six masks below, so this whole block is skipped when none of
        // their bits is set.
        if ((mCurrentDirtyState & 2031L) != 0) {

            // 1537 = 1024 + 512 + 1: this runs when the rooms LiveData emits (field 0), the view
            // model changes or everything is invalidated.
            if ((mCurrentDirtyState & 1537L) != 0) {

                if (mViewModel != null) {

                    mViewModelProtectedRoomsDropDown = mViewModel.getProtectedRoomsDropDown();

                }

                // Registering under field 0 replaces any LiveData observed earlier under that id,
                // so a new view model moves the observer to the new object.
                updateLiveDataRegistration(0, mViewModelProtectedRoomsDropDown);

                if (mViewModelProtectedRoomsDropDown != null) {

                    mViewModelProtectedRoomsDropDownGetValue =

                            mViewModelProtectedRoomsDropDown.getValue();

                }

            }

            // 1608 = 1024 + 512 + 64 + 8: field 3 is the circuit StateFlow and field 6 is the
            // RangedValueModel it currently holds.
            if ((mCurrentDirtyState & 1608L) != 0) {

                if (mViewModel != null) {

                    // read viewModel.circuit

                    mViewModelCircuit = mViewModel.getCircuit();

                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, mViewModelCircuit);

                if (mViewModelCircuit != null) {

                    mViewModelCircuitGetValue = mViewModelCircuit.getValue();

                }

                // The held value is observed as well, so both a new emission (bit 8) and a change
                // inside the current model (bit 64) refresh firstPicker.
                updateRegistration(6, mViewModelCircuitGetValue);

            }

            // 1536: the state manager has no observer of its own and is read only after a view
            // model change or a full invalidation.
            if ((mCurrentDirtyState & 1536L) != 0) {

                if (mViewModel != null) {

                    // read viewModel.stateManager

                    viewModelStateManager = mViewModel.getStateManager();

                }

            }

            // 1572 = 1024 + 512 + 32 + 4: the floor flow is field 5 and its held value is field 2.
            if ((mCurrentDirtyState & 1572L) != 0) {

                if (mViewModel != null) {

                    // read viewModel.floor

                    mViewModelFloor = mViewModel.getFloor();

                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, mViewModelFloor);

                if (mViewModelFloor != null) {

                    mViewModelFloorGetValue = mViewModelFloor.getValue();

                }

                updateRegistration(2, mViewModelFloorGetValue);

            }

            // 1666 = 1024 + 512 + 128 + 2: the save-button LiveData is field 7 and the
            // ObservableFormState it holds is field 1.
            if ((mCurrentDirtyState & 1666L) != 0) {

                if (mViewModel != null) {

                    // read viewModel.saveProgressButtonModel

                    mViewModelSaveProgressButtonModel =

                            mViewModel.getSaveProgressButtonModel();

                }

                updateLiveDataRegistration(7, mViewModelSaveProgressButtonModel);

                if (mViewModelSaveProgressButtonModel != null) {

                    mViewModelSaveProgressButtonModelGetValue =

                            mViewModelSaveProgressButtonModel.getValue();

                }

                updateRegistration(1, mViewModelSaveProgressButtonModelGetValue);

            }

            // 1792 = 1024 + 512 + 256: only the appliances LiveData (field 8) is observed, and its
            // DropDownListModel value gets no registration.
            if ((mCurrentDirtyState & 1792L) != 0) {

                if (mViewModel != null) {

                    mViewModelProtectedAppliancesDropDown = mViewModel.getProtectedAppliancesDropDown();

                }

                updateLiveDataRegistration(8, mViewModelProtectedAppliancesDropDown);

                if (mViewModelProtectedAppliancesDropDown != null) {

                    mViewModelProtectedAppliancesDropDownGetValue =

                            mViewModelProtectedAppliancesDropDown.getValue();

                }

            }

        }

        // Example: flags of 8 from a circuit emission give 8 & 1608 = 8, while every other mask
        // gives 0, so only firstPicker is updated.
        if ((mCurrentDirtyState & 1608L) != 0) {

            this.firstPicker.setModel(mViewModelCircuitGetValue);

        }

        if ((mCurrentDirtyState & 1572L) != 0) {

            this.secondPicker.setModel(mViewModelFloorGetValue);

        }

        if ((mCurrentDirtyState & 1536L) != 0) {

            this.loadingErrorBinding.setStateManager(viewModelStateManager);

        }

        // firstDropDown takes the appliances list and secondDropDown the rooms list, matching
        // masks 1792 and 1537.
        if ((mCurrentDirtyState & 1792L) != 0) {

            this.firstDropDown.setModel(

                    mViewModelProtectedAppliancesDropDownGetValue);

        }

        if ((mCurrentDirtyState & 1537L) != 0) {

            this.secondDropDown.setModel(

                    mViewModelProtectedRoomsDropDownGetValue);

        }

        if ((mCurrentDirtyState & 1666L) != 0) {

            this.submitButton.setProgressButtonModel(mViewModelSaveProgressButtonModelGetValue);

        }

        // The included binding runs after its state manager was set above, so it binds the new
        // value in this same pass.
        executeBindingsOn(loadingErrorBinding);

    }

    /**
     * Pending when any own bit is set or the included layout still has work; the lock is released
     * before the child is asked.
     */
    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        if (loadingErrorBinding.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    /**
     * Assigns 1024 rather than ORing it in: that bit is in every mask, so all sources are re-read
     * and any partial bits add nothing.
     */
    @Override
    public final void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 1024;

        }

        this.loadingErrorBinding.invalidateAll();

        requestRebind();

    }

    /**
     * Maps local field id n to dirty bit 1 << n for ids 0 to 8. A true result makes the base class
     * schedule a rebind, and unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int state) {

        // only changes of the whole observed object mark a field dirty
        if (state != 0) {

            return false;

        }

        boolean flag;

        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    mDirtyFlags |= 1;

                }

                flag = true;

                break;

            }

            case 1: {

                synchronized (this) {

                    mDirtyFlags |= 2;

                }

                flag = true;

                break;

            }

            case 2: {

                synchronized (this) {

                    mDirtyFlags |= 4;

                }

                flag = true;

                break;

            }

            case 3: {

                synchronized (this) {

                    mDirtyFlags |= 8;

                }

                flag = true;

                break;

            }

            case 4: {

                synchronized (this) {

                    mDirtyFlags |= 16;

                }

                flag = true;

                break;

            }

            case 5: {

                synchronized (this) {

                    mDirtyFlags |= 32;

                }

                flag = true;

                break;

            }

            case 6: {

                synchronized (this) {

                    mDirtyFlags |= 64;

                }

                flag = true;

                break;

            }

            case 7: {

                synchronized (this) {

                    mDirtyFlags |= 128;

                }

                flag = true;

                break;

            }

            case 8: {

                synchronized (this) {

                    mDirtyFlags |= 256;

                }

                flag = true;

                break;

            }

            default:

                flag = false;

                break;

        }

        return flag;

    }

    /**
     * The included binding gets the same owner, so its LiveData is observed with the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        this.loadingErrorBinding.setLifecycleOwner(lifecycleOwner);

    }

    /**
     * Only variable id 4 is accepted; other ids return false and change nothing.
     */
    @Override
    public final boolean setVariable(int dataFieldId, Object dataFieldValue) {

        boolean flag;

        if (4 == dataFieldId) {

            this.viewModel = (ModifyInformationFragmentViewModel) dataFieldValue;

            synchronized (this) {

                // Bit 512 is in every mask, so the next pass re-reads every source from the new
                // view model.
                this.mDirtyFlags |= 512;

            }

            notifyPropertyChanged(4);

            requestRebind();

            flag = true;

        } else {

            flag = false;

        }

        return flag;

    }

}
