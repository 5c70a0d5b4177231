package app.di;

import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixFragmentViewModel;
import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixStepViewModel;

import definition.BeanDefinition;
import diagnostic.DiagnosticGuideStateHolder;
import functions.Function1;
import instance.FactoryInstanceFactory;
import internal.Lambda;
import internal.Reflection;
import lang.Unit;
import modules.Module;
import qualifier.StringQualifier;
import registry.ScopeRegistry;

/**
 * Registers the diagnostic-guide view models in the root scope, both with factory kind.
 */
public final class WelleRixModuleBlock extends Lambda implements Function1 {
    public static final WelleRixModuleBlock INSTANCE = new WelleRixModuleBlock();

    public WelleRixModuleBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module $this$module = (Module) receiver;
        // One holder is shared by both definitions below.
        DiagnosticGuideStateHolder holder = new DiagnosticGuideStateHolder();
        WelleRixFragmentViewModelDefinition fragmentDefinition = new WelleRixFragmentViewModelDefinition(holder);
        StringQualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
        // last argument: 1 = single, 2 = factory
        BeanDefinition fragmentBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(WelleRixFragmentViewModel.class), null, fragmentDefinition, 2);
        // Factory kind: each request builds a fresh view model and none is cached. Only the
        // primary type is indexed, and no other binding is added.
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(fragmentBean));
        WelleRixStepViewModelDefinition stepDefinition = new WelleRixStepViewModelDefinition(holder);
        BeanDefinition stepBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(WelleRixStepViewModel.class), null, stepDefinition, 2);
        // As a factory, this bean is never passed to prepareForCreationAtStart.
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(stepBean));
        return Unit.INSTANCE;
    }
}
