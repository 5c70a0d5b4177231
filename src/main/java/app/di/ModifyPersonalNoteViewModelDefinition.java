/*
 * Builds a ModifyPersonalNoteFragmentViewModel each time Koin resolves its AFDD factory binding.
 * It uses the scope's Application and SavedStateHandle together with the IO dispatcher.
 */
package app.di;

import afdd.AfddDependencies;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyPersonalNoteFragmentViewModel;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ModifyPersonalNoteViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public ModifyPersonalNoteViewModelDefinition(AfddDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    /**
     * AfddModule creates this object once and shares it among all eight AFDD definitions.
     */
    public final AfddDependencies dependency;

    @Override
    public ModifyPersonalNoteFragmentViewModel invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // Argument order must match the constructor: Application, SavedStateHandle, dispatcher.
        // Each lookup uses no qualifier or parameters and throws if the type has no binding.
        return new ModifyPersonalNoteFragmentViewModel((Application) $this$viewModel.get(zj.z_2.a(Application.class), null, null), (SavedStateHandle) $this$viewModel.get(zj.z_2.a(SavedStateHandle.class), null, null), Dispatchers.getIO());
    }
}
