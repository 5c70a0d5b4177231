package app.di;

import android.app.Application;

import com.meltevik.pilot.launcher.viewmodel.fragment.LauncherFragmentViewModel;

import functions.Function2;
import internal.Lambda;
import internal.Reflection;
import launcher.LauncherStateHolder;
import scope.Scope;

/**
 * Builds a LauncherFragmentViewModel from the scope's Application. The parameters argument is
 * ignored.
 */
public final class LauncherViewModelDefinition extends Lambda implements Function2 {
    public final LauncherStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.a(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        this.$holder.getClass();
        // Mask 2 leaves the second parameter, passed as null, at its default.
        return new LauncherFragmentViewModel(application, null, 2, null);
    }

    public LauncherViewModelDefinition(LauncherStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
