package configurator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.meltevik.pilot.configurator.viewmodel.ConfiguratorFragmentViewModel
import scope.KoinScopes
import viewmodel.resolveViewModel

class ViewModelLazyInitializer(
    private val fragment: Fragment,
    private val storeProducer: () -> ViewModelStoreOwner
) : Function0<ConfiguratorFragmentViewModel> {

    override operator fun invoke(): ConfiguratorFragmentViewModel {
        // The view model is stored in the owner given by storeProducer, while creation extras and
        // the Koin scope come from the fragment.
        val localViewModelStore = storeProducer().viewModelStore
        val localDefaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val originalScope = KoinScopes.getScope(fragment)

        return resolveViewModel(
            ConfiguratorFragmentViewModel::class,
            localViewModelStore,
            localDefaultViewModelCreationExtras,
            originalScope
        )
    }

}
