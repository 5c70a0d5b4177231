/*
 * Declares the Koin module for the scan screens, with three view-model factories bound in the root
 * scope. The module body runs once, when scanModule is initialized, and creates one
 * ScanStateHolder that it hands to all three definitions. Each later request for one of these view
 * models runs its definition again.
 */
package app.di;

import com.meltevik.pilot.scan.viewmodel.fragment.DetectionStepsFragmentViewModel;
import com.meltevik.pilot.scan.viewmodel.fragment.PermissionFragmentViewModel;
import com.meltevik.pilot.scan.viewmodel.fragment.ScanFragmentViewModel;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;
import scan.ScanStateHolder;

public final class ScanModule {

    // Module holding the view models of the scan screens
    public static final Module scanModule = ModuleDSLKt.module(false, ScanModuleDefinition.INSTANCE);

    public static final class ScanModuleDefinition extends zj.k_2 implements yj.l_2 {
        public static final ScanModuleDefinition INSTANCE = new ScanModuleDefinition();

        public ScanModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object module) {
            Module $this$module = (Module) module;
            zj.i_2.f("$this$module", $this$module);
            // One holder for the module, shared by the detection-steps, permission and scan
            // definitions, so all three receive the same object rather than separate copies.
            final ScanStateHolder scanStateHolder = new ScanStateHolder();
            // Binding in the root scope lets any Koin context resolve these types without creating
            // a child scope.
            Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Kind.Factory means each request runs the definition again. The empty secondary-type
            // list restricts lookup to the exact DetectionStepsFragmentViewModel class.
            BeanDefinition viewModel$default = new BeanDefinition<>(scopeQualifier, zj.z_2.a(DetectionStepsFragmentViewModel.class), null, new DetectionStepsViewModelDefinition(scanStateHolder), Kind.Factory, CollectionsKt.emptyList());
            // Indexing is what makes the definition findable. Skipping it leaves the
            // BeanDefinition built but unreachable.
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default));
            BeanDefinition viewModel$default2 = new BeanDefinition<>(scopeQualifier, zj.z_2.a(PermissionFragmentViewModel.class), null, new PermissionViewModelDefinition(scanStateHolder), Kind.Factory, CollectionsKt.emptyList());
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default2));
            // Each registered class must be distinct, because two factories for one class and
            // qualifier would share an index key.
            BeanDefinition viewModel$default3 = new BeanDefinition<>(scopeQualifier, zj.z_2.a(ScanFragmentViewModel.class), null, new ScanViewModelDefinition(scanStateHolder), Kind.Factory, CollectionsKt.emptyList());
            $this$module.indexPrimaryType(new FactoryInstanceFactory<>(viewModel$default3));
            return nj.u_2.a;
        }


    }


}
