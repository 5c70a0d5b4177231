package app.di;

import afdd.AfddDependencies;

import com.meltevik.pilot.afdd.viewmodel.fragment.EventHistoryFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyInformationFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyPersonalNoteFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyProductDescriptionFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductEventHistoryPagerFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductHistoryFragmentViewModel;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProtectedRoomsAppliancesFragmentViewModel;

public final class AfddModule {

    // Module holding the view models of the AFDD screens
    public static final uo.a_2 afddModule = fa.a0_2.z(AfddModuleDefinition.INSTANCE);

    /**
     * Always returns the same static afddModule, whatever is passed. The argument never reaches
     * the definitions, which receive the AfddDependencies created in AfddModuleDefinition.invoke
     * instead.
     */
    public static final uo.a_2 provideAfddModule (AfddDependencies dependency) {
        return afddModule;
    }

    /**
     * The 1 given to the superclass matches invoke's single module argument. The static afddModule
     * is built from INSTANCE.
     */
    public static final class AfddModuleDefinition extends zj.k_2 implements yj.l_2 {
        public static final AfddModuleDefinition INSTANCE = new AfddModuleDefinition();

        public AfddModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object module) {
            uo.a_2 $this$module = (uo.a_2) module;
            zj.i_2.f("$this$module", $this$module);
            // One AfddDependencies per invoke run, shared by all eight definitions registered
            // below.
            final AfddDependencies dependencies = new AfddDependencies();
            // Every registration here uses this same qualifier value.
            wo.b_2 scopeQualifier = xo.b_2.e;
            // Eight registrations follow, one per AFDD view model class, each added to the module
            // in the same two steps.
            ro.a_2 viewModel$default = new ro.a_2<>(scopeQualifier, zj.z_2.a(EventHistoryFragmentViewModel.class), null, new EventHistoryViewModelDefinition(dependencies), 2);
            $this$module.a(new so.a_2<>(viewModel$default));
            ro.a_2 viewModel$default2 = new ro.a_2<>(scopeQualifier, zj.z_2.a(ModifyInformationFragmentViewModel.class), null, new ModifyInformationViewModelDefinition(dependencies), 2);
            $this$module.a(new so.a_2<>(viewModel$default2));
            ro.a_2 viewModel$default3 = new ro.a_2<>(scopeQualifier, zj.z_2.a(ModifyPersonalNoteFragmentViewModel.class), null, new ModifyPersonalNoteViewModelDefinition(dependencies), 2);
            $this$module.a(new so.a_2<>(viewModel$default3));
            ro.a_2 viewModel$default4 = new ro.a_2<>(scopeQualifier, zj.z_2.a(ModifyProductDescriptionFragmentViewModel.class), null, new ModifyProductDescriptionViewModelDefinition(dependencies), 2);
            $this$module.a(new so.a_2<>(viewModel$default4));
            ro.a_2 viewModel$default5 = new ro.a_2<>(scopeQualifier, zj.z_2.a(ProductEventHistoryPagerFragmentViewModel.class), null, new ProductEventHistoryPagerViewModelDefinition(dependencies), 2);
            $this$module.a(new so.a_2<>(viewModel$default5));
            ro.a_2 viewModel$default6 = new ro.a_2<>(scopeQualifier, zj.z_2.a(ProductFragmentViewModel.class), null, new ProductViewModelDefinition(dependencies), 2);
            $this$module.a(new so.a_2<>(viewModel$default6));
            ro.a_2 viewModel$default7 = new ro.a_2<>(scopeQualifier, zj.z_2.a(ProductHistoryFragmentViewModel.class), null, new ProductHistoryViewModelDefinition(dependencies), 2);
            $this$module.a(new so.a_2<>(viewModel$default7));
            ro.a_2 viewModel$default8 = new ro.a_2<>(scopeQualifier, zj.z_2.a(ProtectedRoomsAppliancesFragmentViewModel.class), null, new ProtectedRoomsViewModelDefinition(dependencies), 2);
            $this$module.a(new so.a_2<>(viewModel$default8));
            return nj.u_2.a;
        }
    }
}
