/*
 * Keeps the home screen views in step with a HomeFragmentViewModel. The constructor maps the
 * inflated views into fixed slots, setVariable stores the view model, and onFieldChange turns
 * change notices from its StateFlow, LiveData and form-state sources into bits of mDirtyFlags.
 * executeBindings later takes those bits and refreshes only the views whose sources changed. Two
 * included layouts, a banner and a loading/error/retry block, are held as child bindings, and
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to them. Local
 * field id n owns bit 1 << n for n from 0 to 17, bit 0x40000 marks a new view model and bit
 * 0x80000 a full invalidation.
 */
package com.meltevik.pilot.home.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model2.BannerModel;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.core.databinding.LoadingErrorAndRetryBinding;
import com.meltevik.pilot.core.widget.LoadingView;
import com.meltevik.pilot.home.viewmodel.fragment.HomeFragmentViewModel;
import com.meltevik.sweetpotato.lifecycle.SweetViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import app.state.ObservableFormState;
import header.HeaderBindingAdapters;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Concrete binding for the home fragment layout. It owns the dirty-flag state and every use of the
 * lock, while most view fields it fills belong to the base class and are set through the private
 * constructor.
 */
public class FragmentPilotHomeBindingImpl extends FragmentPilotHomeBinding {

    /**
     * Two includes: the ConstraintLayout in slot 0 holds the loading_error_and_retry layout, whose
     * binding lands in slot 16, and the ConstraintLayout in slot 1 holds item_banner, landing in
     * slot 15. Those two slots are cast to binding types, not views, in the private constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views found by resource id instead of by binding tag, each assigned a fixed slot from 17 to
     * 25. Of these, only slot 17, the SwipeRefreshLayout, and slot 22, the CardView, are passed to
     * the base class.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The slot count 26 is the same one passed to mapBindings in the public constructor, so
        // slots 0 to 25 cover every bound, included and id-mapped view.
        includes = new ViewDataBinding.IncludedLayouts(
                26);
        includes.setIncludes(0, new String[] {"loading_error_and_retry"}, new int[] {16}, new int[] {com.hager.hagerpilot.R.layout.loading_error_and_retry});
        includes.setIncludes(1, new String[] {"item_banner"}, new int[] {15}, new int[] {com.hager.hagerpilot.R.layout.item_banner});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.hager.hagerpilot.pilot_home.R.id.swipeToRefresh, 17);
        viewIdMap.put(com.hager.hagerpilot.pilot_home.R.id.myHagerContainer, 18);
        viewIdMap.put(com.hager.hagerpilot.pilot_home.R.id.myHager_recycler_layout, 19);
        viewIdMap.put(com.hager.hagerpilot.pilot_home.R.id.localServerContainer, 20);
        viewIdMap.put(com.hager.hagerpilot.pilot_home.R.id.other_installations_subtitle, 21);
        viewIdMap.put(com.hager.hagerpilot.pilot_home.R.id.cardInfo, 22);
        viewIdMap.put(com.hager.hagerpilot.pilot_home.R.id.imageIcon, 23);
        viewIdMap.put(com.hager.hagerpilot.pilot_home.R.id.info, 24);
        viewIdMap.put(com.hager.hagerpilot.pilot_home.R.id.actionInfo, 25);
    }
    /**
     * Slot 11, held here because the base class has no field for it; its visibility follows the
     * add-local-server LiveData (bit 0x8000).
     */
    @NonNull
    public final LinearLayout addLocalServerLayout;
    /**
     * Slot 14; shown or hidden by the loading visibility flow (bit 0x100).
     */
    @NonNull
    public final LoadingView loadingView;

    /**
     * Walks root once, using includes and viewIdMap, to fill a 26-slot array of views and included
     * bindings. It then hands the array to the private constructor, which does all field setup.
     */
    public FragmentPilotHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIdMap));
    }
    /**
     * Fills the base-class fields from fixed slot numbers, so each index here must agree with
     * includes, viewIdMap and the tags in the layout. A mismatch shows up as a ClassCastException
     * at a cast or as the wrong view being bound. Slots 15 and 16 are bindings, not views.
     */
    private FragmentPilotHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressButton) bindings[13]
            , (CardView) bindings[22]
            , (ImageView) bindings[9]
            , (TextView) bindings[5]
            , (ItemBannerBinding) bindings[15]
            , (LoadingErrorAndRetryBinding) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[12]
            , (ProgressButton) bindings[4]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SwipeRefreshLayout) bindings[17]
            );
        // These views were located through tags in the layout; once mapping is done, each tag is
        // set back to null.
        this.listRecyclerView.setTag(null);
        this.imageView.setTag(null);
        this.emptyText.setTag(null);
        // Links the two included bindings to this one, so a rebind they request is routed through
        // this binding. They are then refreshed by the executeBindingsOn calls at the end of
        // executeBindings.
        setContainedBinding(this.bannerBinding);
        setContainedBinding(this.loadingErrorRetryBinding);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        this.recyclerView.setTag(null);
        this.secondaryProgressButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 11 is cast to LinearLayout here; apart from loadingView, it is the only bound view
        // this class stores itself.
        this.addLocalServerLayout = (LinearLayout) bindings[11];
        this.addLocalServerLayout.setTag(null);
        this.loadingView = (LoadingView) bindings[14];
        this.loadingView.setTag(null);
        this.progressButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        // Tags root with this binding so it can be found again from the root view.
        setRootTag(root);
        // Must come after every field is set, since it touches both child bindings and schedules
        // the first pass. That pass refreshes all views even when no view model has been set, in
        // which case every value falls back to its default.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80000 instead of OR-ing it in. That is enough because every mask
     * tested in executeBindings contains 0x80000, so all read and apply blocks run anyway.
     * Example: flags 0x10 become 0x80000, and the next pass still refreshes hintText along with
     * everything else. The children are invalidated before the single rebind request, so they are
     * dirty when executeBindingsOn reaches them.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        bannerBinding.invalidateAll();
        loadingErrorRetryBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any bit set or either child still has pending bindings. The
     * lock covers only this object's flags; each child answers from its own state.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingErrorRetryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 4, which stores the view model. The cast throws ClassCastException
     * for any other type, while null is accepted and makes the next pass fall back to defaults.
     * Bit 0x40000 is OR-ed in so every block reruns, property listeners for id 4 are notified, and
     * a rebind is requested. Any other id leaves the binding unchanged and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.viewModel = (HomeFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the same owner to both included bindings after setting it here, so the LiveData and
     * StateFlow registrations of all three bindings follow one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
        loadingErrorRetryBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field ids used by the registration calls in executeBindings, so an
     * id here must match the id registered there. Ids 3 and 10 both concern the login button
     * model: 3 is the StateFlow and 10 the ObservableFormState it currently holds. As a result,
     * the block also reruns when that object changes without the flow emitting. Ids without a case
     * return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginButtonVisibility((StateFlow<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyMessageVisibility((StateFlow<Integer>) object, fieldId);
            // Ids 2 and 17 name the included bindings. Their bits 0x4 and 0x20000 are left out of
            // the read mask 0xdfffb and every apply mask, so they lead only to a rebind pass.
            case 2 :
                return onChangeEmptyView((LoadingErrorAndRetryBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoginButtonModel((StateFlow<ObservableFormState>) object, fieldId);
            case 4 :
                return onChangeViewModelLocalServerHeaderEnabled((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMyHagerServerHeaderEnabled((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentModeDrawableRes((StateFlow<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentModeDrawableTint((StateFlow<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelLoadingVisibility((StateFlow<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMyHagerErrorOpenConfiguratorVisibility((StateFlow<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelLoginButtonModel((ObservableFormState) object, fieldId);
            case 11 :
                return onChangeViewModelMyHagerServerGatewayListVisibility((LiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelLocalErrorOpenConfiguratorVisibility((StateFlow<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelLocalGatewaysRecyclerVisibility((LiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelConnectivityErrorBannerVisibility((LiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelAddLocalServerLayoutVisibility((LiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelMyHagerErrorOpenConfigurator((StateFlow<Integer>) object, fieldId);
            case 17 :
                return onChangeErrorBinding((ItemBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows this pattern: only fieldId 0, meaning the whole observed object
     * changed, sets the handler's bit (here 0x1, login visibility) under the lock and returns
     * true, which lets the caller schedule a rebind. Any other fieldId returns false and leaves
     * the flags alone.
     */
    private boolean onChangeViewModelLoginButtonVisibility(StateFlow<Integer> ViewModelLoginButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, feeding emptyText's visibility.
     */
    private boolean onChangeViewModelEmptyMessageVisibility(StateFlow<Integer> ViewModelEmptyMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, tested by no block in executeBindings; its effect is the rebind pass, during which
     * executeBindingsOn refreshes this child.
     */
    private boolean onChangeEmptyView(LoadingErrorAndRetryBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: the StateFlow emitted a new form state. The next pass re-reads it and moves the id
     * 10 registration onto the new object.
     */
    private boolean onChangeViewModelLoginButtonModel(StateFlow<ObservableFormState> ViewModelLoginButtonModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, driving hintText's enabled state and header style.
     */
    private boolean onChangeViewModelLocalServerHeaderEnabled(LiveData<Boolean> ViewModelLocalServerHeaderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, driving titleText's enabled state and header style.
     */
    private boolean onChangeViewModelMyHagerServerHeaderEnabled(LiveData<Boolean> ViewModelMyHagerServerHeaderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40: the drawable for imageView is looked up again.
     */
    private boolean onChangeViewModelCurrentModeDrawableRes(StateFlow<Integer> ViewModelCurrentModeDrawableRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80: imageView's tint colour is resolved again.
     */
    private boolean onChangeViewModelCurrentModeDrawableTint(StateFlow<Integer> ViewModelCurrentModeDrawableTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, loadingView visibility.
     */
    private boolean onChangeViewModelLoadingVisibility(StateFlow<Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, progressButton visibility.
     */
    private boolean onChangeViewModelMyHagerErrorOpenConfiguratorVisibility(StateFlow<Integer> ViewModelMyHagerErrorOpenConfiguratorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400: the held ObservableFormState changed in place, so the same object is pushed to
     * secondaryProgressButton again.
     */
    private boolean onChangeViewModelLoginButtonModel(ObservableFormState ViewModelLoginButtonModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, subtitleText visibility.
     */
    private boolean onChangeViewModelMyHagerServerGatewayListVisibility(LiveData<Integer> ViewModelMyHagerServerGatewayListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, footerText visibility.
     */
    private boolean onChangeViewModelLocalErrorOpenConfiguratorVisibility(StateFlow<Integer> ViewModelLocalErrorOpenConfiguratorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000: one value sets the visibility of three views at once.
     */
    private boolean onChangeViewModelLocalGatewaysRecyclerVisibility(LiveData<Integer> ViewModelLocalGatewaysRecyclerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000: visibility of the included banner's root view.
     */
    private boolean onChangeViewModelConnectivityErrorBannerVisibility(LiveData<Integer> ViewModelConnectivityErrorBannerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000, addLocalServerLayout visibility.
     */
    private boolean onChangeViewModelAddLocalServerLayoutVisibility(LiveData<Integer> ViewModelAddLocalServerLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000: the int handed to progressButton.setText.
     */
    private boolean onChangeViewModelMyHagerErrorOpenConfigurator(StateFlow<Integer> ViewModelMyHagerErrorOpenConfigurator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000; like 0x4, it is tested by no block, and the banner child is refreshed by
     * executeBindingsOn.
     */
    private boolean onChangeErrorBinding(ItemBannerBinding ErrorBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so any change arriving mid-pass sets fresh bits
     * and triggers another rebind instead of being lost. It then works in two phases. First, for
     * each source whose bit or the view-model and invalidate bits are set, it re-reads the source
     * from the current view model, re-registers its listener and unboxes the value. Then it writes
     * those values to the views and lets the children execute. Example: a change on LiveData id 4
     * leaves dirtyFlags at 0x10, so only the two 0xc0010 blocks run and only hintText and its
     * header style are touched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model, even if setVariable runs
        // meanwhile.
        HomeFragmentViewModel viewModel = this.viewModel;
        // Each default below is what a view receives when the view model or its source is null:
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, and a null Boolean into
        // false.
        StateFlow<Integer> viewModelLoginButtonVisibility = null;
        Integer viewModelLoginButtonVisibilityGetValue = null;
        int viewModelLoginButtonVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLoginButtonVisibilityGetValueViewModelLoginButtonVisibilityGetValue = 0;
        StateFlow<Integer> viewModelEmptyMessageVisibility = null;
        Integer viewModelEmptyMessageVisibilityGetValue = null;
        int viewModelEmptyMessageVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelEmptyMessageVisibilityGetValueViewModelEmptyMessageVisibilityGetValue = 0;
        StateFlow<ObservableFormState> viewModelLoginButtonModel = null;
        ObservableFormState viewModelLoginButtonModelGetValue = null;
        LiveData<Boolean> viewModelLocalServerHeaderEnabled = null;
        Boolean viewModelLocalServerHeaderEnabledGetValue = null;
        boolean viewModelLocalServerHeaderEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelLocalServerHeaderEnabledGetValue = false;
        LiveData<Boolean> viewModelMyHagerServerHeaderEnabled = null;
        Boolean viewModelMyHagerServerHeaderEnabledGetValue = null;
        boolean viewModelMyHagerServerHeaderEnabledGetValue1 = false;
        StateFlow<Integer> viewModelCurrentModeDrawableRes = null;
        Integer viewModelCurrentModeDrawableResGetValue = null;
        int viewModelCurrentModeDrawableResAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableResGetValueInt0ViewModelCurrentModeDrawableResGetValueInt0 = 0;
        Drawable viewModelCurrentModeDrawableResAndroidxCoreContentContextCompatGetDrawableGetRootGetContextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableResGetValueInt0ViewModelCurrentModeDrawableResGetValueInt0 = null;
        StateFlow<Integer> viewModelCurrentModeDrawableTint = null;
        Integer viewModelCurrentModeDrawableTintGetValue = null;
        int viewModelCurrentModeDrawableTintAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableTintGetValueInt0ViewModelCurrentModeDrawableTintGetValueInt0 = 0;
        int viewModelCurrentModeDrawableTintAndroidxCoreContentContextCompatGetColorGetRootGetContextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableTintGetValueInt0ViewModelCurrentModeDrawableTintGetValueInt0 = 0;
        StateFlow<Integer> viewModelLoadingVisibility = null;
        Integer viewModelLoadingVisibilityGetValue = null;
        int viewModelLoadingVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLoadingVisibilityGetValueViewModelLoadingVisibilityGetValue = 0;
        StateFlow<Integer> viewModelMyHagerErrorOpenConfiguratorVisibility = null;
        Integer viewModelMyHagerErrorOpenConfiguratorVisibilityGetValue = null;
        int viewModelMyHagerErrorOpenConfiguratorVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelMyHagerErrorOpenConfiguratorVisibilityGetValueViewModelMyHagerErrorOpenConfiguratorVisibilityGetValue = 0;
        LiveData<Integer> viewModelMyHagerServerGatewayListVisibility = null;
        Integer viewModelMyHagerServerGatewayListVisibilityGetValue = null;
        int myHagerServerGatewayListVisibilityIsSelfAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelMyHagerServerGatewayListVisibilityGetValueViewModelMyHagerServerGatewayListVisibilityGetValue = 0;
        StateFlow<Integer> viewModelLocalErrorOpenConfiguratorVisibility = null;
        Integer viewModelLocalErrorOpenConfiguratorVisibilityGetValue = null;
        int viewModelLocalErrorOpenConfiguratorVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLocalErrorOpenConfiguratorVisibilityGetValueViewModelLocalErrorOpenConfiguratorVisibilityGetValue = 0;
        SweetViewModel.StateManager viewModelStateManager = null;
        BannerModel viewModelErrorBanner = null;
        LiveData<Integer> viewModelLocalGatewaysRecyclerVisibility = null;
        Integer viewModelLocalGatewaysRecyclerVisibilityGetValue = null;
        int viewModelLocalGatewaysRecyclerVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLocalGatewaysRecyclerVisibilityGetValueViewModelLocalGatewaysRecyclerVisibilityGetValue = 0;
        LiveData<Integer> viewModelConnectivityErrorBannerVisibility = null;
        Integer viewModelConnectivityErrorBannerVisibilityGetValue = null;
        int viewModelConnectivityErrorBannerVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelConnectivityErrorBannerVisibilityGetValueViewModelConnectivityErrorBannerVisibilityGetValue = 0;
        LiveData<Integer> viewModelAddLocalServerLayoutVisibility = null;
        Integer viewModelAddLocalServerLayoutVisibilityGetValue = null;
        int viewModelAddLocalServerLayoutVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelAddLocalServerLayoutVisibilityGetValueViewModelAddLocalServerLayoutVisibilityGetValue = 0;
        StateFlow<Integer> viewModelMyHagerErrorOpenConfigurator = null;
        Integer viewModelMyHagerErrorOpenConfiguratorGetValue = null;
        int viewModelMyHagerErrorOpenConfiguratorAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelMyHagerErrorOpenConfiguratorGetValueViewModelMyHagerErrorOpenConfiguratorGetValue = 0;

        // 0xdfffb is every bit from 0x1 to 0x80000 except 0x4 and 0x20000, the two
        // included-binding bits, so a change in a child alone skips all source reads.
        if ((dirtyFlags & 0xdfffbL) != 0) {
            // Each read mask is 0xc0000 plus the source's own bit, and it equals the mask of the
            // apply block that uses the value. A view is therefore written only in a pass where
            // its value was just read.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginButtonVisibility
                        viewModelLoginButtonVisibility = viewModel.getLoginButtonVisibility();
                    }
                    // Re-registers id 0 on each run. A replaced view model swaps the observed
                    // flow, and a null flow drops the earlier registration so the old view model
                    // no longer triggers rebinds.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoginButtonVisibility);


                    if (viewModelLoginButtonVisibility != null) {
                        // read viewModel.loginButtonVisibility.getValue()
                        viewModelLoginButtonVisibilityGetValue = viewModelLoginButtonVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginButtonVisibility.getValue())
                    viewModelLoginButtonVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLoginButtonVisibilityGetValueViewModelLoginButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginButtonVisibilityGetValue);
            }
            // Same sequence for the empty-message flow on id 1.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisibility
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEmptyMessageVisibility);


                    if (viewModelEmptyMessageVisibility != null) {
                        // read viewModel.emptyMessageVisibility.getValue()
                        viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyMessageVisibility.getValue())
                    viewModelEmptyMessageVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelEmptyMessageVisibilityGetValueViewModelEmptyMessageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
            }
            // Runs for bit 0x8 (flow emitted), bit 0x400 (form state changed) or a new view model.
            // Reading the value and registering it under id 10 keeps id 10 tied to whatever object
            // the flow holds right now.
            if ((dirtyFlags & 0xc0408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginButtonModel
                        viewModelLoginButtonModel = viewModel.getLoginButtonModel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLoginButtonModel);


                    if (viewModelLoginButtonModel != null) {
                        // read viewModel.loginButtonModel.getValue()
                        viewModelLoginButtonModelGetValue = viewModelLoginButtonModel.getValue();
                    }
                    // A null value, from no view model or a flow holding null, unregisters id 10.
                    updateRegistration(10, viewModelLoginButtonModelGetValue);
            }
            // LiveData sources use updateLiveDataRegistration instead of the StateFlow call.
            // getValue() is null before a value is first set, which unboxes to false, so hintText
            // starts disabled.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localServerHeaderEnabled
                        viewModelLocalServerHeaderEnabled = viewModel.isLocalServerHeaderEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelLocalServerHeaderEnabled);


                    if (viewModelLocalServerHeaderEnabled != null) {
                        // read viewModel.localServerHeaderEnabled.getValue()
                        viewModelLocalServerHeaderEnabledGetValue = viewModelLocalServerHeaderEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.localServerHeaderEnabled.getValue())
                    viewModelLocalServerHeaderEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelLocalServerHeaderEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocalServerHeaderEnabledGetValue);
            }
            // Same sequence for the titleText header flag on id 5.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myHagerServerHeaderEnabled
                        viewModelMyHagerServerHeaderEnabled = viewModel.isMyHagerServerHeaderEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelMyHagerServerHeaderEnabled);


                    if (viewModelMyHagerServerHeaderEnabled != null) {
                        // read viewModel.myHagerServerHeaderEnabled.getValue()
                        viewModelMyHagerServerHeaderEnabledGetValue = viewModelMyHagerServerHeaderEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.myHagerServerHeaderEnabled.getValue())
                    viewModelMyHagerServerHeaderEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyHagerServerHeaderEnabledGetValue);
            }
            // The resource id is resolved against the root view's context each time this block
            // runs, and the Drawable is kept in a local until the apply phase.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentModeDrawableRes
                        viewModelCurrentModeDrawableRes = viewModel.getCurrentModeDrawableRes();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelCurrentModeDrawableRes);


                    if (viewModelCurrentModeDrawableRes != null) {
                        // read viewModel.currentModeDrawableRes.getValue()
                        viewModelCurrentModeDrawableResGetValue = viewModelCurrentModeDrawableRes.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentModeDrawableRes.getValue())
                    viewModelCurrentModeDrawableResAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableResGetValueInt0ViewModelCurrentModeDrawableResGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentModeDrawableResGetValue);


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentModeDrawableRes.getValue()))
                    viewModelCurrentModeDrawableResAndroidxCoreContentContextCompatGetDrawableGetRootGetContextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableResGetValueInt0ViewModelCurrentModeDrawableResGetValueInt0 = ContextCompat.getDrawable(getRoot().getContext(), viewModelCurrentModeDrawableResAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableResGetValueInt0ViewModelCurrentModeDrawableResGetValueInt0);
            }
            // The flow holds a colour resource id; ContextCompat.getColor turns it into an ARGB
            // int using the root view's context.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentModeDrawableTint
                        viewModelCurrentModeDrawableTint = viewModel.getCurrentModeDrawableTint();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelCurrentModeDrawableTint);


                    if (viewModelCurrentModeDrawableTint != null) {
                        // read viewModel.currentModeDrawableTint.getValue()
                        viewModelCurrentModeDrawableTintGetValue = viewModelCurrentModeDrawableTint.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentModeDrawableTint.getValue())
                    viewModelCurrentModeDrawableTintAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableTintGetValueInt0ViewModelCurrentModeDrawableTintGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentModeDrawableTintGetValue);


                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentModeDrawableTint.getValue()))
                    viewModelCurrentModeDrawableTintAndroidxCoreContentContextCompatGetColorGetRootGetContextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableTintGetValueInt0ViewModelCurrentModeDrawableTintGetValueInt0 = ContextCompat.getColor(getRoot().getContext(), viewModelCurrentModeDrawableTintAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableTintGetValueInt0ViewModelCurrentModeDrawableTintGetValueInt0);
            }
            // Loading visibility on id 8, later applied to loadingView.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisibility.getValue())
                    viewModelLoadingVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLoadingVisibilityGetValueViewModelLoadingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityGetValue);
            }
            // Id 9 feeds progressButton's visibility, while its text comes from id 16 further
            // down.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myHagerErrorOpenConfiguratorVisibility
                        viewModelMyHagerErrorOpenConfiguratorVisibility = viewModel.getMyHagerErrorOpenConfiguratorVisibility();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelMyHagerErrorOpenConfiguratorVisibility);


                    if (viewModelMyHagerErrorOpenConfiguratorVisibility != null) {
                        // read viewModel.myHagerErrorOpenConfiguratorVisibility.getValue()
                        viewModelMyHagerErrorOpenConfiguratorVisibilityGetValue = viewModelMyHagerErrorOpenConfiguratorVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.myHagerErrorOpenConfiguratorVisibility.getValue())
                    viewModelMyHagerErrorOpenConfiguratorVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelMyHagerErrorOpenConfiguratorVisibilityGetValueViewModelMyHagerErrorOpenConfiguratorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyHagerErrorOpenConfiguratorVisibilityGetValue);
            }
            // Id 11 feeds only subtitleText in the apply phase.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myHagerServerGatewayListVisibility
                        viewModelMyHagerServerGatewayListVisibility = viewModel.getMyHagerServerGatewayListVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelMyHagerServerGatewayListVisibility);


                    if (viewModelMyHagerServerGatewayListVisibility != null) {
                        // read viewModel.myHagerServerGatewayListVisibility.getValue()
                        viewModelMyHagerServerGatewayListVisibilityGetValue = viewModelMyHagerServerGatewayListVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.myHagerServerGatewayListVisibility.getValue())
                    myHagerServerGatewayListVisibilityIsSelfAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelMyHagerServerGatewayListVisibilityGetValueViewModelMyHagerServerGatewayListVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyHagerServerGatewayListVisibilityGetValue);
            }
            // Id 12 feeds only footerText.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localErrorOpenConfiguratorVisibility
                        viewModelLocalErrorOpenConfiguratorVisibility = viewModel.getLocalErrorOpenConfiguratorVisibility();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelLocalErrorOpenConfiguratorVisibility);


                    if (viewModelLocalErrorOpenConfiguratorVisibility != null) {
                        // read viewModel.localErrorOpenConfiguratorVisibility.getValue()
                        viewModelLocalErrorOpenConfiguratorVisibilityGetValue = viewModelLocalErrorOpenConfiguratorVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.localErrorOpenConfiguratorVisibility.getValue())
                    viewModelLocalErrorOpenConfiguratorVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLocalErrorOpenConfiguratorVisibilityGetValueViewModelLocalErrorOpenConfiguratorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocalErrorOpenConfiguratorVisibilityGetValue);
            }
            // No registration here: both values come from plain getters. They are read again only
            // when the view model is replaced or everything is invalidated, never when their
            // contents change.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateManager
                        viewModelStateManager = viewModel.getStateManager();
                        // read viewModel.errorBannerOffline
                        viewModelErrorBanner = viewModel.getErrorBannerOffline();
                    }
            }
            // Id 13; one value shared by listRecyclerView, imageView and recyclerView below.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localGatewaysRecyclerVisibility
                        viewModelLocalGatewaysRecyclerVisibility = viewModel.getLocalGatewaysRecyclerVisibility();
                    }
                    updateLiveDataRegistration(13, viewModelLocalGatewaysRecyclerVisibility);


                    if (viewModelLocalGatewaysRecyclerVisibility != null) {
                        // read viewModel.localGatewaysRecyclerVisibility.getValue()
                        viewModelLocalGatewaysRecyclerVisibilityGetValue = viewModelLocalGatewaysRecyclerVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.localGatewaysRecyclerVisibility.getValue())
                    viewModelLocalGatewaysRecyclerVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLocalGatewaysRecyclerVisibilityGetValueViewModelLocalGatewaysRecyclerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLocalGatewaysRecyclerVisibilityGetValue);
            }
            // Id 14; applied to the banner child's root, not to a view of this layout.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectivityErrorBannerVisibility
                        viewModelConnectivityErrorBannerVisibility = viewModel.getConnectivityErrorBannerVisibility();
                    }
                    updateLiveDataRegistration(14, viewModelConnectivityErrorBannerVisibility);


                    if (viewModelConnectivityErrorBannerVisibility != null) {
                        // read viewModel.connectivityErrorBannerVisibility.getValue()
                        viewModelConnectivityErrorBannerVisibilityGetValue = viewModelConnectivityErrorBannerVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connectivityErrorBannerVisibility.getValue())
                    viewModelConnectivityErrorBannerVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelConnectivityErrorBannerVisibilityGetValueViewModelConnectivityErrorBannerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectivityErrorBannerVisibilityGetValue);
            }
            // Id 15, for addLocalServerLayout.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addLocalServerLayoutVisibility
                        viewModelAddLocalServerLayoutVisibility = viewModel.getAddLocalServerLayoutVisibility();
                    }
                    updateLiveDataRegistration(15, viewModelAddLocalServerLayoutVisibility);


                    if (viewModelAddLocalServerLayoutVisibility != null) {
                        // read viewModel.addLocalServerLayoutVisibility.getValue()
                        viewModelAddLocalServerLayoutVisibilityGetValue = viewModelAddLocalServerLayoutVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addLocalServerLayoutVisibility.getValue())
                    viewModelAddLocalServerLayoutVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelAddLocalServerLayoutVisibilityGetValueViewModelAddLocalServerLayoutVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddLocalServerLayoutVisibilityGetValue);
            }
            // Mask 0xd0000 is 0xc0000 plus 0x10000, the bit of id 16.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myHagerErrorOpenConfigurator
                        viewModelMyHagerErrorOpenConfigurator = viewModel.getMyHagerErrorOpenConfigurator();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelMyHagerErrorOpenConfigurator);


                    if (viewModelMyHagerErrorOpenConfigurator != null) {
                        // read viewModel.myHagerErrorOpenConfigurator.getValue()
                        viewModelMyHagerErrorOpenConfiguratorGetValue = viewModelMyHagerErrorOpenConfigurator.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.myHagerErrorOpenConfigurator.getValue())
                    viewModelMyHagerErrorOpenConfiguratorAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelMyHagerErrorOpenConfiguratorGetValueViewModelMyHagerErrorOpenConfiguratorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMyHagerErrorOpenConfiguratorGetValue);
            }
        }
        // Apply phase. Example: the gateways LiveData holds 8 (View.GONE), so listRecyclerView,
        // imageView and recyclerView are all hidden. With no view model, the value unboxes to 0
        // and all three are shown.
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.listRecyclerView.setVisibility(viewModelLocalGatewaysRecyclerVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLocalGatewaysRecyclerVisibilityGetValueViewModelLocalGatewaysRecyclerVisibilityGetValue);
            this.imageView.setVisibility(viewModelLocalGatewaysRecyclerVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLocalGatewaysRecyclerVisibilityGetValueViewModelLocalGatewaysRecyclerVisibilityGetValue);
            this.recyclerView.setVisibility(viewModelLocalGatewaysRecyclerVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLocalGatewaysRecyclerVisibilityGetValueViewModelLocalGatewaysRecyclerVisibilityGetValue);
        }
        // imageView gets its visibility from id 13 above, its picture from id 6 here and its tint
        // from id 7 next, so each can change alone.
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.imageView.setImageDrawable(viewModelCurrentModeDrawableResAndroidxCoreContentContextCompatGetDrawableGetRootGetContextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableResGetValueInt0ViewModelCurrentModeDrawableResGetValueInt0);
        }
        // image tint lists need API 21
        if ((dirtyFlags & 0xc0080L) != 0 && getBuildSdkInt() >= 21) {

            // ColorStateList.valueOf gives one colour for every view state, so the tint does not
            // vary when the view is pressed or disabled.
            this.imageView.setImageTintList(ColorStateList.valueOf(viewModelCurrentModeDrawableTintAndroidxCoreContentContextCompatGetColorGetRootGetContextAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelCurrentModeDrawableTintGetValueInt0ViewModelCurrentModeDrawableTintGetValueInt0));
        }
        // emptyText follows id 1 only.
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.emptyText.setVisibility(viewModelEmptyMessageVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelEmptyMessageVisibilityGetValueViewModelEmptyMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // Shows or hides the whole included banner through its root view; what the banner
            // displays comes from setBanner in the next block.
            this.bannerBinding.getRoot().setVisibility(viewModelConnectivityErrorBannerVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelConnectivityErrorBannerVisibilityGetValueViewModelConnectivityErrorBannerVisibilityGetValue);
        }
        // Feeds the two children before executeBindingsOn runs at the end, so they render these
        // values within the same pass.
        if ((dirtyFlags & 0xc0000L) != 0) {

                this.bannerBinding.setBanner(viewModelErrorBanner);
                this.loadingErrorRetryBinding.setStateManager(viewModelStateManager);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.footerText.setVisibility(viewModelLocalErrorOpenConfiguratorVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLocalErrorOpenConfiguratorVisibilityGetValueViewModelLocalErrorOpenConfiguratorVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // The enabled state is set directly and then passed to HeaderBindingAdapters with the
            // same boolean; both get false while the LiveData has no value.
            this.hintText.setEnabled(viewModelLocalServerHeaderEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelLocalServerHeaderEnabledGetValue);
            HeaderBindingAdapters.setHeaderEnabled(this.hintText, viewModelLocalServerHeaderEnabledGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelLocalServerHeaderEnabledGetValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // One login visibility value drives both secondaryProgressButton and statusText.
            this.secondaryProgressButton.setVisibility(viewModelLoginButtonVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLoginButtonVisibilityGetValueViewModelLoginButtonVisibilityGetValue);
            this.statusText.setVisibility(viewModelLoginButtonVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLoginButtonVisibilityGetValueViewModelLoginButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc0408L) != 0) {

            // Receives the form state object itself, which is null when the flow or view model is
            // absent. It is pushed for bit 0x8, bit 0x400 or a full refresh.
            this.secondaryProgressButton.setProgressButtonModel(viewModelLoginButtonModelGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // addLocalServerLayout is the slot 11 view stored by this class.
            this.addLocalServerLayout.setVisibility(viewModelAddLocalServerLayoutVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelAddLocalServerLayoutVisibilityGetValueViewModelAddLocalServerLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            // loadingView follows id 8.
            this.loadingView.setVisibility(viewModelLoadingVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelLoadingVisibilityGetValueViewModelLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // Text comes from id 16 and visibility from id 9 in the next block, so the two update
            // independently.
            this.progressButton.setText(viewModelMyHagerErrorOpenConfiguratorAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelMyHagerErrorOpenConfiguratorGetValueViewModelMyHagerErrorOpenConfiguratorGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.progressButton.setVisibility(viewModelMyHagerErrorOpenConfiguratorVisibilityAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelMyHagerErrorOpenConfiguratorVisibilityGetValueViewModelMyHagerErrorOpenConfiguratorVisibilityGetValue);
        }
        // subtitleText follows id 11.
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.subtitleText.setVisibility(myHagerServerGatewayListVisibilityIsSelfAndroidxDatabindingViewDataBindingSafeUnboxIntegerViewModelMyHagerServerGatewayListVisibilityGetValueViewModelMyHagerServerGatewayListVisibilityGetValue);
        }
        // Same enabled-plus-header pair as hintText, driven by id 5.
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.titleText.setEnabled(viewModelMyHagerServerHeaderEnabledGetValue1);
            HeaderBindingAdapters.setHeaderEnabled(this.titleText, viewModelMyHagerServerHeaderEnabledGetValue1);
        }
        // Children execute last so they see the banner and state manager set above in this pass.
        executeBindingsOn(bannerBinding);
        executeBindingsOn(loadingErrorRetryBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
