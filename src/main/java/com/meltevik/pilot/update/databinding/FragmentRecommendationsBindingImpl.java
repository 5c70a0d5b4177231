/*
 * Binds the recommendations fragment layout to a RecommendationsFragmentViewModel. It maps the
 * inflated views once, then redraws only the parts whose inputs changed. Observers on the view
 * model's errorBannerModel and updateNowBtn LiveData, on the form state inside updateNowBtn, and
 * on the included banner binding each set one bit of mDirtyFlags through onFieldChange.
 * setVariable and invalidateAll set their own bits as well. executeBindings takes and clears those
 * bits, re-reads only the sources whose masks are hit, and pushes the banner model and its
 * visibility into the included banner and the form state into the progress button. Until a view
 * model is set, the banner is GONE and the progress button receives null.
 */
package com.meltevik.pilot.update.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.update.viewmodel.fragment.RecommendationsFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import app.model2.BannerModel;

import app.state.ObservableFormState;


public class FragmentRecommendationsBindingImpl extends FragmentRecommendationsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover the root, the progress button, the included banner and the seventeen
        // views listed below. The include entry places layout item_banner inside slot 0 (the root)
        // and stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"item_banner"}, new int[] {2}, new int[] {com.hager.hagerpilot.R.layout.item_banner});
        // These views are found by id rather than by binding tag. Each id maps to its slot in the
        // bindings array, from slot 3 for the title to slot 19 for the last text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.title, 3);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.duration_layout, 4);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.ic_chronometer, 5);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.duration_title, 6);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.duration, 7);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.stay_near_layout, 8);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.ic_refresh, 9);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.stay_near_title, 10);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.stay_near, 11);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.do_not_quit_layout, 12);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.ic_cross, 13);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.do_not_quit_title, 14);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.do_not_quit, 15);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.irreversible_layout, 16);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.ic_warning, 17);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.irreversible_title, 18);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.irreversible, 19);
    }

    /**
     * Bit set of pending work: 0x1 errorBannerModel, 0x2 the form state inside updateNowBtn, 0x4
     * updateNowBtn itself, 0x8 the included banner, 0x10 a new view model, 0x20 full invalidation.
     * Starting at -1 keeps every bit dirty until the constructor's invalidateAll narrows it to
     * 0x20.
     */
    public long mDirtyFlags = -1L;

    public FragmentRecommendationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views by slot; the private
        // constructor then casts them to their expected types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included banner's binding and slot 1 the progress button, the two bound
        // objects the base class keeps as fields.
        super(bindingComponent, root
            , (ItemBannerBinding) bindings[2]
            , (ProgressButton) bindings[1]
            );
        // Type checks of the bound views that have no field of their own
        TextView doNotQuit = (TextView) bindings[15];
        ConstraintLayout doNotQuitLayout = (ConstraintLayout) bindings[12];
        TextView doNotQuitTitle = (TextView) bindings[14];
        TextView duration = (TextView) bindings[7];
        ConstraintLayout durationLayout = (ConstraintLayout) bindings[4];
        TextView durationTitle = (TextView) bindings[6];
        ImageView icChronometer = (ImageView) bindings[5];
        ImageView icCross = (ImageView) bindings[13];
        ImageView icRefresh = (ImageView) bindings[9];
        ImageView icWarning = (ImageView) bindings[17];
        TextView irreversible = (TextView) bindings[19];
        ConstraintLayout irreversibleLayout = (ConstraintLayout) bindings[16];
        TextView irreversibleTitle = (TextView) bindings[18];
        TextView stayNear = (TextView) bindings[11];
        ConstraintLayout stayNearLayout = (ConstraintLayout) bindings[8];
        TextView stayNearTitle = (TextView) bindings[10];
        TextView title = (TextView) bindings[3];
        // Marks the banner binding as contained in this one, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.itemBanner);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressButton.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Schedules the first executeBindings pass so initial values are drawn.
        invalidateAll();
    }

    /**
     * Assigning 0x20 instead of OR-ing is enough, because 0x20 is inside every mask in
     * executeBindings, so the next pass recomputes both the banner and the button. The included
     * banner is invalidated too, before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        itemBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own flag is set or the included banner still has some. The flag
     * check uses the same lock that the writers of mDirtyFlags use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, and it is taken as the view model. Bit 0x10 lies in both
     * 0x31 and 0x36, so the banner and the button are both re-read from it. Any other id leaves
     * state untouched and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mViewModel = (RecommendationsFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes the owner on to the included banner as well, so its LiveData observers follow the
     * same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index used at registration in executeBindings: 0 and 2 through
     * updateLiveDataRegistration and 1 through updateRegistration. It picks the handler and
     * therefore the dirty bit. Returning true asks for a rebind; an unknown id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorBannerModel((LiveData<BannerModel>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateNowBtnValue((ObservableFormState) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateNowBtn((LiveData<ObservableFormState>) object, fieldId);
            case 3 :
                return onChangeItemBanner((ItemBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like the three handlers below, this accepts only fieldId 0 and sets one bit, here 0x1. Any
     * other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelErrorBannerModel(LiveData<BannerModel> ViewModelErrorBannerModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateNowBtnValue(ObservableFormState ViewModelUpdateNowBtnValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateNowBtn(LiveData<ObservableFormState> ViewModelUpdateNowBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBanner(ItemBannerBinding ItemBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableFormState viewModelUpdateNowBtnValue = null;
        int viewModelErrorBannerModelVisibility = 0;
        RecommendationsFragmentViewModel viewModel = this.mViewModel;
        BannerModel viewModelErrorBannerModelValue = null;

        // 0x37 is the union of the banner mask 0x31 and the button mask 0x36. A lone 0x8 (a change
        // inside the banner) skips both masks and is handled only by executeBindingsOn below.
        if ((dirtyFlags & 0x37L) != 0) {

            // Example: if only errorBannerModel emitted, dirtyFlags is 0x1. That hits 0x31 but not
            // 0x36, so the banner is refreshed and the progress button is left as it is.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<BannerModel> viewModelErrorBannerModel = null;
                if (viewModel != null) {
                    // read viewModel.errorBannerModel
                    viewModelErrorBannerModel = viewModel.getErrorBannerModel();
                }
                // Re-registering under id 0 moves the observer to the current LiveData, or drops
                // it when the view model or its getter gives null.
                updateLiveDataRegistration(0, viewModelErrorBannerModel);

                if (viewModelErrorBannerModel != null) {
                    // read viewModel.errorBannerModel.value
                    viewModelErrorBannerModelValue = viewModelErrorBannerModel.getValue();
                }

                // A null banner value, including the case with no view model, hides the banner
                // with GONE; any other value shows it.
                boolean viewModelErrorBannerModelIsNotNull = viewModelErrorBannerModelValue != null;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelErrorBannerModelIsNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // viewModel.errorBannerModel.value != null ? View.VISIBLE : View.GONE
                viewModelErrorBannerModelVisibility = viewModelErrorBannerModelIsNotNull ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<ObservableFormState> viewModelUpdateNowBtn = null;
                if (viewModel != null) {
                    // read viewModel.updateNowBtn
                    viewModelUpdateNowBtn = viewModel.getUpdateNowBtn();
                }
                // The LiveData is observed under id 2 and its current value under id 1. Both a new
                // form state and a change inside the same form state therefore lead here.
                updateLiveDataRegistration(2, viewModelUpdateNowBtn);

                if (viewModelUpdateNowBtn != null) {
                    // read viewModel.updateNowBtn.value
                    viewModelUpdateNowBtnValue = viewModelUpdateNowBtn.getValue();
                }
                updateRegistration(1, viewModelUpdateNowBtnValue);
            }
        }
        // Visibility and content are applied only when the banner mask is hit, so locals left at
        // their defaults by a skipped branch never reach the views.
        if ((dirtyFlags & 0x31L) != 0) {
            this.itemBanner.getRoot().setVisibility(viewModelErrorBannerModelVisibility);
            this.itemBanner.setBanner(viewModelErrorBannerModelValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // The value is passed as is, so the button gets null when there is no view model or
            // updateNowBtn holds nothing.
            this.progressButton.setProgressButtonModel(viewModelUpdateNowBtnValue);
        }
        // Runs the included banner's pending bindings now, after setBanner, so its views show the
        // new model within this same pass.
        executeBindingsOn(itemBanner);
    }
}
