/*
 * Declares the Koin module for the settings screens, with factories for the account and settings
 * view models in the root scope. The module body runs when settingsModule is initialized and
 * creates a single SettingsDependencies that both definitions receive. Each later request runs the
 * matching definition again and returns a new view model.
 */
package app.di;

import com.meltevik.pilot.settings.viewmodel.fragment.AccountFragmentViewModel;
import com.meltevik.pilot.settings.viewmodel.fragment.SettingsFragmentViewModel;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;
import settings.SettingsDependencies;

public final class SettingsModule {

    // Module holding the view models of the settings screens
    public static final Module settingsModule = ModuleDSLKt.module(false, SettingsModuleDefinition.INSTANCE);

    public static final class SettingsModuleDefinition extends zj.k_2 implements yj.l_2 {
        public static final SettingsModuleDefinition INSTANCE = new SettingsModuleDefinition();

        public SettingsModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object module) {
            Module $this$module = (Module) module;
            zj.i_2.f("$this$module", $this$module);
            // Created once per module build and passed to both AccountViewModelDefinition and
            // SettingsViewModelDefinition, so the two share it.
            final SettingsDependencies dependencies = new SettingsDependencies();
            Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // The factory is bound in the root scope with no qualifier and no secondary types, so
            // it is looked up by the exact AccountFragmentViewModel class.
            BeanDefinition viewModel$default = new BeanDefinition<>(scopeQualifier, zj.z_2.a(AccountFragmentViewModel.class), null, new AccountViewModelDefinition(dependencies), Kind.Factory, CollectionsKt.emptyList());
            // Indexing files the factory under its class. Without this call, resolving
            // AccountFragmentViewModel would find nothing.
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default));
            BeanDefinition viewModel$default2 = new BeanDefinition<>(scopeQualifier, zj.z_2.a(SettingsFragmentViewModel.class), null, new SettingsViewModelDefinition(dependencies), Kind.Factory, CollectionsKt.emptyList());
            // Registered like the account view model. A second definition for the same class would
            // collide on the same index key.
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default2));
            return nj.u_2.a;
        }


    }
}
