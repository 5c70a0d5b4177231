/*
 * Builds a SettingsFragmentViewModel each time Koin resolves the settings module's factory. It
 * pairs the scope's Application with the IO dispatcher.
 */
package app.di;

import android.app.Application;

import com.meltevik.pilot.settings.viewmodel.fragment.SettingsFragmentViewModel;

import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import settings.SettingsDependencies;

public final class SettingsViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public SettingsViewModelDefinition(SettingsDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    /**
     * SettingsModule passes in the same SettingsDependencies it gives to
     * AccountViewModelDefinition.
     */
    public final SettingsDependencies dependency;

    @Override
    public SettingsFragmentViewModel invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // Only the Application is looked up here, unlike the account definition, which also
        // resolves a SavedStateHandle. If no Application is bound, the request fails.
        return new SettingsFragmentViewModel((Application) $this$viewModel.get(zj.z_2.a(Application.class), null, null), Dispatchers.getIO());
    }
}
