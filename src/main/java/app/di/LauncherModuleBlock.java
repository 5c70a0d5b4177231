package app.di;

import com.meltevik.pilot.launcher.viewmodel.fragment.LauncherFragmentViewModel;

import definition.BeanDefinition;
import functions.Function1;
import instance.FactoryInstanceFactory;
import internal.Lambda;
import internal.Reflection;
import lang.Unit;
import launcher.LauncherStateHolder;
import modules.Module;
import qualifier.StringQualifier;
import registry.ScopeRegistry;

/**
 * Registers the launcher view model in the root scope with one shared LauncherStateHolder.
 */
public final class LauncherModuleBlock extends Lambda implements Function1 {
    public static final LauncherModuleBlock INSTANCE = new LauncherModuleBlock();

    public LauncherModuleBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module $this$module = (Module) receiver;
        LauncherStateHolder holder = new LauncherStateHolder();
        LauncherViewModelDefinition launcherDefinition = new LauncherViewModelDefinition(holder);
        StringQualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
        // last argument: 1 = single, 2 = factory
        BeanDefinition launcherBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LauncherFragmentViewModel.class), null, launcherDefinition, 2);
        // As a factory, this bean is never passed to prepareForCreationAtStart.
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(launcherBean));
        return Unit.INSTANCE;
    }
}
