/*
 * Builds a PushToTestFragmentViewModel each time Koin runs this definition. It resolves the
 * Application and SavedStateHandle from the given scope and passes the IO dispatcher.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import com.meltevik.pilot.update.viewmodel.fragment.PushToTestFragmentViewModel;

import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import update.UpdateDependencies;

public final class PushToTestViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public PushToTestViewModelDefinition(UpdateDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    /**
     * Kept from the constructor. Where this UpdateDependencies comes from is decided by the code
     * that creates the definition.
     */
    public final UpdateDependencies dependency;

    @Override
    public PushToTestFragmentViewModel invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // Neither lookup uses a qualifier or parameters, so the default binding of each class is
        // taken. If either is absent, Koin throws and no view model is returned.
        return new PushToTestFragmentViewModel((Application) $this$viewModel.get(zj.z_2.a(Application.class), null, null), (SavedStateHandle) $this$viewModel.get(zj.z_2.a(SavedStateHandle.class), null, null), Dispatchers.getIO());
    }
}
