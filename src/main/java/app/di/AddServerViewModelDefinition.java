/*
 * Koin definition that builds a new AddServerFragmentViewModel on every lookup, since
 * HomeModuleBlock registers it with factory kind. invoke reads the Application from the receiving
 * scope and ignores its parameters argument.
 */
package app.di;

import android.app.Application;

import com.meltevik.pilot.home.viewmodel.fragment.AddServerFragmentViewModel;

import kotlin.jvm.functions.Function2;
import home.HomeStateHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.scope.Scope;

public final class AddServerViewModelDefinition extends Lambda implements Function2 {
    public final HomeStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // This only dereferences the shared holder: a null holder throws NullPointerException
        // here, and the result is unused.
        this.$holder.getClass();
        // The second parameter is given its default value.
        return new AddServerFragmentViewModel(application, Dispatchers.getDefault());
    }

    public AddServerViewModelDefinition(HomeStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
