/*
 * Resolves a ConfiguratorFragmentViewModel through Koin when invoked, using the fragment's default
 * creation extras and Koin scope. The lazy in ConfiguratorFragment calls it on first access, so
 * storeProducer runs then rather than at construction.
 */
package configurator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.meltevik.pilot.configurator.viewmodel.ConfiguratorFragmentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ViewModelLazyInitializer(
    private val fragment: Fragment,
    private val storeProducer: () -> ViewModelStoreOwner
) : Function0<ConfiguratorFragmentViewModel> {

    override operator fun invoke(): ConfiguratorFragmentViewModel {
        // The store comes from the producer, not the fragment, so the instance is stored with that
        // owner and lives as long as it does.
        val localViewModelStore = storeProducer().viewModelStore
        val localDefaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val originalScope = fragment.getKoinScope()

        return resolveViewModel(
            ConfiguratorFragmentViewModel::class,
            localViewModelStore,
            extras = localDefaultViewModelCreationExtras,
            scope = originalScope
        )
    }

}
