/*
 * Registers four factory definitions in a Koin module, for the push-to-test, recommendations,
 * transfer and update fragment ViewModels. A single UpdateDependencies object is created per
 * invoke and passed to all four definition lambdas, so they share one instance. Each definition
 * sits in the root scope with no qualifier and no secondary types. Being a factory, each runs its
 * lambda anew on every lookup to return a fresh ViewModel. Each is keyed by a distinct class, so
 * no registration replaces another.
 */
package app.di;

import com.meltevik.pilot.update.viewmodel.fragment.PushToTestFragmentViewModel;
import com.meltevik.pilot.update.viewmodel.fragment.RecommendationsFragmentViewModel;
import com.meltevik.pilot.update.viewmodel.fragment.TransferFragmentViewModel;
import com.meltevik.pilot.update.viewmodel.fragment.UpdateFragmentViewModel;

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

import update.UpdateDependencies;

public final class UpdateModuleInit extends Lambda<Unit> implements Function1<Module, Unit> {
	public static final UpdateModuleInit INSTANCE = new UpdateModuleInit();

	public UpdateModuleInit() {
		super(1);
	}

	@Override
	public Unit invoke(Module module) {
		// Built before any definition so all four lambdas hold this same object rather than one
		// each.
		UpdateDependencies repository = new UpdateDependencies();

		// kind 2: factory definition
		PushToTestViewModelDefinition pushToTestViewModelDefinition = new PushToTestViewModelDefinition(repository);
		BeanDefinition<PushToTestFragmentViewModel> pushToTestViewModelDef =
			new BeanDefinition<>(
				ScopeRegistry.Companion.getRootScopeQualifier(),
				Reflection.getOrCreateKotlinClass(PushToTestFragmentViewModel.class),
				null,
				pushToTestViewModelDefinition,
				Kind.Factory,
				CollectionsKt.emptyList()
			);
		// Lookups must request PushToTestFragmentViewModel exactly, since the null qualifier and
		// empty secondary-type list bind no other key.
		module.indexPrimaryType(new FactoryInstanceFactory<>(pushToTestViewModelDef));

		RecommendationsViewModelDefinition recommendationsViewModelDefinition = new RecommendationsViewModelDefinition(repository);
		BeanDefinition<RecommendationsFragmentViewModel> recommendationsViewModelDef =
			new BeanDefinition<>(
				ScopeRegistry.Companion.getRootScopeQualifier(),
				Reflection.getOrCreateKotlinClass(RecommendationsFragmentViewModel.class),
				null,
				recommendationsViewModelDefinition,
				Kind.Factory,
				CollectionsKt.emptyList()
			);
		module.indexPrimaryType(new FactoryInstanceFactory<>(recommendationsViewModelDef));

		TransferViewModelDefinition transferFragmentViewModelDefinition = new TransferViewModelDefinition(repository);
		BeanDefinition<TransferFragmentViewModel> transferFragmentViewModelDef =
			new BeanDefinition<>(
				ScopeRegistry.Companion.getRootScopeQualifier(),
				Reflection.getOrCreateKotlinClass(TransferFragmentViewModel.class),
				null,
				transferFragmentViewModelDefinition,
				Kind.Factory,
				CollectionsKt.emptyList()
			);
		module.indexPrimaryType(new FactoryInstanceFactory<>(transferFragmentViewModelDef));

		UpdateViewModelDefinition updateViewModelDefinition = new UpdateViewModelDefinition(repository);
		BeanDefinition<UpdateFragmentViewModel> updateViewModelDef =
			new BeanDefinition<>(
				ScopeRegistry.Companion.getRootScopeQualifier(),
				Reflection.getOrCreateKotlinClass(UpdateFragmentViewModel.class),
				null,
				updateViewModelDefinition,
				Kind.Factory,
				CollectionsKt.emptyList()
			);
		// This is the last of the four registrations. Adding another ViewModel follows the same
		// steps: build a definition lambda with the shared object, wrap it in a BeanDefinition,
		// then index it with indexPrimaryType.
		module.indexPrimaryType(new FactoryInstanceFactory<>(updateViewModelDef));

		return Unit.INSTANCE;
	}
}
