/*
 * Binds the transfer screen layout to a TransferFragmentViewModel. It drives the progress text,
 * the loading image, the message, and the visibility of the success button and the error group.
 * Four StateFlows and two LiveData on the view model are registered under local ids 0 to 5, and
 * each change sets one bit of mDirtyFlags through onFieldChange. setVariable and invalidateAll set
 * bits 0x40 and 0x80. executeBindings takes and clears the bits, re-fetches only the sources whose
 * mask was hit, and writes each result to its view.
 */
package com.meltevik.pilot.update.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.meltevik.pilot.update.viewmodel.fragment.TransferFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import adapters.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentTransferBindingImpl extends FragmentTransferBinding  {

    /**
     * Slots 6 to 9 are found by id: the title, the animation, and the diagnostic and cancel
     * buttons. executeBindings never writes to any of them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.title, 6);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.animation, 7);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.diagnostic_btn, 8);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.cancel_btn, 9);
    }

    /**
     * Bits: 0x1 errorBtnVisibility, 0x2 message, 0x4 succeedBtnVisibility, 0x8 progressPercentage,
     * 0x10 progressPercentageVisibility, 0x20 loadingProgress, 0x40 new view model, 0x80 full
     * invalidation. The starting value of -1 keeps all bits set until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * These are bound views that the base class does not expose: the progress text from slot 2 and
     * the error group from slot 5.
     */
    public final TextView progressPercentageText;
    public final Group errorGroup;

    public FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots and no included layouts, so null is passed in place of include data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed on in order: animation 7, cancel 9, diagnostic 8, message 3, success button
        // 4, loading image 1.
        super(bindingComponent, root
            , (LottieAnimationView) bindings[7]
            , (ProgressButton) bindings[9]
            , (ProgressButton) bindings[8]
            , (TextView) bindings[3]
            , (ProgressButton) bindings[4]
            , (ImageView) bindings[1]
            );
        // Type check of the title view, which has no field of its own
        TextView title = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Together with the root, slots 1 to 5 are the views that executeBindings writes. Their
        // binding tags are cleared once they have been found.
        this.progressPercentageText = (TextView) bindings[2];
        this.progressPercentageText.setTag(null);
        this.errorGroup = (Group) bindings[5];
        this.errorGroup.setTag(null);
        this.message.setTag(null);
        this.succeedBtn.setTag(null);
        this.loadingImage.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view, then schedules
        // the first pass.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x80 is inside every mask used by executeBindings, so the next pass recomputes all six
     * outputs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * There are no included layouts, so only this binding's own flags count.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 4 is taken, as the view model. Bit 0x40 is in every source mask, so all six sources
     * are re-fetched and re-registered on the next pass. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.viewModel = (TransferFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
     * localFieldId is the registration index used in executeBindings: 0 to 3 for StateFlows
     * through updateStateFlowRegistration, and 4 and 5 for LiveData. It selects the handler and
     * therefore the bit. Unknown ids return false and cause no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorBtnVisibility((StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSucceedBtnVisibility((StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressPercentage((StateFlow<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressPercentageVisibility((LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingProgress((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler counts only fieldId 0 and sets its own bit: 0x1 here, then 0x2, 0x4, 0x8, 0x10
     * and 0x20 in the order below. Any other fieldId returns false.
     */
    private boolean onChangeViewModelErrorBtnVisibility(StateFlow<java.lang.Integer> ViewModelErrorBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(StateFlow<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSucceedBtnVisibility(StateFlow<java.lang.Integer> ViewModelSucceedBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressPercentage(StateFlow<java.lang.Integer> ViewModelProgressPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressPercentageVisibility(LiveData<java.lang.Integer> ViewModelProgressPercentageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingProgress(LiveData<java.lang.Integer> ViewModelLoadingProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during the pass sets new
        // bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. Each is written to a view only when the same mask that
        // computed it is hit, so defaults from a skipped branch never reach the screen.
        java.lang.String viewModelProgressPercentageValueViewLayoutTransferProgressPercentageTextAndroidStringTyneProgressPercentageViewModelProgressPercentageValue = null;
        java.lang.Integer viewModelProgressPercentageValue1 = null;
        TransferFragmentViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelErrorBtnVisibilityValue = null;
        java.lang.String viewModelMessageValue = null;
        java.lang.Integer viewModelSucceedBtnVisibilityValue = null;
        LiveData<java.lang.Integer> viewModelProgressPercentageVisibility = null;
        LiveData<java.lang.Integer> viewModelLoadingProgress = null;
        java.lang.Integer viewModelProgressPercentageVisibilityValue = null;
        StateFlow<java.lang.Integer> viewModelErrorBtnVisibility = null;
        Drawable viewModelLoadingProgressValueViewLayoutTransferTransferLoadingImageAndroidDrawableLoadingProgressValueViewModelLoadingProgress = null;
        StateFlow<java.lang.Integer> viewModelSucceedBtnVisibility = null;
        java.lang.Integer viewModelLoadingProgressValue = null;
        StateFlow<java.lang.Integer> viewModelProgressPercentage = null;
        StateFlow<java.lang.String> viewModelMessage = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSucceedBtnVisibilityValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorBtnVisibilityValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressPercentageVisibilityValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingProgressValue = 0;

        // 0xff covers every bit, so any pending work enters this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: an emission of errorBtnVisibility leaves dirtyFlags at 0x1. Of all the
            // masks only 0xc1 matches, so only the error group's visibility is recomputed and set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorBtnVisibility
                        viewModelErrorBtnVisibility = viewModel.getErrorBtnVisibility();
                    }
                    // Re-registers id 0 on the current flow, replacing any earlier one. A null
                    // flow leaves nothing observed and the value stays null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelErrorBtnVisibility);


                    // safeUnbox below turns a null value into 0, which equals View.VISIBLE, so
                    // with no view model the error group is shown.
                    if (viewModelErrorBtnVisibility != null) {
                        // read viewModel.errorBtnVisibility.getValue()
                        viewModelErrorBtnVisibilityValue = viewModelErrorBtnVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorBtnVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelErrorBtnVisibilityValue = ViewDataBinding.safeUnbox(viewModelErrorBtnVisibilityValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // The message is handed on as a String, and it is null when there is no flow
                    // or no view model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.succeedBtnVisibility
                        viewModelSucceedBtnVisibility = viewModel.getSucceedBtnVisibility();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSucceedBtnVisibility);


                    // The same null-to-0 rule applies here: a null succeedBtnVisibility leaves the
                    // success button VISIBLE.
                    if (viewModelSucceedBtnVisibility != null) {
                        // read viewModel.succeedBtnVisibility.getValue()
                        viewModelSucceedBtnVisibilityValue = viewModelSucceedBtnVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.succeedBtnVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSucceedBtnVisibilityValue = ViewDataBinding.safeUnbox(viewModelSucceedBtnVisibilityValue);
            }
            // The progress text is the tyne_progress_percentage string formatted with the current
            // percentage Integer as its only argument. That Integer is passed boxed, without
            // safeUnbox.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressPercentage
                        viewModelProgressPercentage = viewModel.getProgressPercentage();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelProgressPercentage);


                    if (viewModelProgressPercentage != null) {
                        // read viewModel.progressPercentage.getValue()
                        viewModelProgressPercentageValue1 = viewModelProgressPercentage.getValue();
                    }


                    // read @string/tyne_progress_percentage formatted with viewModel.progressPercentage.getValue()
                    viewModelProgressPercentageValueViewLayoutTransferProgressPercentageTextAndroidStringTyneProgressPercentageViewModelProgressPercentageValue = getRoot().getContext().getString(com.hager.hagerpilot.R.string.tyne_progress_percentage, viewModelProgressPercentageValue1);
            }
            // This source is LiveData rather than a StateFlow, so it is registered with
            // updateLiveDataRegistration under id 4 and follows the lifecycle owner.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressPercentageVisibility
                        viewModelProgressPercentageVisibility = viewModel.getProgressPercentageVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelProgressPercentageVisibility);


                    if (viewModelProgressPercentageVisibility != null) {
                        // read viewModel.progressPercentageVisibility.getValue()
                        viewModelProgressPercentageVisibilityValue = viewModelProgressPercentageVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressPercentageVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressPercentageVisibilityValue = ViewDataBinding.safeUnbox(viewModelProgressPercentageVisibilityValue);
            }
            // loadingProgress holds a drawable resource id. The id is unboxed with safeUnbox and
            // looked up through the root view's context, so the image follows each new id that the
            // LiveData emits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingProgress
                        viewModelLoadingProgress = viewModel.getLoadingProgress();
                    }
                    updateLiveDataRegistration(5, viewModelLoadingProgress);


                    if (viewModelLoadingProgress != null) {
                        // read viewModel.loadingProgress.getValue()
                        viewModelLoadingProgressValue = viewModelLoadingProgress.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingProgressValue = ViewDataBinding.safeUnbox(viewModelLoadingProgressValue);


                    // read the drawable whose resource id is viewModel.loadingProgress.getValue()
                    viewModelLoadingProgressValueViewLayoutTransferTransferLoadingImageAndroidDrawableLoadingProgressValueViewModelLoadingProgress = getRoot().getContext().getDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingProgressValue);
            }
        }
        // Each write is guarded by the mask that produced its value. The progress text and its
        // visibility come from separate sources, so either one can change alone.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setText(this.progressPercentageText, viewModelProgressPercentageValueViewLayoutTransferProgressPercentageTextAndroidStringTyneProgressPercentageViewModelProgressPercentageValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.progressPercentageText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressPercentageVisibilityValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A constraint Group applies its visibility to the views it references in the layout.
            this.errorGroup.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorBtnVisibilityValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.setText(this.message, viewModelMessageValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.succeedBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSucceedBtnVisibilityValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The drawable is set again whenever 0xe0 is hit, which includes after setVariable or
            // invalidateAll.
            this.loadingImage.setImageDrawable(viewModelLoadingProgressValueViewLayoutTransferTransferLoadingImageAndroidDrawableLoadingProgressValueViewModelLoadingProgress);
        }
    }
}
