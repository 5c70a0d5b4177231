/*
 * Fills a Koin module with two ViewModel definitions, for WelleRixFragmentViewModel and
 * WelleRixStepViewModel. Each is a root-scope factory, so every lookup builds a new instance. Both
 * capture one DiagnosticGuideStateHolder created per invoke and use it only for a null check.
 */
package app.di;

import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixFragmentViewModel;
import com.meltevik.pilot.diagnostic.viewmodel.fragment.WelleRixStepViewModel;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import diagnostic.DiagnosticGuideStateHolder;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class WelleRixModuleBlock extends Lambda implements Function1 {
    public static final WelleRixModuleBlock INSTANCE = new WelleRixModuleBlock();

    public WelleRixModuleBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is the module being filled, and the block returns Unit.
        Module $this$module = (Module) receiver;
        // A new holder is made each time the block runs.
        DiagnosticGuideStateHolder holder = new DiagnosticGuideStateHolder();
        WelleRixFragmentViewModelDefinition fragmentDefinition = new WelleRixFragmentViewModelDefinition(holder);
        // Both beans go into the root scope.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // With no name qualifier and no secondary types, only a lookup for
        // WelleRixFragmentViewModel itself finds this bean.
        BeanDefinition fragmentBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(WelleRixFragmentViewModel.class), null, fragmentDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(fragmentBean));
        WelleRixStepViewModelDefinition stepDefinition = new WelleRixStepViewModelDefinition(holder);
        BeanDefinition stepBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(WelleRixStepViewModel.class), null, stepDefinition, Kind.Factory, CollectionsKt.emptyList());
        // Factory beans skip the createdAtStart step that the singleton modules perform.
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(stepBean));
        return Unit.INSTANCE;
    }
}
