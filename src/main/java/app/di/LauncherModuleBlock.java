/*
 * Fills a Koin module with one root-scope factory for LauncherFragmentViewModel, so each lookup
 * gets a new ViewModel. The definition captures the LauncherStateHolder created per invoke and
 * only null-checks it.
 */
package app.di;

import com.meltevik.pilot.launcher.viewmodel.fragment.LauncherFragmentViewModel;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import launcher.LauncherStateHolder;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class LauncherModuleBlock extends Lambda implements Function1 {
    public static final LauncherModuleBlock INSTANCE = new LauncherModuleBlock();

    public LauncherModuleBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module $this$module = (Module) receiver;
        // A fresh holder is made each time the block runs.
        LauncherStateHolder holder = new LauncherStateHolder();
        LauncherViewModelDefinition launcherDefinition = new LauncherViewModelDefinition(holder);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // With no name qualifier and no secondary types, only a lookup for
        // LauncherFragmentViewModel itself finds this bean.
        BeanDefinition launcherBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(LauncherFragmentViewModel.class), null, launcherDefinition, Kind.Factory, CollectionsKt.emptyList());
        // There is no createdAtStart handling, since factory beans are not created eagerly.
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(launcherBean));
        return Unit.INSTANCE;
    }
}
