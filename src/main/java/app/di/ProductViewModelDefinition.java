/*
 * Builds a ProductFragmentViewModel for its AFDD factory binding from the scope's Application and
 * SavedStateHandle, with no dispatcher argument.
 */
package app.di;

import afdd.AfddDependencies;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import com.meltevik.pilot.afdd.viewmodel.fragment.ProductFragmentViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProductViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public ProductViewModelDefinition(AfddDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    /**
     * AfddModule gives this definition the same AfddDependencies instance it gives the other AFDD
     * definitions.
     */
    public final AfddDependencies dependency;

    @Override
    public ProductFragmentViewModel invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // The constructor takes just these two values, so no IO dispatcher is supplied here. A
        // missing binding for either type fails the resolution.
        return new ProductFragmentViewModel((Application) $this$viewModel.get(zj.z_2.a(Application.class), null, null), (SavedStateHandle) $this$viewModel.get(zj.z_2.a(SavedStateHandle.class), null, null));
    }
}
