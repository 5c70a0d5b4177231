package app.di;

import afdd.AfddDependencies;

import android.app.Application;

import com.meltevik.pilot.afdd.viewmodel.fragment.ProductFragmentViewModel;

/**
 * Builds a new ProductFragmentViewModel on each invoke call. The 2 given to the superclass matches
 * invoke's two arguments.
 */
public final class ProductViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public ProductViewModelDefinition(AfddDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    public final AfddDependencies dependency;

    @Override
    public ProductFragmentViewModel invoke(Object scope, Object parameters) {
        yo.e_2 $this$viewModel = (yo.e_2) scope;
        vo.a_2 it = (vo.a_2) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // This constructor takes only the two scope lookups.
        return new ProductFragmentViewModel((Application) $this$viewModel.a(null, zj.z_2.a(Application.class), null), (androidx.lifecycle.v0_2) $this$viewModel.a(null, zj.z_2.a(androidx.lifecycle.v0_2.class), null));
    }
}
