/*
 * Fills a Koin module with three ViewModel definitions, each registered in the root scope with
 * factory kind so every lookup builds a new ViewModel. All three share one HomeStateHolder created
 * per invoke, and each only null-checks it.
 */
package app.di;

import com.meltevik.pilot.home.viewmodel.fragment.AddServerFragmentViewModel;
import com.meltevik.pilot.home.viewmodel.fragment.AllGatewaysFragmentViewModel;
import com.meltevik.pilot.home.viewmodel.fragment.HomeFragmentViewModel;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.functions.Function1;
import home.HomeStateHolder;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class HomeModuleBlock extends Lambda implements Function1 {
    public static final HomeModuleBlock INSTANCE = new HomeModuleBlock();

    public HomeModuleBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is the module under construction; invoke mutates it and returns Unit.
        Module $this$module = (Module) receiver;
        // Created once per invoke and captured by all three definitions below.
        HomeStateHolder holder = new HomeStateHolder();
        AddServerViewModelDefinition addServerDefinition = new AddServerViewModelDefinition(holder);
        // Every bean here lives in the root scope.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Keyed by AddServerFragmentViewModel alone, with no name qualifier and no secondary
        // types.
        BeanDefinition addServerBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AddServerFragmentViewModel.class), null, addServerDefinition, Kind.Factory, CollectionsKt.emptyList());
        // Factory beans are never created at start, so unlike the singleton modules there is no
        // createdAtStart check.
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(addServerBean));
        AllGatewaysViewModelDefinition allGatewaysDefinition = new AllGatewaysViewModelDefinition(holder);
        BeanDefinition allGatewaysBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AllGatewaysFragmentViewModel.class), null, allGatewaysDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(allGatewaysBean));
        HomeViewModelDefinition homeDefinition = new HomeViewModelDefinition(holder);
        BeanDefinition homeBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(HomeFragmentViewModel.class), null, homeDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(homeBean));
        return Unit.INSTANCE;
    }
}
