package app.di;

import com.meltevik.pilot.scan.viewmodel.fragment.DetectionStepsFragmentViewModel;
import com.meltevik.pilot.scan.viewmodel.fragment.PermissionFragmentViewModel;
import com.meltevik.pilot.scan.viewmodel.fragment.ScanFragmentViewModel;

import scan.ScanStateHolder;

/**
 * Holds the scan module in a static field, built once when the class is initialised.
 */
public final class ScanModule {

    // Module holding the view models of the scan screens
    public static final uo.a_2 scanModule = fa.a0_2.z(ScanModuleDefinition.INSTANCE);

    /**
     * The 1 given to the superclass matches the single module argument invoke takes.
     */
    public static final class ScanModuleDefinition extends zj.k_2 implements yj.l_2 {
        public static final ScanModuleDefinition INSTANCE = new ScanModuleDefinition();

        public ScanModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object module) {
            uo.a_2 $this$module = (uo.a_2) module;
            zj.i_2.f("$this$module", $this$module);
            // One holder per invoke run, handed to all three definitions below, so they all
            // receive the same ScanStateHolder instance.
            final ScanStateHolder scanStateHolder = new ScanStateHolder();
            // Every registration in this module uses this same qualifier value.
            wo.b_2 scopeQualifier = xo.b_2.e;
            ro.a_2 viewModel$default = new ro.a_2<>(scopeQualifier, zj.z_2.a(DetectionStepsFragmentViewModel.class), null, new DetectionStepsViewModelDefinition(scanStateHolder), 2);
            $this$module.a(new so.a_2<>(viewModel$default));
            ro.a_2 viewModel$default2 = new ro.a_2<>(scopeQualifier, zj.z_2.a(PermissionFragmentViewModel.class), null, new PermissionViewModelDefinition(scanStateHolder), 2);
            $this$module.a(new so.a_2<>(viewModel$default2));
            ro.a_2 viewModel$default3 = new ro.a_2<>(scopeQualifier, zj.z_2.a(ScanFragmentViewModel.class), null, new ScanViewModelDefinition(scanStateHolder), 2);
            $this$module.a(new so.a_2<>(viewModel$default3));
            return nj.u_2.a;
        }


    }


}
