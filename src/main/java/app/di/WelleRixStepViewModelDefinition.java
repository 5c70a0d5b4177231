package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixStepViewModel;

import diagnostic.DiagnosticGuideStateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.scope.Scope;

/**
 * Builds a WelleRixStepViewModel from the scope's Application and SavedStateHandle. The
 * parameters argument is ignored.
 */
public final class WelleRixStepViewModelDefinition extends Lambda implements Function2 {
    public final DiagnosticGuideStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        SavedStateHandle savedHandle = (SavedStateHandle) viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        this.$holder.getClass();
        // The third parameter is given its default value. The handle goes in second.
        return new WelleRixStepViewModel(application, savedHandle, Dispatchers.getDefault());
    }

    public WelleRixStepViewModelDefinition(DiagnosticGuideStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
