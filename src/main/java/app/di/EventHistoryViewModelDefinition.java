/*
 * Builds an EventHistoryFragmentViewModel each time Koin resolves its AFDD factory binding. It
 * combines the Application and SavedStateHandle taken from the scope with the IO dispatcher.
 */
package app.di;

import afdd.AfddDependencies;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import com.meltevik.pilot.afdd.viewmodel.fragment.EventHistoryFragmentViewModel;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EventHistoryViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public EventHistoryViewModelDefinition(AfddDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    /**
     * This is the same AfddDependencies instance that AfddModule gives to all seven other AFDD
     * definitions.
     */
    public final AfddDependencies dependency;

    @Override
    public EventHistoryFragmentViewModel invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // The two lookups use no qualifier or parameters and take the default bindings; a missing
        // binding for either type makes Koin throw.
        return new EventHistoryFragmentViewModel((Application) $this$viewModel.get(zj.z_2.a(Application.class), null, null), (SavedStateHandle) $this$viewModel.get(zj.z_2.a(SavedStateHandle.class), null, null), Dispatchers.getIO());
    }
}
