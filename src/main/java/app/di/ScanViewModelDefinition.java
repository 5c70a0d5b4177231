package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.meltevik.pilot.scan.viewmodel.fragment.ScanFragmentViewModel;

import functions.Function2;
import internal.Lambda;
import internal.Reflection;
import scan.ScanStateHolder;
import scope.Scope;

/**
 * Builds a ScanFragmentViewModel from the scope's Application and SavedStateHandle. The parameters
 * argument is ignored.
 */
public final class ScanViewModelDefinition extends Lambda implements Function2 {
    public final ScanStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.a(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        SavedStateHandle handle = (SavedStateHandle) viewModel.a(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null);
        this.$holder.getClass();
        // Mask 4 (binary 100) leaves the third parameter, passed as null, at its default.
        return new ScanFragmentViewModel(application, handle, null, 4, null);
    }

    public ScanViewModelDefinition(ScanStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
