/*
 * Builds a GDPRFragmentViewModel each time Koin resolves its binding. It takes only the
 * Application from the scope and pairs it with the IO dispatcher; no SavedStateHandle is
 * requested.
 */
package app.di;

import android.app.Application;

import cgu.CGURepository;

import com.meltevik.pilot.cgu.viewmodel.fragment.GDPRFragmentViewModel;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GDPRViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public GDPRViewModelDefinition(CGURepository dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    /**
     * Kept from the constructor. Which module supplies this CGURepository is decided where the
     * definition is created.
     */
    public final CGURepository dependency;

    @Override
    public GDPRFragmentViewModel invoke(Object scope, Object parameters) {
        Scope $this$viewModel = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // The Application is the scope's default binding, looked up with no qualifier or
        // parameters; if none is registered, resolution fails.
        return new GDPRFragmentViewModel((Application) $this$viewModel.get(zj.z_2.a(Application.class), null, null), Dispatchers.getIO());
    }
}
