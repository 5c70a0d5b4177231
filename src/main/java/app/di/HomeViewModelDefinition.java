package app.di;

import android.app.Application;

import com.meltevik.pilot.home.viewmodel.fragment.HomeFragmentViewModel;

import functions.Function2;
import home.HomeStateHolder;
import internal.Lambda;
import internal.Reflection;
import scope.Scope;

/**
 * Builds a HomeFragmentViewModel from the scope's Application. The parameters argument is ignored.
 */
public final class HomeViewModelDefinition extends Lambda implements Function2 {
    public final HomeStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.a(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        this.$holder.getClass();
        // Mask 2 leaves the second parameter, passed as null, at its default.
        return new HomeFragmentViewModel(application, null, 2, null);
    }

    public HomeViewModelDefinition(HomeStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
