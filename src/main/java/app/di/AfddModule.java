/*
 * Declares the Koin module for the AFDD screens, registering eight view-model types as factories
 * in the root scope. The module body runs once, when afddModule is initialized, and creates a
 * single AfddDependencies that every definition receives. After that, each request for one of
 * these types runs its definition again and yields a new view model built from the resolving
 * scope.
 */
package app.di;

import afdd.AfddDependencies;

import com.meltevik.pilot.afdd.viewmodel.fragment.EventHistoryFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyInformationFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyPersonalNoteFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyProductDescriptionFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductEventHistoryPagerFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductHistoryFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProtectedRoomsAppliancesFragmentViewModel;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

public final class AfddModule {

    // Module holding the view models of the AFDD screens
    public static final Module afddModule = ModuleDSLKt.module(false, AfddModuleDefinition.INSTANCE);

    /**
     * Every call returns the same static afddModule, built during class initialization. Its
     * definitions hold the AfddDependencies created inside invoke, not the argument.
     */
    public static final Module provideAfddModule (AfddDependencies dependency) {
        return afddModule;
    }

    /**
     * The module body given to ModuleDSLKt.module. It keeps no per-call state, so one shared
     * INSTANCE serves the static field.
     */
    public static final class AfddModuleDefinition extends zj.k_2 implements yj.l_2 {
        public static final AfddModuleDefinition INSTANCE = new AfddModuleDefinition();

        public AfddModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object module) {
            Module $this$module = (Module) module;
            zj.i_2.f("$this$module", $this$module);
            // Created once per module build and passed to all eight definitions, so they share one
            // dependency object rather than holding one each.
            final AfddDependencies dependencies = new AfddDependencies();
            // The root scope qualifier places every definition in the global scope. Any Koin
            // context can then resolve these view models without opening a child scope.
            Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Kind.Factory makes Koin run the definition on every request for
            // EventHistoryFragmentViewModel. The empty secondary-type list means only that exact
            // class is indexed, not its supertypes.
            BeanDefinition viewModel$default = new BeanDefinition<>(scopeQualifier, zj.z_2.a(EventHistoryFragmentViewModel.class), null, new EventHistoryViewModelDefinition(dependencies), Kind.Factory, CollectionsKt.emptyList());
            // Files the factory under its class and qualifier. Without this call the definition
            // exists but no lookup can find it.
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default));
            BeanDefinition viewModel$default2 = new BeanDefinition<>(scopeQualifier, zj.z_2.a(ModifyInformationFragmentViewModel.class), null, new ModifyInformationViewModelDefinition(dependencies), Kind.Factory, CollectionsKt.emptyList());
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default2));
            BeanDefinition viewModel$default3 = new BeanDefinition<>(scopeQualifier, zj.z_2.a(ModifyPersonalNoteFragmentViewModel.class), null, new ModifyPersonalNoteViewModelDefinition(dependencies), Kind.Factory, CollectionsKt.emptyList());
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default3));
            BeanDefinition viewModel$default4 = new BeanDefinition<>(scopeQualifier, zj.z_2.a(ModifyProductDescriptionFragmentViewModel.class), null, new ModifyProductDescriptionViewModelDefinition(dependencies), Kind.Factory, CollectionsKt.emptyList());
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default4));
            // The pager view model is registered like the others. Each BeanDefinition needs its
            // own class, because two factories for one class and qualifier would share an index
            // key.
            BeanDefinition viewModel$default5 = new BeanDefinition<>(scopeQualifier, zj.z_2.a(ProductEventHistoryPagerFragmentViewModel.class), null, new ProductEventHistoryPagerViewModelDefinition(dependencies), Kind.Factory, CollectionsKt.emptyList());
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default5));
            BeanDefinition viewModel$default6 = new BeanDefinition<>(scopeQualifier, zj.z_2.a(ProductFragmentViewModel.class), null, new ProductViewModelDefinition(dependencies), Kind.Factory, CollectionsKt.emptyList());
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default6));
            BeanDefinition viewModel$default7 = new BeanDefinition<>(scopeQualifier, zj.z_2.a(ProductHistoryFragmentViewModel.class), null, new ProductHistoryViewModelDefinition(dependencies), Kind.Factory, CollectionsKt.emptyList());
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default7));
            // To add a screen here, append a BeanDefinition together with its indexPrimaryType
            // call; the definition alone is not reachable.
            BeanDefinition viewModel$default8 = new BeanDefinition<>(scopeQualifier, zj.z_2.a(ProtectedRoomsAppliancesFragmentViewModel.class), null, new ProtectedRoomsViewModelDefinition(dependencies), Kind.Factory, CollectionsKt.emptyList());
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default8));
            return nj.u_2.a;
        }
    }
}
