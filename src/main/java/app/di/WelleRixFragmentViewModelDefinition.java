package app.di;

import android.app.Application;

import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixFragmentViewModel;

import diagnostic.DiagnosticGuideStateHolder;
import functions.Function2;
import internal.Lambda;
import internal.Reflection;
import scope.Scope;

/**
 * Builds a WelleRixFragmentViewModel from the Application held by the receiving scope. The
 * parameters argument is ignored.
 */
public final class WelleRixFragmentViewModelDefinition extends Lambda implements Function2 {
    public final DiagnosticGuideStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.a(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        this.$holder.getClass();
        // Mask 2 leaves the second constructor parameter, passed as null, at its default.
        return new WelleRixFragmentViewModel(application, null, 2, null);
    }

    public WelleRixFragmentViewModelDefinition(DiagnosticGuideStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
