/*
 * Binds the fragment_detection_steps layout to a DetectionStepsFragmentViewModel. Setting the
 * model, a change in one of its three observed LiveData values, or invalidateAll each sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits, reads
 * only the view model values behind the set bits and re-registers the LiveData observers. It then
 * pushes the results to the two banners and the next button. The two included banners and the
 * included base steps layout are invalidated, given the lifecycle owner and executed together with
 * this binding.
 */
package com.meltevik.pilot.scan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.scan.viewmodel.fragment.DetectionStepsFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import app.model2.BannerModel;

public class FragmentDetectionStepsBindingImpl extends FragmentDetectionStepsBinding {
  /**
   * Declares three included layouts inside the root in slot 0: item_banner in slots 2 and 3, and
   * base_detection_steps in slot 4; slot 1 is the next button.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"item_banner", "item_banner", "base_detection_steps"}, new int[] {2, 3, 4}, new int[] {com.hager.hagerpilot.R.layout.item_banner,
                com.hager.hagerpilot.R.layout.item_banner,
                com.hager.hagerpilot.scan.R.layout.base_detection_steps});
  }

  /**
   * The included base steps binding; this binding gives it no data and only invalidates, checks
   * and executes it along with itself.
   */
  public final BaseDetectionStepsBinding mboundView01;

  /**
   * Bits: 0x1 error banner LiveData, 0x2 connectivity visibility LiveData, 0x4 next button
   * visibility LiveData, 0x8 second banner, 0x10 first banner, 0x20 view model replaced, 0x40 full
   * invalidation. It starts with all bits set until invalidateAll narrows it.
   */
  public long mDirtyFlags = -1L;

  public FragmentDetectionStepsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private FragmentDetectionStepsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: slot 3 becomes firstBanner and slot 2 becomes
    // secondBanner, so the second item_banner include is the first banner.
    super(bindingComponent, root, (com.meltevik.pilot.core.databinding.ItemBannerBinding) bindings[3]
        , (com.meltevik.pilot.core.databinding.ItemBannerBinding) bindings[2]
        , (com.meltevik.uitoolkit.progressbutton.ProgressButton) bindings[1]
        );
    // Each included binding is registered with this binding as its container before the first
    // invalidation.
    setContainedBinding(firstBanner);
    setContainedBinding(secondBanner);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView01 = (com.meltevik.pilot.scan.databinding.BaseDetectionStepsBinding) bindings[4];
    setContainedBinding(mboundView01);
    this.nextButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask tested in executeBindings, so a full invalidation re-reads
        // every view model value.
        mDirtyFlags = 0x40L;
    }
    // The included bindings are invalidated before the rebind is requested, so the coming pass
    // also has their work to do.
    secondBanner.invalidateAll();
    firstBanner.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding counts as pending for this one.
    if (secondBanner.hasPendingBindings()) {
        return true;
    }
    if (firstBanner.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 4 is the id of the "model" variable
    if (4 == variableId) {
      // Any object that is neither null nor a DetectionStepsFragmentViewModel throws
      // ClassCastException here.
      this.mViewModel = (DetectionStepsFragmentViewModel) variable;
      synchronized(this) {
          // 0x20 alone is enough: every mask tested in executeBindings includes it, so a new model
          // causes all its values to be re-read.
          mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
    }
    else {
      // Any other id is left unset and reported as false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The same owner is handed to every include, so all their LiveData bindings follow one
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    secondBanner.setLifecycleOwner(lifecycleOwner);
    firstBanner.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 2 are the slots passed to updateLiveDataRegistration in
    // executeBindings, and 3 and 4 are the two banners; each maps to one dirty bit.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelErrorBannerModel((LiveData<BannerModel>) object, fieldId);
        case 1 :
            return onChangeViewModelConnectivityErrorBannerVisibility((LiveData<Integer>) object, fieldId);
        case 2 :
            return onChangeViewModelNextBtnVisibility((LiveData<Integer>) object, fieldId);
        case 3 :
            return onChangeSecondBanner((ItemBannerBinding) object, fieldId);
        case 4 :
            return onChangeFirstBanner((ItemBannerBinding) object, fieldId);
    }
    return false;
  }
  // A field id of 0 means that the whole observed object changed.
  private boolean onChangeViewModelErrorBannerModel(LiveData<BannerModel> ViewModelErrorBannerModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConnectivityErrorBannerVisibility(LiveData<Integer> ViewModelConnectivityErrorBannerVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNextBtnVisibility(LiveData<Integer> ViewModelNextBtnVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondBanner(ItemBannerBinding SecondBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // The banner bits 0x8 and 0x10 are not part of any mask in executeBindings; they keep
          // hasPendingBindings true until the next pass clears them.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstBanner(ItemBannerBinding FirstBanner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock; changes that arrive during the pass set fresh bits for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int bindingItemVisibility = 0;
    LiveData<BannerModel> viewModelErrorBannerModel = null;
    BannerModel viewModelErrorBannerModel2 = null;
    LiveData<Integer> viewModelConnectivityErrorBannerVisibility = null;
    DetectionStepsFragmentViewModel viewModel = mViewModel;
    Integer viewModelConnectivityErrorBannerVisibilityVisibilty = null;
    BannerModel viewModelErrorBannerOffline = null;
    int viewModelErrorBannerModelVisibilityGetVisibilityCom = 0;
    LiveData<Integer> viewModelNextBtnVisibility = null;
    boolean viewModelErrorBannerModelJavaLangObjectNull = false;
    int viewModelConnectivityErrorBannerVisibilityUnboxed = 0;
    Integer viewModelNextBtnVisibilityVisibilty = null;

    // 0x67 is the union of the masks below, so the view model is not touched when only the banner
    // bits 0x8 or 0x10 are set.
    if ((dirtyFlags & 0x67L) != 0) {


        // 0x61 covers full invalidation, a new model, or a change of the error banner LiveData.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getErrorBannerModel()
                    viewModelErrorBannerModel = viewModel.getErrorBannerModel();
                }
            // Ties observation slot 0 to the LiveData just read, so its later changes arrive
            // through onFieldChange with local field id 0.
            updateLiveDataRegistration(0, viewModelErrorBannerModel);


                if (viewModelErrorBannerModel != null) {
                    // read viewModel.getErrorBannerModel().getValue()
                    viewModelErrorBannerModel2 = viewModelErrorBannerModel.getValue();
                }


                // read viewModel.getErrorBannerModel().getValue() == null
                viewModelErrorBannerModelJavaLangObjectNull = (viewModelErrorBannerModel2) == (null);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelErrorBannerModelJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.getErrorBannerModel().getValue() == null ? View.GONE : View.VISIBLE
                viewModelErrorBannerModelVisibilityGetVisibilityCom = ((viewModelErrorBannerModelJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x62 example: a null LiveData value is unboxed by safeUnbox to 0, which is View.VISIBLE,
        // so the connectivity banner shows while no value is present.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getConnectivityErrorBannerVisibility()
                    viewModelConnectivityErrorBannerVisibility = viewModel.getConnectivityErrorBannerVisibility();
                }
            updateLiveDataRegistration(1, viewModelConnectivityErrorBannerVisibility);


                if (viewModelConnectivityErrorBannerVisibility != null) {
                    // read viewModel.getConnectivityErrorBannerVisibility().getValue()
                    viewModelConnectivityErrorBannerVisibilityVisibilty = viewModelConnectivityErrorBannerVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getConnectivityErrorBannerVisibility().getValue())
                viewModelConnectivityErrorBannerVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectivityErrorBannerVisibilityVisibilty);
        }
        // The offline banner model is a plain getter rather than LiveData, so it has no bit of its
        // own and is re-read only on 0x20 or 0x40.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getErrorBannerOffline()
                    viewModelErrorBannerOffline = viewModel.getErrorBannerOffline();
                }
        }
        // As with the connectivity value, a null next button visibility becomes 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNextBtnVisibility()
                    viewModelNextBtnVisibility = viewModel.getNextBtnVisibility();
                }
            updateLiveDataRegistration(2, viewModelNextBtnVisibility);


                if (viewModelNextBtnVisibility != null) {
                    // read viewModel.getNextBtnVisibility().getValue()
                    viewModelNextBtnVisibilityVisibilty = viewModelNextBtnVisibility.getValue();
                }


                // read viewModel.getNextBtnVisibility().getValue() != null ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getNextBtnVisibility().getValue()) : 0
                bindingItemVisibility = ((viewModelNextBtnVisibilityVisibilty) != (null) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextBtnVisibilityVisibilty)) : (0));
        }
    }

    // A null error banner value hides the first banner with View.GONE and still passes null to
    // setBanner; any non-null value shows the banner and binds it.
    if ((dirtyFlags & 0x61L) != 0) {
        this.firstBanner.getRoot().setVisibility(viewModelErrorBannerModelVisibilityGetVisibilityCom);
        this.firstBanner.setBanner(viewModelErrorBannerModel2);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        this.secondBanner.getRoot().setVisibility(viewModelConnectivityErrorBannerVisibilityUnboxed);
    }
    // The second banner's model follows only model replacement or full invalidation, while its
    // visibility follows its own LiveData.
    if ((dirtyFlags & 0x60L) != 0) {
        this.secondBanner.setBanner(viewModelErrorBannerOffline);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.nextButton.setVisibility(bindingItemVisibility);
    }
    // The included bindings are executed last, after this binding has pushed its values into
    // firstBanner and secondBanner.
    executeBindingsOn(secondBanner);
    executeBindingsOn(firstBanner);
    executeBindingsOn(mboundView01);
  }
}
