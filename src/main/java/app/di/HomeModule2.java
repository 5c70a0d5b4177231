/*
 * Declares the Koin module for the home screen: one factory definition for HomeFragmentViewModel
 * in the root scope. The module body runs when homeModule is initialized, creates one
 * HomeDependencies and hands it to the definition.
 */
package app.di;

import com.meltevik.pilot.tyne.home.viewmodel.fragment.HomeFragmentViewModel;

import home.HomeDependencies;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

public final class HomeModule2 {
    public HomeModule2() {
    }

    // Module holding the view model of the home screen
    public static final Module homeModule = ModuleDSLKt.module(false, HomeModuleDefinition.INSTANCE);

    public static final class HomeModuleDefinition extends zj.k_2 implements yj.l_2 {
        public static final HomeModuleDefinition INSTANCE = new HomeModuleDefinition();

        public HomeModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object module) {
            Module $this$module = (Module) module;
            zj.i_2.f("$this$module", $this$module);
            // Built once per module construction, not once per view model request.
            final HomeDependencies dependencies = new HomeDependencies();
            // Factory kind in the root scope means every request for HomeFragmentViewModel runs
            // HomeViewModelDefinition2 again and gets a fresh instance.
            BeanDefinition viewModel$default = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), zj.z_2.a(HomeFragmentViewModel.class), null, new HomeViewModelDefinition2(dependencies), Kind.Factory, CollectionsKt.emptyList());
            // Without indexing, the definition would exist but no lookup of HomeFragmentViewModel
            // would find it.
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default));
            return nj.u_2.a;
        }
    }
}
