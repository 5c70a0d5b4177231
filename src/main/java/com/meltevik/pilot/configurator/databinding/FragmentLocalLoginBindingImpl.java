/*
 * Binds the login screen's views to a LoginFragmentViewModel. Values from the view model's
 * LiveData and StateFlow sources flow into the email and password fields, the checkbox, logo,
 * subtitle, help views, progress button and the included banner. Edits to the two text fields and
 * the checkbox flow back through three inverse listeners. Each observed source owns one bit of
 * mDirtyFlags, which is set under the object's lock by onFieldChange, by setVariable (0x1000) or
 * by invalidateAll (0x2000). executeBindings takes and clears those bits, re-reads and
 * re-registers only the sources whose bits are set, applies only the matching view updates, and
 * then rebinds the banner.
 */
package com.meltevik.pilot.configurator.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meltevik.pilot.configurator.viewmodel.LoginFragmentViewModel;
import com.meltevik.pilot.core.databinding.ItemBannerBinding;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import app.model2.BannerModel;
import app.state.ObservableFormState;
import app.gateway.Gateway;


import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public class FragmentLocalLoginBindingImpl extends FragmentLocalLoginBinding  {

    /**
     * Describes the layout included into this one; its slot count must equal the 20 passed to
     * mapBindings in the public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found only by their id and get no bound values; they land in binding slots 14
     * to 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The item_banner layout is included under the root view at slot 0, and its binding is
        // stored at slot 13, which becomes bannerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"item_banner"}, new int[] {13}, new int[] {com.hager.hagerpilot.R.layout.item_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.configurator.R.id.second_constraint, 14);
        sViewsWithIds.put(com.hager.hagerpilot.configurator.R.id.screenHeader, 15);
        sViewsWithIds.put(com.hager.hagerpilot.configurator.R.id.loginTitleTextView, 16);
        sViewsWithIds.put(com.hager.hagerpilot.configurator.R.id.backToLoginTextView, 17);
        sViewsWithIds.put(com.hager.hagerpilot.configurator.R.id.passwordTextView, 18);
        sViewsWithIds.put(com.hager.hagerpilot.configurator.R.id.terms_of_use_layout, 19);
    }
    // views
    public final Group mboundView12;
    // Inverse Binding Event Handlers
    public final InverseBindingListener loginandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the email field's text into viewModel.login. The view model is looked up when the
        // event fires, so the listener keeps working after setVariable swaps it. An edit made
        // while no view model or no login LiveData is present is dropped.
        @Override
        public final void onChange() {
            // Inverse of viewModel.login.getValue()
            //         is viewModel.login.setValue(callbackArg_0)
            String callbackArg_0 = emailInput.getText().toString();
            // localize variables for thread safety
            LoginFragmentViewModel viewModel = FragmentLocalLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelLogin = viewModel.getLogin();
                if (viewModelLogin != null) {
                    // Text-change callbacks run on the main thread, which LiveData.setValue
                    // requires. The change then returns through onChangeViewModelLogin as bit
                    // 0x80, so the next executeBindings re-reads login for emailInput.
                    viewModelLogin.setValue(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the email listener, but for passwordInput into viewModel.password; the
        // resulting LiveData change comes back as bit 0x40.
        @Override
        public final void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue(callbackArg_0)
            String callbackArg_0 = passwordInput.getText().toString();
            // localize variables for thread safety
            LoginFragmentViewModel viewModel = FragmentLocalLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    public final InverseBindingListener termsOfUseinmrunaTermsOfUse = new InverseBindingListener() {
        // Copies the checkbox's checked state into viewModel.termsOfUse; the LiveData change comes
        // back as bit 0x100.
        @Override
        public final void onChange() {
            // Inverse of viewModel.termsOfUse.getValue()
            //         is viewModel.termsOfUse.setValue(callbackArg_0)
            boolean callbackArg_0 = rememberCheckBox.isChecked();
            // localize variables for thread safety
            LoginFragmentViewModel viewModel = FragmentLocalLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelTermsOfUse = viewModel.getTermsOfUse();
                if (viewModelTermsOfUse != null) {
                    viewModelTermsOfUse.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 to 0x400 are the observed sources in onFieldChange order, 0x800 is the
     * banner, 0x1000 is the view model and 0x2000 is a full invalidation. It starts with every bit
     * set, and the constructor's invalidateAll replaces it with exactly 0x2000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 20-slot array: slots 0 to 13 hold bound views
     * and the banner binding, and slots 14 to 19 hold the id-only views.
     */
    public FragmentLocalLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index here must match the layout's numbering; a wrong index gives a
     * ClassCastException or a binding to the wrong view.
     */
    private FragmentLocalLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ItemBannerBinding) bindings[13]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ProgressButton) bindings[11]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[9]
            , (CheckBox) bindings[8]
            );
        // Makes the banner binding a child of this binding before any bind runs.
        setContainedBinding(this.bannerBinding);
        this.titleView.setTag(null);
        this.logoImage.setTag(null);
        this.emailLayout.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout.setTag(null);
        // The Group at slot 12 is held only by this class, not by the superclass, and receives
        // passwordBlockVisibility.
        this.mboundView12 = (Group) bindings[12];
        this.mboundView12.setTag(null);
        this.loginButton.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.subtitleView.setTag(null);
        this.helpImage.setTag(null);
        this.helpView.setTag(null);
        this.rememberCheckBox.setTag(null);
        // Stores this binding on its root view so the binding can be looked up from that view
        // later.
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Schedules the first bind, in which every value is read and the inverse listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. This is safe because 0x2000
                // is part of every mask tested in executeBindings, so every view is refreshed
                // anyway.
                mDirtyFlags = 0x2000L;
        }
        // The included banner is invalidated as well, so its own views refresh on the same pass.
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit, or if the banner binding reports
        // pending work of its own.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout declares. Any other id returns false, so the
        // caller can tell the variable was not accepted.
        if (4 == variableId) {
            this.viewModel = (LoginFragmentViewModel) variable;
            synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, so a new view model causes
                // every source to be re-read and every registration to move to it.
                mDirtyFlags |= 0x1000L;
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The banner receives the same owner; LiveData values are only observed while a binding
        // has a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the update*Registration calls in
        // executeBindings; for example, slot 7 is login and slot 9 is errorVisibility. Returning
        // true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetPasswordBlockVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelGatewayIsAlive((StateFlow<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGetLoginEnabled((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGetPasswordEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelGetNextProgressButtonGetValue((ObservableFormState) object, fieldId);
            case 5 :
                return onChangeViewModelGetNextProgressButton((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelLogin((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTermsOfUse((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelGetErrorVisibility((StateFlow<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelGetConnectivityErrorBannerVisibility((LiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeBannerBinding((ItemBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only fieldId 0 marks the source dirty, and any
     * other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelGetPasswordBlockVisibility(LiveData<Integer> ViewModelGetPasswordBlockVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2, which makes executeBindings refresh helpImage from the gatewayIsAlive
     * StateFlow.
     */
    private boolean onChangeViewModelGatewayIsAlive(StateFlow<Integer> ViewModelGatewayIsAlive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGetLoginEnabled(LiveData<Boolean> ViewModelGetLoginEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGetPasswordEnabled(LiveData<Boolean> ViewModelGetPasswordEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x10, which fires when the ObservableFormState held inside nextProgressButton
     * changes. Bit 0x20 is for when the LiveData swaps in a different object; both bits lead to
     * the same button update.
     */
    private boolean onChangeViewModelGetNextProgressButtonGetValue(ObservableFormState ViewModelGetNextProgressButtonGetValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGetNextProgressButton(MutableLiveData ViewModelGetNextProgressButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLogin(MutableLiveData<String> ViewModelLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTermsOfUse(MutableLiveData<Boolean> ViewModelTermsOfUse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGetErrorVisibility(StateFlow<Integer> ViewModelGetErrorVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGetConnectivityErrorBannerVisibility(LiveData<Integer> ViewModelGetConnectivityErrorBannerVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 is not in the 0x37ff mask, so a banner-only change recomputes nothing here and
     * only reaches executeBindingsOn at the end.
     */
    private boolean onChangeBannerBinding(ItemBannerBinding BannerBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local variable, so every branch in this pass works
        // from the same object even if setVariable runs concurrently.
        LoginFragmentViewModel viewModel = FragmentLocalLoginBindingImpl.this.viewModel;
        int passwordBlockVisibilityValue;
        boolean loginEnabledValue;
        int loginTextColor;
        boolean passwordEnabledValue;
        int errorVisibilityValue;
        int connectivityErrorBannerVisibilityValue;
        Drawable gatewayIcon;
        Drawable gatewayAliveIcon;
        String gatewayHostName;
        String passwordValue;
        SpannableString termsOfUseSpannable;
        String loginValue;
        BannerModel errorBannerOffline;
        ObservableFormState nextProgressButtonState;
        int passwordTextColor;
        boolean termsOfUseValue;
        // 0x37ff covers bits 0x1 to 0x400 plus 0x1000 and 0x2000. For example, if only login
        // changed, the flags are 0x80: this test passes, only the 0x3080 branch re-reads a value,
        // and only emailInput is written below.
        if ((dirtyFlags & 0x37ffL) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData<Integer> passwordBlockVisibility;
                if (viewModel != null) {
                    passwordBlockVisibility = viewModel.getPasswordBlockVisibility();
                } else {
                    passwordBlockVisibility = null;
                }
                // Moves the slot 0 observer from the previously registered LiveData to this one; a
                // null value leaves the slot with nothing observed.
                updateLiveDataRegistration(0, passwordBlockVisibility);
                // safeUnbox turns a missing or null value into 0, so the Group gets 0 rather than
                // an exception.
                passwordBlockVisibilityValue = ViewDataBinding.safeUnbox(passwordBlockVisibility != null ? passwordBlockVisibility.getValue() : null);
            } else {
                passwordBlockVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                StateFlow<Integer> gatewayIsAlive;
                if (viewModel != null) {
                    gatewayIsAlive = viewModel.isGatewayIsAlive();
                } else {
                    gatewayIsAlive = null;
                }
                // StateFlows are registered through the Kotlin extension at slot 1, and their
                // changes arrive as bit 0x2 just as LiveData changes do.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, gatewayIsAlive);
                int gatewayAliveIconRes = ViewDataBinding.safeUnbox(gatewayIsAlive != null ? gatewayIsAlive.getValue() : null);
                Context context = getRoot().getContext();
                Object ignored = n2.a_2.a;
                gatewayAliveIcon = n2.a_2.c_2.b(context, gatewayAliveIconRes);
            } else {
                gatewayAliveIcon = null;
            }
            // 0x3004 is the login-enabled bit combined with the view-model and invalidate bits;
            // the same bit-plus-0x3000 shape is used for every source.
            long loginEnabledDirty = dirtyFlags & 0x3004L;
            if (loginEnabledDirty != 0L) {
                LiveData<Boolean> loginEnabled;
                if (viewModel != null) {
                    loginEnabled = viewModel.getLoginEnabled();
                } else {
                    loginEnabled = null;
                }
                updateLiveDataRegistration(2, loginEnabled);
                loginEnabledValue = ViewDataBinding.safeUnbox(loginEnabled != null ? loginEnabled.getValue() : null);
                if (loginEnabledDirty != 0L) {
                    dirtyFlags |= loginEnabledValue ? 32768L : 16384L;
                }
                // Chooses the text colour from the enabled state: the darker tundora colour when
                // enabled, silver chalice when disabled.
                int colorRes = loginEnabledValue ? com.hager.hagerpilot.R.color.hgs_ui_toolkit_tundora
                        : com.hager.hagerpilot.R.color.hgs_ui_toolkit_silver_chalice;
                Context context = getRoot().getContext();
                Object ignored = n2.a_2.a;
                loginTextColor = n2.a_2.d_2.a(context, colorRes);
            } else {
                loginTextColor = 0;
                loginEnabledValue = false;
            }
            long passwordEnabledDirty = dirtyFlags & 0x3008L;
            if (passwordEnabledDirty != 0L) {
                LiveData<Boolean> passwordEnabled;
                if (viewModel != null) {
                    passwordEnabled = viewModel.getPasswordEnabled();
                } else {
                    passwordEnabled = null;
                }
                updateLiveDataRegistration(3, passwordEnabled);
                passwordEnabledValue = ViewDataBinding.safeUnbox(passwordEnabled != null ? passwordEnabled.getValue() : null);
                if (passwordEnabledDirty != 0L) {
                    dirtyFlags |= passwordEnabledValue ? 131072L : 65536L;
                }
                int colorRes = passwordEnabledValue ? com.hager.hagerpilot.R.color.hgs_ui_toolkit_tundora
                        : com.hager.hagerpilot.R.color.hgs_ui_toolkit_silver_chalice;
                Context context = getRoot().getContext();
                Object ignored = n2.a_2.a;
                passwordTextColor = n2.a_2.d_2.a(context, colorRes);
            } else {
                passwordTextColor = 0;
                passwordEnabledValue = false;
            }
            // Either the LiveData (bit 0x20) or the form state it holds (bit 0x10) triggers this
            // block.
            if ((dirtyFlags & 0x3030L) != 0L) {
                LiveData nextProgressButton;
                if (viewModel != null) {
                    nextProgressButton = viewModel.getNextProgressButton();
                } else {
                    nextProgressButton = null;
                }
                // The LiveData itself is observed at slot 5.
                updateLiveDataRegistration(5, nextProgressButton);
                if (nextProgressButton != null) {
                    nextProgressButtonState = (ObservableFormState) nextProgressButton.getValue();
                } else {
                    nextProgressButtonState = null;
                }
                // The held ObservableFormState is observed at slot 4 and re-registered whenever
                // the LiveData hands out a new object, so changes inside the current state still
                // mark bit 0x10.
                updateRegistration(4, nextProgressButtonState);
            } else {
                nextProgressButtonState = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData<String> password;
                if (viewModel != null) {
                    password = viewModel.getPassword();
                } else {
                    password = null;
                }
                updateLiveDataRegistration(6, password);
                if (password != null) {
                    passwordValue = password.getValue();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData<String> login;
                if (viewModel != null) {
                    login = viewModel.getLogin();
                } else {
                    login = null;
                }
                updateLiveDataRegistration(7, login);
                if (login != null) {
                    loginValue = login.getValue();
                } else {
                    loginValue = null;
                }
            } else {
                loginValue = null;
            }
            // A null LiveData or null value unboxes to false, which leaves the checkbox unchecked.
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData<Boolean> termsOfUse;
                if (viewModel != null) {
                    termsOfUse = viewModel.getTermsOfUse();
                } else {
                    termsOfUse = null;
                }
                updateLiveDataRegistration(8, termsOfUse);
                termsOfUseValue = ViewDataBinding.safeUnbox(termsOfUse != null ? termsOfUse.getValue() : null);
            } else {
                termsOfUseValue = false;
            }
            // Gateway, the offline banner model and the terms text are read only when the view
            // model is set or everything is invalidated. They are not observed, so later changes
            // to them show only after setVariable or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0L) {
                Gateway gateway;
                if (viewModel != null) {
                    gateway = viewModel.getGateway();
                    errorBannerOffline = viewModel.getErrorBannerOffline();
                    termsOfUseSpannable = viewModel.getTermsOfUseSpannable();
                } else {
                    gateway = null;
                    errorBannerOffline = null;
                    termsOfUseSpannable = null;
                }
                int gatewayIconRes;
                if (gateway != null) {
                    gatewayHostName = gateway.deviceHostName;
                    Gateway.GatewayModel gatewayModel = gateway.findModel();
                    // fall back to the generic house icon when the gateway model is unknown
                    gatewayIconRes = gatewayModel != null ? gatewayModel.iconRes : com.hager.hagerpilot.R.drawable.sweet_gateway_discover_ic_domovea_house;
                } else {
                    // With no gateway, the icon resource is 0 and the host name is null.
                    gatewayIconRes = 0;
                    gatewayHostName = null;
                }
                Context context = getRoot().getContext();
                Object ignored = n2.a_2.a;
                gatewayIcon = n2.a_2.c_2.b(context, gatewayIconRes);
            } else {
                gatewayIcon = null;
                errorBannerOffline = null;
                termsOfUseSpannable = null;
                gatewayHostName = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                StateFlow<Integer> errorVisibility;
                if (viewModel != null) {
                    errorVisibility = viewModel.getErrorVisibility();
                } else {
                    errorVisibility = null;
                }
                // The error-visibility StateFlow is observed at slot 9, and its changes arrive as
                // bit 0x200.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, errorVisibility);
                errorVisibilityValue = ViewDataBinding.safeUnbox(errorVisibility != null ? errorVisibility.getValue() : null);
            } else {
                errorVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData<Integer> connectivityErrorBannerVisibility;
                if (viewModel != null) {
                    connectivityErrorBannerVisibility = viewModel.getConnectivityErrorBannerVisibility();
                } else {
                    connectivityErrorBannerVisibility = null;
                }
                // The connectivity banner visibility LiveData is observed at slot 10, and its
                // changes arrive as bit 0x400.
                updateLiveDataRegistration(10, connectivityErrorBannerVisibility);
                connectivityErrorBannerVisibilityValue = ViewDataBinding.safeUnbox(connectivityErrorBannerVisibility != null ? connectivityErrorBannerVisibility.getValue()
                        : null);
            } else {
                connectivityErrorBannerVisibilityValue = 0;
            }
        } else {
            // Reached only when nothing but bit 0x800 (or no bit) is set. Every apply test below
            // uses bits inside 0x37ff, so none of these defaults ever reach a view.
            connectivityErrorBannerVisibilityValue = 0;
            gatewayIcon = null;
            errorVisibilityValue = 0;
            passwordBlockVisibilityValue = 0;
            passwordTextColor = 0;
            loginTextColor = 0;
            termsOfUseSpannable = null;
            errorBannerOffline = null;
            loginEnabledValue = false;
            gatewayHostName = null;
            passwordEnabledValue = false;
            loginValue = null;
            nextProgressButtonState = null;
            termsOfUseValue = false;
            gatewayAliveIcon = null;
            passwordValue = null;
        }
        // From here views are written; each test repeats the mask that computed its value, so a
        // view changes only when its source was re-read in this pass.
        if ((dirtyFlags & 0x3400L) != 0L) {
            // The visibility value is applied to the banner's root view, not to a view inside it.
            bannerBinding.getRoot().setVisibility(connectivityErrorBannerVisibilityValue);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            bannerBinding.setBanner(errorBannerOffline);
            logoImage.setImageDrawable(gatewayIcon);
            i3.d_2.a(subtitleView, gatewayHostName);
            i3.d_2.a(helpView, termsOfUseSpannable);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            // titleView's visibility follows errorVisibility.
            titleView.setVisibility(errorVisibilityValue);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // The layout is enabled or disabled first, and the text colour computed from the same
            // boolean follows.
            emailLayout.setEnabled(loginEnabledValue);
            emailInput.setTextColor(loginTextColor);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            i3.d_2.a(emailInput, loginValue);
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            // two-way binding listeners are installed only once, on the first full bind
            i3.d_2.b(emailInput, loginandroidTextAttrChanged);
            i3.d_2.b(passwordInput, passwordandroidTextAttrChanged);
            // The listeners look up the view model only when an event fires, so they need no
            // reattachment when setVariable replaces it.
            CompoundButton checkBox = this.rememberCheckBox;
            InverseBindingListener termsOfUseListener = this.termsOfUseinmrunaTermsOfUse;
            if (termsOfUseListener == null) {
                checkBox.setOnCheckedChangeListener(null);
            } else {
                checkBox.setOnCheckedChangeListener(new i3.a_2(termsOfUseListener));
            }
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // One Group hides or shows every view it references together.
            mboundView12.setVisibility(passwordBlockVisibilityValue);
        }
        if ((dirtyFlags & 0x3030L) != 0L) {
            // Receives null when there is no view model, no LiveData or no value.
            loginButton.setProgressButtonModel(nextProgressButtonState);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            passwordLayout.setEnabled(passwordEnabledValue);
            passwordInput.setTextColor(passwordTextColor);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            i3.d_2.a(passwordInput, passwordValue);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // helpImage shows the icon derived from gatewayIsAlive.
            helpImage.setImageDrawable(gatewayAliveIcon);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            CompoundButton checkBox = this.rememberCheckBox;
            // Writes only when the state differs. A write fires the checked-change listener
            // attached above, which copies the value back into termsOfUse. With equal values, that
            // round trip stops here instead of setting the same value again.
            if (checkBox.isChecked() != termsOfUseValue) {
                checkBox.setChecked(termsOfUseValue);
            }
        }
        // Runs the banner's own pending bindings last, so it applies the banner model set earlier
        // in this same pass.
        executeBindingsOn(bannerBinding);
    }
}
