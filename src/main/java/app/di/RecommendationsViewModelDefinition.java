/*
 * Builds a RecommendationsFragmentViewModel each time Koin runs this definition, from the scope's
 * Application and SavedStateHandle plus the IO dispatcher.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import com.meltevik.pilot.update.viewmodel.fragment.RecommendationsFragmentViewModel;

import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import update.UpdateDependencies;

public final class RecommendationsViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public RecommendationsViewModelDefinition(UpdateDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    /**
     * Kept from the constructor. Its source depends on the module that creates this definition.
     */
    public final UpdateDependencies dependency;

    @Override
    public RecommendationsFragmentViewModel invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // The scope casts and lookups rely on Koin passing a Scope and a ParametersHolder. Each
        // lookup returns the default binding for its class and throws when the class is unbound.
        return new RecommendationsFragmentViewModel((Application) $this$viewModel.get(zj.z_2.a(Application.class), null, null), (SavedStateHandle) $this$viewModel.get(zj.z_2.a(SavedStateHandle.class), null, null), Dispatchers.getIO());
    }
}
