/*
 * Koin definition that builds a new HomeFragmentViewModel on each lookup, because HomeModuleBlock
 * registers it with factory kind. It takes the Application from the receiving scope and ignores
 * the parameters argument.
 */
package app.di;

import android.app.Application;

import com.meltevik.pilot.home.viewmodel.fragment.HomeFragmentViewModel;

import kotlin.jvm.functions.Function2;
import home.HomeStateHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.scope.Scope;

public final class HomeViewModelDefinition extends Lambda implements Function2 {
    public final HomeStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // Throws NullPointerException if the shared holder is null and otherwise has no effect.
        this.$holder.getClass();
        // The second parameter is given its default value.
        return new HomeFragmentViewModel(application, Dispatchers.getDefault());
    }

    public HomeViewModelDefinition(HomeStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
