package app.di;

import android.app.Application;

import cgu.CguDependencies;

import com.meltevik.pilot.cgu.viewmodel.fragment.GDPRFragmentViewModel;

/**
 * Builds a new GDPRFragmentViewModel on each invoke call. The 2 given to the superclass matches
 * invoke's two arguments.
 */
public final class GDPRViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public GDPRViewModelDefinition(CguDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    public final CguDependencies dependency;

    @Override
    public GDPRFragmentViewModel invoke(Object scope, Object parameters) {
        yo.e_2 $this$viewModel = (yo.e_2) scope;
        vo.a_2 it = (vo.a_2) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // Only the Application comes from the scope.
        return new GDPRFragmentViewModel((Application) $this$viewModel.a(null, zj.z_2.a(Application.class), null), null, 2, null);
    }
}
