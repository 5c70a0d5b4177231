package app.di;

import com.meltevik.pilot.home.viewmodel.fragment.AddServerFragmentViewModel;
import com.meltevik.pilot.home.viewmodel.fragment.AllGatewaysFragmentViewModel;
import com.meltevik.pilot.home.viewmodel.fragment.HomeFragmentViewModel;

import definition.BeanDefinition;
import functions.Function1;
import home.HomeStateHolder;
import instance.FactoryInstanceFactory;
import internal.Lambda;
import internal.Reflection;
import lang.Unit;
import modules.Module;
import qualifier.StringQualifier;
import registry.ScopeRegistry;

/**
 * Registers the home screen view models in the root scope, all with factory kind.
 */
public final class HomeModuleBlock extends Lambda implements Function1 {
    public static final HomeModuleBlock INSTANCE = new HomeModuleBlock();

    public HomeModuleBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module $this$module = (Module) receiver;
        // One HomeStateHolder is shared by all three definitions below.
        HomeStateHolder holder = new HomeStateHolder();
        AddServerViewModelDefinition addServerDefinition = new AddServerViewModelDefinition(holder);
        StringQualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
        // last argument: 1 = single, 2 = factory
        BeanDefinition addServerBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AddServerFragmentViewModel.class), null, addServerDefinition, 2);
        // Factory kind: each request yields a new view model, so none is cached between requests.
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(addServerBean));
        AllGatewaysViewModelDefinition allGatewaysDefinition = new AllGatewaysViewModelDefinition(holder);
        BeanDefinition allGatewaysBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AllGatewaysFragmentViewModel.class), null, allGatewaysDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(allGatewaysBean));
        HomeViewModelDefinition homeDefinition = new HomeViewModelDefinition(holder);
        BeanDefinition homeBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HomeFragmentViewModel.class), null, homeDefinition, 2);
        // Unlike singles elsewhere, these factories are never passed to prepareForCreationAtStart,
        // so _createdAtStart is not read.
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(homeBean));
        return Unit.INSTANCE;
    }
}
