package app.di;

import com.meltevik.pilot.settings.viewmodel.fragment.AccountFragmentViewModel;
import com.meltevik.pilot.settings.viewmodel.fragment.SettingsFragmentViewModel;

import settings.SettingsDependencies;

public final class SettingsModule {

    // Module holding the view models of the settings screens
    public static final uo.a_2 settingsModule = fa.a0_2.z(SettingsModuleDefinition.INSTANCE);

    /**
     * The 1 given to the superclass matches invoke's single module argument. The static
     * settingsModule is built from INSTANCE.
     */
    public static final class SettingsModuleDefinition extends zj.k_2 implements yj.l_2 {
        public static final SettingsModuleDefinition INSTANCE = new SettingsModuleDefinition();

        public SettingsModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object module) {
            uo.a_2 $this$module = (uo.a_2) module;
            zj.i_2.f("$this$module", $this$module);
            // A single SettingsDependencies per invoke run is shared by both definitions below.
            final SettingsDependencies dependencies = new SettingsDependencies();
            // Both registrations use this same qualifier value.
            wo.b_2 scopeQualifier = xo.b_2.e;
            ro.a_2 viewModel$default = new ro.a_2<>(scopeQualifier, zj.z_2.a(AccountFragmentViewModel.class), null, new AccountViewModelDefinition(dependencies), 2);
            $this$module.a(new so.a_2<>(viewModel$default));
            ro.a_2 viewModel$default2 = new ro.a_2<>(scopeQualifier, zj.z_2.a(SettingsFragmentViewModel.class), null, new SettingsViewModelDefinition(dependencies), 2);
            $this$module.a(new so.a_2<>(viewModel$default2));
            return nj.u_2.a;
        }


    }
}
