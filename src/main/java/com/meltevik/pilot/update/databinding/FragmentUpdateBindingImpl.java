/*
 * Keeps the update screen's views in step with an UpdateFragmentViewModel. setVariable stores the
 * view model, LiveData and form-state changes arrive through onFieldChange, and each source sets
 * its own bit in mDirtyFlags. executeBindings takes and clears those bits under the lock, re-reads
 * only the sources whose masks match, and re-registers their observers. It then writes the error
 * banner, the step texts, the footer warning and the progress-button model. The included banner
 * binding shares this binding's lifecycle owner, is invalidated along with it and is executed at
 * the end of every pass.
 */
package com.meltevik.pilot.update.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.update.viewmodel.fragment.UpdateFragmentViewModel;

import app.model2.AcceptUpdateModel;
import app.model2.BannerModel;


import app.state.ObservableFormState;

import i3.BindingAdapters;

import x2.HtmlTextUtils;

public class FragmentUpdateBindingImpl extends FragmentUpdateBinding  {

    /**
     * Slot layout for mapBindings: slot 0 is the root ConstraintLayout, which holds the
     * item_banner include in slot 7, and slots 8 and 9 are found by view id.
     */
    public static final ViewDataBinding.IncludedLayouts   sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"item_banner"}, new int[] {7}, new int[] {com.hager.hagerpilot.R.layout.item_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.animation, 8);
        sViewsWithIds.put(com.hager.hagerpilot.afdd_firmware_update.R.id.layout_button, 9);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() narrows this to 0x40.
     */
    public long mDirtyFlags = -1L;

    public FragmentUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots match the ten entries sized in sIncludes; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here must match the slot numbers in the static block: slot 7 is the banner
     * binding and slot 8 is the animation view.
     */
    private FragmentUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.meltevik.pilot.core.databinding.ItemBannerBinding) bindings[7]
            , (com.meltevik.uitoolkit.progressbutton.ProgressButton) bindings[6]
            , (com.meltevik.uitoolkit.progressbutton.ProgressButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // the included banner binding points back to this one
        ViewDataBinding bannerBinding = banner;
        // Only a non-null banner is attached as a contained binding; invalidateAll still uses
        // banner without a check.
        if (bannerBinding != null) {
            setContainedBinding(bannerBinding);
        }
        // The tags that mapBindings read to place views in slots are cleared once the views are
        // assigned.
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its view.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Schedules the first full pass so that every view is filled before it is shown.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside the masks 0x61, 0x62 and 0x6c, so the next f() rewrites every
                // bound view. The banner gets its own invalidateAll() call.
                mDirtyFlags = 0x40L;
        }
        // The banner keeps its own dirty bits, so it has to be invalidated separately.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if any own bit is set or if the banner's hasPendingBindings() returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; any other id leaves everything unchanged and returns
        // false.
        if (4 == variableId) {
            this.viewModel = (UpdateFragmentViewModel) variable;
            synchronized(this) {
                // 0x20 is inside all three masks 0x61, 0x62 and 0x6c, so a new view model makes
                // the next pass re-read and re-register every source.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration; a
        // true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                // A change to the error-banner LiveData sets 0x1, which only the banner mask 0x61
                // tests.
                return banners((LiveData<BannerModel>) object, fieldId);
            case 1 :
                return acceptUpdateModel((LiveData<AcceptUpdateModel>) object, fieldId);
            case 2 :
                return nextState((ObservableFormState) object, fieldId);
            case 3 :
                return nextProgressButton((LiveData<ObservableFormState>) object, fieldId);
            case 4 :
                return bannerLayout((ItemBannerBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean banners(LiveData<BannerModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the text mask 0x62 tests; for example, dirty bits of 0x2 alone skip
     * both the banner block and the button block.
     */
    private boolean acceptUpdateModel(LiveData<AcceptUpdateModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableFormState itself is registered at slot 2, so a change inside it sets 0x4 and
     * redraws only the progress button through mask 0x6c.
     */
    private boolean nextState(ObservableFormState object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in the LiveData at slot 3 sets 0x8, which is also covered by 0x6c.
     */
    private boolean nextProgressButton(LiveData<ObservableFormState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is in none of the masks, so it updates no view of this binding directly; the banner
     * still runs through executeBindingsOn at the end of every pass.
     */
    private boolean bannerLayout(ItemBannerBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The banner's LiveData observers need the same owner as this binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Copying and then zeroing the bits inside the lock means a change that arrives during
        // this pass sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStep1 = 0;
        LiveData<BannerModel> viewModelErrorBannerModel = null;
        boolean viewModelErrorBannerModelDNotNull = false;
        int viewModelHelp = 0;
        Integer viewModelWarning = null;
        UpdateFragmentViewModel viewModel = this.viewModel;
        LiveData<AcceptUpdateModel> viewModelAcceptUpdateModel = null;
        AcceptUpdateModel viewModelAcceptUpdateModelD = null;
        LiveData<ObservableFormState> viewModelNextProgressButton = null;
        ObservableFormState viewModelNextProgressButtonD = null;
        String viewModelWarningString = null;
        Spanned viewModelWarningSpanned = null;
        int viewModelNext = 0;
        boolean booleanViewModelWarningNull1 = false;
        int intViewVisibleViewGONE = 0;
        int intViewVisibleViewGONE1 = 0;
        int viewModelStep2 = 0;
        BannerModel viewModelErrorBannerModelD = null;
        int viewModelTitle = 0;

        // 0x6f is the union of the three block masks, so no source is read when only 0x10 is set.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorBannerModel()
                        viewModelErrorBannerModel = viewModel.getErrorBannerModel();
                    }
                    // Registering on every pass replaces the observer at slot 0 when the view
                    // model returns a different LiveData.
                    updateLiveDataRegistration(0, viewModelErrorBannerModel);


                    if (viewModelErrorBannerModel != null) {
                        // read viewModel.getErrorBannerModel().d()
                        viewModelErrorBannerModelD = viewModelErrorBannerModel.getValue();
                    }
                    // read (viewModel.getErrorBannerModel().d()) != null
                    viewModelErrorBannerModelDNotNull = (viewModelErrorBannerModelD) != (null);
                // The derived bits record which branch of the null test was taken.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelErrorBannerModelDNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModel.getErrorBannerModel().d()) != null ? View.VISIBLE : View.GONE
                    intViewVisibleViewGONE = ((viewModelErrorBannerModelDNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: with dirty bits of 0x40 from invalidateAll, 0x40 & 0x62 is non-zero, so
            // this block runs along with the other two.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAcceptUpdateModel()
                        viewModelAcceptUpdateModel = viewModel.getAcceptUpdateModel();
                    }
                    updateLiveDataRegistration(1, viewModelAcceptUpdateModel);


                    if (viewModelAcceptUpdateModel != null) {
                        // read viewModel.getAcceptUpdateModel().d()
                        viewModelAcceptUpdateModelD = viewModelAcceptUpdateModel.getValue();
                    }


                    // When the model is null, every resource id stays 0 and warning stays null, so
                    // the footer is hidden.
                    if (viewModelAcceptUpdateModelD != null) {
                        // read viewModel.getAcceptUpdateModel().d().step2
                        viewModelStep2 = viewModelAcceptUpdateModelD.step2;
                        // read viewModel.getAcceptUpdateModel().d().title
                        viewModelTitle = viewModelAcceptUpdateModelD.title;
                        // read viewModel.getAcceptUpdateModel().d().warning
                        viewModelWarning = viewModelAcceptUpdateModelD.warning;
                        // read viewModel.getAcceptUpdateModel().d().next
                        viewModelNext = viewModelAcceptUpdateModelD.next;
                        // read viewModel.getAcceptUpdateModel().d().step1
                        viewModelStep1 = viewModelAcceptUpdateModelD.step1;
                        // read viewModel.getAcceptUpdateModel().d().help
                        viewModelHelp = viewModelAcceptUpdateModelD.help;
                    }
                    // read (viewModel.getAcceptUpdateModel().d().warning) != null
                    booleanViewModelWarningNull1 = (viewModelWarning) != (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(booleanViewModelWarningNull1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (viewModel.getAcceptUpdateModel().d().warning) != null ? View.VISIBLE : View.GONE
                    intViewVisibleViewGONE1 = ((booleanViewModelWarningNull1) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNextProgressButton()
                        viewModelNextProgressButton = viewModel.getNextProgressButton();
                    }
                    // Slot 3 observes the LiveData that holds the form state.
                    updateLiveDataRegistration(3, viewModelNextProgressButton);


                    if (viewModelNextProgressButton != null) {
                        // read viewModel.getNextProgressButton().d()
                        viewModelNextProgressButtonD = viewModelNextProgressButton.getValue();
                    }
                    // Slot 2 observes the current form state itself, so a new LiveData value moves
                    // the slot 2 observer onto the new object.
                    updateRegistration(2, viewModelNextProgressButtonD);
            }
        }
        // 0x100 is only set when warning is non-null, so safeUnbox never receives null here.
        if ((0x100L & dirtyFlags) != 0) {
            // read the text of the warning string resource
            viewModelWarningString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(viewModelWarning));
        }

        // With no warning, the ternary picks "" instead of the null viewModelWarningString, so
        // fromHtml always gets a string.
        if ((0x62L & dirtyFlags) != 0) {
            // the warning text as HTML, or an empty text when there is no warning
            viewModelWarningSpanned = HtmlTextUtils.fromHtml(((booleanViewModelWarningNull1) ? (viewModelWarningString) : ("")), 0);
        }
        if ((0x61L & dirtyFlags) != 0) {

            // The banner is hidden when its model is null, but the null model is still passed to
            // it.
            this.banner.getRoot().setVisibility(intViewVisibleViewGONE);
            this.banner.setBanner(viewModelErrorBannerModelD);
        }
        if ((0x62L & dirtyFlags) != 0) {

            // The values are string resource ids taken from AcceptUpdateModel, so the int form of
            // setText is used.
            this.primaryButton.setText(viewModelHelp);
            this.secondaryButton.setText(viewModelNext);
            this.titleText.setText(viewModelStep1);
            this.descriptionText.setText(viewModelStep2);
            this.subtitleText.setText(viewModelTitle);
            // The footer gets the HTML-parsed warning, and the next line sets its visibility from
            // the same null test.
            BindingAdapters.setText(this.footerText, viewModelWarningSpanned);
            this.footerText.setVisibility(intViewVisibleViewGONE1);
        }
        if ((0x6cL & dirtyFlags) != 0) {

            // Redrawn when the view model, the LiveData or the form state inside it changes.
            this.secondaryButton.setProgressButtonModel(viewModelNextProgressButtonD);
        }
        // Runs the banner's own pending bindings in the same pass, after its model and visibility
        // have been set above.
        executeBindingsOn(banner);
    }
}
