/*
 * Builds an AccountFragmentViewModel each time Koin resolves the settings module's factory
 * binding. It takes the Application and SavedStateHandle from the requesting scope and passes in
 * the IO dispatcher.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import com.meltevik.pilot.settings.viewmodel.fragment.AccountFragmentViewModel;

import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import settings.SettingsDependencies;

public final class AccountViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public AccountViewModelDefinition(SettingsDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    /**
     * SettingsModule builds one SettingsDependencies and hands that same instance to this
     * definition and to SettingsViewModelDefinition.
     */
    public final SettingsDependencies dependency;

    @Override
    public AccountFragmentViewModel invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // Both lookups pass no qualifier and no parameters, so each takes its type's default
        // binding in the scope. If either type has no binding, Koin fails the resolution and no
        // view model is built.
        return new AccountFragmentViewModel((Application) $this$viewModel.get(zj.z_2.a(Application.class), null, null), (SavedStateHandle) $this$viewModel.get(zj.z_2.a(SavedStateHandle.class), null, null), Dispatchers.getIO());
    }
}
