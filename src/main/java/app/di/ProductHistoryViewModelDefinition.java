package app.di;

import afdd.AfddDependencies;

import android.app.Application;

import com.meltevik.pilot.afdd.viewmodel.fragment.ProductHistoryFragmentViewModel;

/**
 * Builds a new ProductHistoryFragmentViewModel on each invoke call. The 2 given to the superclass
 * matches invoke's two arguments.
 */
public final class ProductHistoryViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public ProductHistoryViewModelDefinition(AfddDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    public final AfddDependencies dependency;

    @Override
    public ProductHistoryFragmentViewModel invoke(Object scope, Object parameters) {
        yo.e_2 $this$viewModel = (yo.e_2) scope;
        vo.a_2 it = (vo.a_2) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        // The scope lookups are cast, so a value of the wrong type throws ClassCastException.
        return new ProductHistoryFragmentViewModel((Application) $this$viewModel.a(null, zj.z_2.a(Application.class), null), (androidx.lifecycle.v0_2) $this$viewModel.a(null, zj.z_2.a(androidx.lifecycle.v0_2.class), null), null, 4, null);
    }
}
