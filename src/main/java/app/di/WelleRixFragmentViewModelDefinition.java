package app.di;

import android.app.Application;

import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixFragmentViewModel;

import diagnostic.DiagnosticGuideStateHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.scope.Scope;

/**
 * Builds a WelleRixFragmentViewModel from the Application held by the receiving scope. The
 * parameters argument is ignored.
 */
public final class WelleRixFragmentViewModelDefinition extends Lambda implements Function2 {
    public final DiagnosticGuideStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        this.$holder.getClass();
        // The second constructor parameter is given its default value.
        return new WelleRixFragmentViewModel(application, Dispatchers.getIO());
    }

    public WelleRixFragmentViewModelDefinition(DiagnosticGuideStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
