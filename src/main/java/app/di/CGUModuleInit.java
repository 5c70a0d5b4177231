/*
 * Registers two factory definitions in a Koin module: one for GDPRFragmentViewModel and one for
 * CGUFragmentViewModel. Each is backed by a definition lambda that builds the ViewModel from the
 * resolving scope. Both lambdas receive the same CGURepository instance, created once per call to
 * invoke, so when the module is built through CGUModule's static field, one repository is shared.
 */
package app.di;

import cgu.CGURepository;

import com.meltevik.pilot.cgu.viewmodel.fragment.CGUFragmentViewModel;
import com.meltevik.pilot.cgu.viewmodel.fragment.GDPRFragmentViewModel;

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

public final class CGUModuleInit extends Lambda<Unit> implements Function1<Module, Unit> {
	public static final CGUModuleInit INSTANCE = new CGUModuleInit();

	public CGUModuleInit() {
		super(1);
	}

	@Override
	public Unit invoke(Module module) {
		// Created before either definition so both lambdas hold this same instance rather than one
		// each.
		CGURepository repository = new CGURepository();
		GDPRViewModelDefinition gdprViewModelDefinition = new GDPRViewModelDefinition(repository);
		// kind 2: factory definition
		BeanDefinition<GDPRFragmentViewModel> GDPRViewModelDef =
			new BeanDefinition<>(
				ScopeRegistry.Companion.getRootScopeQualifier(),
				Reflection.getOrCreateKotlinClass(GDPRFragmentViewModel.class),
				null,
				gdprViewModelDefinition,
				Kind.Factory,
				CollectionsKt.emptyList()
			);
		// The definition is keyed by its primary type only, because the qualifier is null and the
		// secondary-type list is empty, so lookups must ask for GDPRFragmentViewModel itself.
		module.indexPrimaryType(new FactoryInstanceFactory<>(GDPRViewModelDef));

		CGUViewModelDefinition viewModelDef_1 = new CGUViewModelDefinition(repository);
		BeanDefinition<CGUFragmentViewModel> viewModelDef_2 =
			new BeanDefinition<>(
				ScopeRegistry.Companion.getRootScopeQualifier(),
				Reflection.getOrCreateKotlinClass(CGUFragmentViewModel.class),
				null,
				viewModelDef_1,
				Kind.Factory,
				CollectionsKt.emptyList()
			);
		module.indexPrimaryType(new FactoryInstanceFactory<>(viewModelDef_2));

		return Unit.INSTANCE;
	}
}
