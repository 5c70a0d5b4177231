/*
 * Connects the diagnostic guide fragment layout to its view model. The constructor maps the root's
 * views into eight slots, registers the included banner binding and forces a full first bind.
 * setVariable and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later swaps the flags out, reads the view model's banner visibility LiveData and
 * offline banner model, and pushes them into the banner binding.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meltevik.pilot.core.viewmodel.fragment.BaseViewModel;

public class FragmentWelleRixBindingImpl extends FragmentWelleRixBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included banner, and 2 to 7 the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in the root (slot 0) and fills slot 1 with an item_banner binding.
        sIncludes.setIncludes(0, 
            new String[] {"item_banner"},
            new int[] {1},
            new int[] {com.hager.hagerpilot.R.layout.item_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.diagnostic_guide.R.id.ic_diagnostic_guide, 2);
        sViewsWithIds.put(com.hager.hagerpilot.diagnostic_guide.R.id.title, 3);
        sViewsWithIds.put(com.hager.hagerpilot.diagnostic_guide.R.id.description, 4);
        sViewsWithIds.put(com.hager.hagerpilot.diagnostic_guide.R.id.diagnostic_guide, 5);
        sViewsWithIds.put(com.hager.hagerpilot.diagnostic_guide.R.id.access_diagnostic_guide, 6);
        sViewsWithIds.put(com.hager.hagerpilot.diagnostic_guide.R.id.access_pdf_guide, 7);
    }

    public FragmentWelleRixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWelleRixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.meltevik.uitoolkit.progressbutton.ProgressButton) bindings[6]
            , (com.meltevik.uitoolkit.progressbutton.ProgressButton) bindings[7]
            , (com.meltevik.pilot.core.databinding.ItemBannerBinding) bindings[1]
            );
        if (bannerBinding != null) {
            setContainedBinding(bannerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above once the slots were mapped; setRootTag then
        // ties the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), which is in both masks 0xd and 0xc, so the next
                // executeBindings recomputes both the banner visibility and the banner model.
                mDirtyFlags = 0x8L;
        }
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 4 is "model"
        if (4 == variableId) {
            this.mViewModel = (com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixFragmentViewModel) variable;
            synchronized(this) {
                // Flag 2 (0x4) is also in both masks, so a new view model refreshes both banner
                // values.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the visibility LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelConnectivityErrorBannerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBannerBinding((com.meltevik.pilot.core.databinding.ItemBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConnectivityErrorBannerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelConnectivityErrorBannerVisibility, int fieldId) {
        // field id 0 is "_all"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change marks flag 0; any other field id is ignored and
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerBinding(com.meltevik.pilot.core.databinding.ItemBannerBinding BannerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) is in neither execute mask, so a banner change on its own only
                    // leads to executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the bind
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelConnectivityErrorBannerVisibilityViewVISIBLEViewModelVmGetErrorBannerOffline = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConnectivityErrorBannerVisibility = null;
        app.model2.BannerModel viewModelVmGetErrorBannerOffline = null;
        BaseViewModel viewModel = mViewModel;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelConnectivityErrorBannerVisibilityGetValue = null;

        // 0xd covers flags 0, 2 and 3. Example: a LiveData value change sets 0x1, and 0x1 & 0xd is
        // 1, so visibility is recomputed; 0x1 & 0xc is 0, so the banner model is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.connectivityErrorBannerVisibility
                    viewModelConnectivityErrorBannerVisibility = viewModel.getConnectivityErrorBannerVisibility();
                }
                // Called even when the LiveData is null, so switching to a null view model drops
                // the earlier registration.
                updateLiveDataRegistration(0, viewModelConnectivityErrorBannerVisibility);


                // If the LiveData or its value is null, the safeUnbox below yields 0, which equals
                // View.VISIBLE, so the banner shows.
                if (viewModelConnectivityErrorBannerVisibility != null) {
                    // read viewModel.connectivityErrorBannerVisibility.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConnectivityErrorBannerVisibilityGetValue = viewModelConnectivityErrorBannerVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connectivityErrorBannerVisibility.getValue())
                viewModelConnectivityErrorBannerVisibilityViewVISIBLEViewModelVmGetErrorBannerOffline = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelConnectivityErrorBannerVisibilityGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getErrorBannerOffline
                    viewModelVmGetErrorBannerOffline = viewModel.getErrorBannerOffline();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.bannerBinding.getRoot().setVisibility(viewModelConnectivityErrorBannerVisibilityViewVISIBLEViewModelVmGetErrorBannerOffline);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.bannerBinding.setBanner(viewModelVmGetErrorBannerOffline);
        }
        // Runs the banner binding's pending bindings after its inputs have been set above.
        executeBindingsOn(bannerBinding);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.connectivityErrorBannerVisibility
        flag 1 (0x2L): bannerBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
