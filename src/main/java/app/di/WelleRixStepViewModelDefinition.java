package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixStepViewModel;

import diagnostic.DiagnosticGuideStateHolder;
import functions.Function2;
import internal.Lambda;
import internal.Reflection;
import scope.Scope;

/**
 * Builds a WelleRixStepViewModel from the scope's Application and SavedStateHandle. The
 * parameters argument is ignored.
 */
public final class WelleRixStepViewModelDefinition extends Lambda implements Function2 {
    public final DiagnosticGuideStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.a(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        SavedStateHandle savedHandle = (SavedStateHandle) viewModel.a(null, Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null);
        this.$holder.getClass();
        // Mask 4 (binary 100) leaves the third parameter, passed as null, at its default. The
        // handle goes in second.
        return new WelleRixStepViewModel(application, savedHandle, null, 4, null);
    }

    public WelleRixStepViewModelDefinition(DiagnosticGuideStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
