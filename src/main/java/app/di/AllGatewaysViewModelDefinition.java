/*
 * Koin definition that builds a new AllGatewaysFragmentViewModel on every lookup, because
 * HomeModuleBlock registers it with factory kind. invoke takes both the Application and the
 * SavedStateHandle from the receiving scope and never reads the parameters argument.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.meltevik.pilot.home.viewmodel.fragment.AllGatewaysFragmentViewModel;

import kotlin.jvm.functions.Function2;
import home.HomeStateHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AllGatewaysViewModelDefinition extends Lambda implements Function2 {
    public final HomeStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        SavedStateHandle savedHandle = (SavedStateHandle) viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        // This is only a null check on the holder, and the result is discarded.
        this.$holder.getClass();
        // Argument order matters: the application goes first, then the saved-state handle.
        return new AllGatewaysFragmentViewModel(application, savedHandle);
    }

    public AllGatewaysViewModelDefinition(HomeStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
