/*
 * Registers factory definitions for ConfiguratorFragmentViewModel and LoginFragmentViewModel in a
 * Koin module. One ConfiguratorRepository is created per invoke and handed to both definition
 * lambdas, so they hold the same repository instance. Because both are factories, each lookup of
 * either type runs its lambda again and returns a fresh ViewModel.
 */
package app.di;

import com.meltevik.pilot.configurator.viewmodel.ConfiguratorFragmentViewModel;
import com.meltevik.pilot.configurator.viewmodel.LoginFragmentViewModel;

import configurator.ConfiguratorRepository;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class ConfiguratorModuleInit extends Lambda<Unit> implements Function1<Module, Unit> {
	public static final ConfiguratorModuleInit INSTANCE = new ConfiguratorModuleInit();

	public ConfiguratorModuleInit() {
		super(1);
	}

	@Override
	public Unit invoke(Module module) {
		// Shared by both definitions below; creating it inside each definition would give them
		// separate instances.
		ConfiguratorRepository repository = new ConfiguratorRepository();

		// kind 2: factory definition
		ConfiguratorViewModelDefinition configuratorViewModelDefinition = new ConfiguratorViewModelDefinition(repository);
		BeanDefinition<ConfiguratorFragmentViewModel> configuratorViewModelDef =
			new BeanDefinition<>(
				ScopeRegistry.Companion.getRootScopeQualifier(),
				Reflection.getOrCreateKotlinClass(ConfiguratorFragmentViewModel.class),
				null,
				configuratorViewModelDefinition,
				Kind.Factory,
				CollectionsKt.emptyList()
			);
		// Registered under the root scope with no qualifier and no secondary types, so only a
		// request for ConfiguratorFragmentViewModel itself finds it.
		module.indexPrimaryType(new FactoryInstanceFactory<>(configuratorViewModelDef));

		LoginViewModelDefinition loginViewModelDefinition = new LoginViewModelDefinition(repository);
		BeanDefinition<LoginFragmentViewModel> loginViewModelDef =
			new BeanDefinition<>(
				ScopeRegistry.Companion.getRootScopeQualifier(),
				Reflection.getOrCreateKotlinClass(LoginFragmentViewModel.class),
				null,
				loginViewModelDefinition,
				Kind.Factory,
				CollectionsKt.emptyList()
			);
		module.indexPrimaryType(new FactoryInstanceFactory<>(loginViewModelDef));

		return Unit.INSTANCE;
	}
}
