package app.di;

import com.meltevik.pilot.tyne.home.viewmodel.fragment.HomeFragmentViewModel;

import home.HomeDependencies;

public final class HomeModule2 {
    public HomeModule2() {
    }

    // Module holding the view model of the home screen
    public static final uo.a_2 homeModule = fa.a0_2.z(HomeModuleDefinition.INSTANCE);

    /**
     * The 1 given to the superclass matches invoke's single module argument. The static homeModule
     * is built from INSTANCE.
     */
    public static final class HomeModuleDefinition extends zj.k_2 implements yj.l_2 {
        public static final HomeModuleDefinition INSTANCE = new HomeModuleDefinition();

        public HomeModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object module) {
            uo.a_2 $this$module = (uo.a_2) module;
            zj.i_2.f("$this$module", $this$module);
            // A fresh HomeDependencies per invoke run, passed only to the home definition.
            final HomeDependencies dependencies = new HomeDependencies();
            // Uses the same qualifier value as the other modules, written inline here.
            ro.a_2 viewModel$default = new ro.a_2<>(xo.b_2.e, zj.z_2.a(HomeFragmentViewModel.class), null, new HomeViewModelDefinition2(dependencies), 2);
            $this$module.a(new so.a_2<>(viewModel$default));
            return nj.u_2.a;
        }
    }
}
