/*
 * Generated binding for fragment_account that copies values from AccountFragmentViewModel into two
 * text views, two ProgressButtons and an included banner binding. setVariable and the observed
 * LiveData and ObservableFormState fields each set a bit in dirtyFlags and request a rebind.
 * executeBindings then swaps the flags for zero under the lock and rewrites only the parts whose
 * bits are set. The included itemBanner is invalidated, checked for pending work and given the
 * lifecycle owner together with this binding. The email and name text comes from the session
 * singleton, not the view model, and is written only when the full-binding flag is set.
 */
package com.meltevik.pilot.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.hager.hagerpilot.settings.R;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.pilot.settings.viewmodel.fragment.AccountFragmentViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import app.model2.BannerModel;


import app.state.ObservableFormState;

import com.meltevik.sweetmyhager.SweetMyHagerSession;

import bindings.BindingAdapters;

import logging.Logger;

import r5.d_2;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are 8 binding slots in total. The root (index 0) includes item_banner, whose binding
    // is stored in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"item_banner"},
        new int[] {5},
        new int[] {com.hager.hagerpilot.R.layout.item_banner});
    // Views that have ids but no binding expressions get slots 6 and 7. Slot 7 becomes
    // deleteAccountLabel, and slot 6 is only cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.delete_account, 7);
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.myHagerButtonModel
      flag 1 (0x2L): viewModel.logoutButtonModel
      flag 2 (0x4L): viewModel.connectivityErrorBannerVisibility
      flag 3 (0x8L): itemBanner
      flag 4 (0x10L): viewModel.logoutButtonModel.getValue()
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): initial full binding
    flag mapping end*/
  public long dirtyFlags = -1L;

  public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills the 8-slot array from the view tags, the includes
    // and the id table; the private constructor then casts each slot to its field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (ItemBannerBinding) bindings[5]
        , (com.meltevik.uitoolkit.progressbutton.ProgressButton) bindings[3]
        , (com.meltevik.uitoolkit.progressbutton.ProgressButton) bindings[4]
        , (android.widget.TextView) bindings[1]);
    final android.widget.TextView bindingViews0 = (TextView) bindings[6];
    // Clears the tags that were used to locate views during mapping. setRootTag then stores this
    // binding on root.
    this.emailText.setTag(null);
    // Registers itemBanner as a child binding so that it is rebound together with this binding.
    setContainedBinding(this.itemBanner);
    this.logoutButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.deleteAccountButton.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to take the full-binding path (flag 6).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so only flag 6 remains. Every mask tested in
        // executeBindings contains 0x40, so the next pass runs every branch.
        dirtyFlags = 0x40L;
    }
    // The included banner is invalidated as well, so a full rebind also reaches it.
    itemBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if either this binding or the included banner still has dirty
        // state.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (itemBanner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of the "model" binding variable
    if (4 == variableId) {
      this.mViewModel = (com.meltevik.pilot.settings.viewmodel.fragment.AccountFragmentViewModel) variable;
      synchronized(this) {
        // Flag 5 (0x20) is part of every view-model mask (0x61, 0x72, 0x64, 0x60), so a new view
        // model causes all of its properties to be re-read on the next pass.
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
    }
    else {
      // Any other id returns false, which tells the caller that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used at registration in executeBindings. Slots 0 and 4 hold
    // ObservableFormState objects, 1 and 2 hold LiveData, and 3 holds the included banner. A true
    // result means a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMyHagerButtonModel((ObservableFormState) object, fieldId);
      case 1 :
        return onChangeViewModelLogoutButtonModel((LiveData<ObservableFormState>) object, fieldId);
      case 2 :
        return onChangeViewModelConnectivityErrorBannerVisibility((LiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeItemBanner((ItemBannerBinding) object, fieldId);
      case 4 :
        return onChangeViewModelLogoutButtonModelGetValue((ObservableFormState) object, fieldId);
    }
    return false;
  }
  /**
   * Sets flag 0 only for an _all notification; a change reported for a single property returns
   * false and causes no rebind. The four handlers below follow the same pattern, each with its own
   * bit.
   */
  private boolean onChangeViewModelMyHagerButtonModel(ObservableFormState ViewModelMyHagerButtonModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemBanner(ItemBannerBinding ItemBanner, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLogoutButtonModel(LiveData<ObservableFormState> ViewModelLogoutButtonModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConnectivityErrorBannerVisibility(LiveData<Integer> ViewModelConnectivityErrorBannerVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLogoutButtonModelGetValue(ObservableFormState ViewModelLogoutButtonModelGetValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so changes that arrive during this pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.meltevik.pilot.settings.viewmodel.fragment.AccountFragmentViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelConnectivityErrorBannerVisibility = null;
    int viewModelConnectivityErrorBannerVisibilitySafeUnbox = 0;
    BannerModel viewModelErrorBannerOffline = null;
    ObservableFormState viewModelMyHagerButtonModel = null;
    java.lang.Integer viewModelConnectivityErrorBannerVisibilityGetValue = null;
    androidx.lifecycle.LiveData<ObservableFormState> viewModelLogoutButtonModel = null;
    java.lang.String familyName = null;
    ObservableFormState viewModelLogoutButtonModelGetValue1 = null;
    // 0x77 is the union of all view-model masks and leaves out flag 3. For example, when
    // dirtyFlags is only 0x8 (itemBanner), 0x8 & 0x77 is 0 and nothing is re-read.
    if ((dirtyFlags & 0x77L) != 0) {



        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.myHagerButtonModel
                    viewModelMyHagerButtonModel = viewModel.getMyHagerButtonModel();
                }
                // With no view model, null is registered here, which drops any earlier observer in
                // slot 0.
                updateRegistration(0, viewModelMyHagerButtonModel);
        }
        // The mask includes flag 4, so a change inside the current form state re-reads it and
        // updates logoutButton.
        if ((dirtyFlags & 0x72L) != 0) {


                if (viewModel != null) {
                    // read viewModel.logoutButtonModel
                    viewModelLogoutButtonModel = viewModel.getLogoutButtonModel();
                }
                updateLiveDataRegistration(1, viewModelLogoutButtonModel);


                if (viewModelLogoutButtonModel != null) {
                    // read viewModel.logoutButtonModel.getValue()
                    viewModelLogoutButtonModelGetValue1 = viewModelLogoutButtonModel.getValue();
                }
                // The value itself is observed in slot 4. A change inside the current
                // ObservableFormState then reaches the logout button, not only a new value posted
                // to the LiveData.
                updateRegistration(4, viewModelLogoutButtonModelGetValue1);
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.connectivityErrorBannerVisibility
                    viewModelConnectivityErrorBannerVisibility = viewModel.getConnectivityErrorBannerVisibility();
                }
                updateLiveDataRegistration(2, viewModelConnectivityErrorBannerVisibility);


                if (viewModelConnectivityErrorBannerVisibility != null) {
                    // read viewModel.connectivityErrorBannerVisibility.getValue()
                    viewModelConnectivityErrorBannerVisibilityGetValue = viewModelConnectivityErrorBannerVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connectivityErrorBannerVisibility.getValue())
                viewModelConnectivityErrorBannerVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConnectivityErrorBannerVisibilityGetValue);
        }

        // The offline banner model is read through a plain getter and is not observed, so it is
        // re-read only when the view model changes or on a full bind.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorBannerOffline
                    viewModelErrorBannerOffline = viewModel.getErrorBannerOffline();
                }
        }
    }
    // Runs only when flag 6 is set, that is, after invalidateAll. Email and name therefore reflect
    // the session at that moment and do not depend on the view model.
    if ((dirtyFlags & 0x40L) != 0) {

            SweetMyHagerSession sweetMyHagerSession = SweetMyHagerSession.INSTANCE;
            BindingAdapters.setText(this.emailText, sweetMyHagerSession.getEmail());
            // Starts with the given name and a space. familyName stays null when the session is
            // not authenticated or when the lookup below throws.
            StringBuilder nameBuilder = new StringBuilder().append(sweetMyHagerSession.getGivenName()).append(' ');
            if (sweetMyHagerSession.isAuthenticated()) {
                try {
                    // the family name is read from the session's ID token
                    String idToken = sweetMyHagerSession.getIdToken();
                    // A null token is replaced with an empty string before it is passed to d_2.
                    familyName = new d_2(idToken == null ? "" : idToken).a("family_name").j();
                } catch (Exception e) {
                    // The exception is logged and not rethrown, so the remaining bindings in this
                    // pass still run.
                    Logger.INSTANCE.error(e, "Cannot decode the family name");
                }
            }
            BindingAdapters.setText(this.nameText, nameBuilder.append(familyName).toString());
    }
    if ((dirtyFlags & 0x64L) != 0) {

            // Visibility is applied to the banner's root view as a whole.
            this.itemBanner.getRoot().setVisibility(viewModelConnectivityErrorBannerVisibilitySafeUnbox);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        this.itemBanner.setBanner(viewModelErrorBannerOffline);
    }
    if ((dirtyFlags & 0x72L) != 0) {

        this.logoutButton.setProgressButtonModel(viewModelLogoutButtonModelGetValue1);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        this.deleteAccountButton.setProgressButtonModel(viewModelMyHagerButtonModel);
    }
    // Runs the included banner's pending bindings after setBanner above, so the new banner model
    // is applied in this same pass.
    executeBindingsOn(itemBanner);
  }
}
