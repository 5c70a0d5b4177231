/*
 * Koin definition that builds a new LauncherFragmentViewModel for each lookup, because
 * LauncherModuleBlock registers it with factory kind. It reads the Application from the receiving
 * scope and ignores its parameters argument.
 */
package app.di;

import android.app.Application;

import com.meltevik.pilot.launcher.viewmodel.fragment.LauncherFragmentViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import launcher.LauncherStateHolder;
import org.koin.core.scope.Scope;

public final class LauncherViewModelDefinition extends Lambda implements Function2 {
    public final LauncherStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // This is only a null check on the holder, and the result is unused.
        this.$holder.getClass();
        // The second parameter is given its default value.
        return new LauncherFragmentViewModel(application, Dispatchers.getIO());
    }

    public LauncherViewModelDefinition(LauncherStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
