/*
 * Builds a ProtectedRoomsAppliancesFragmentViewModel each time Koin resolves its AFDD factory
 * binding. The Application and SavedStateHandle come from the requesting scope, and the IO
 * dispatcher is added.
 */
package app.di;

import afdd.AfddDependencies;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProtectedRoomsAppliancesFragmentViewModel;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProtectedRoomsViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public ProtectedRoomsViewModelDefinition(AfddDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    /**
     * The single AfddDependencies that AfddModule creates and passes to all eight of its
     * definitions.
     */
    public final AfddDependencies dependency;

    @Override
    public ProtectedRoomsAppliancesFragmentViewModel invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // Argument order is Application, SavedStateHandle, dispatcher. Each lookup takes the
        // scope's default binding and throws if the type is unbound.
        return new ProtectedRoomsAppliancesFragmentViewModel((Application) $this$viewModel.get(zj.z_2.a(Application.class), null, null), (SavedStateHandle) $this$viewModel.get(zj.z_2.a(SavedStateHandle.class), null, null), Dispatchers.getIO());
    }
}
