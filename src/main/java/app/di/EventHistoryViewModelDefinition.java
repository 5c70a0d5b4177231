package app.di;

import afdd.AfddDependencies;

import android.app.Application;

import com.meltevik.pilot.afdd.viewmodel.fragment.EventHistoryFragmentViewModel;

/**
 * Builds a new EventHistoryFragmentViewModel on every invoke call. The 2 given to the superclass
 * matches the two arguments invoke accepts.
 */
public final class EventHistoryViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public EventHistoryViewModelDefinition(AfddDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    public final AfddDependencies dependency;

    @Override
    public EventHistoryFragmentViewModel invoke(Object scope, Object parameters) {
        // A scope or parameters object of another type ends here with ClassCastException.
        yo.e_2 $this$viewModel = (yo.e_2) scope;
        vo.a_2 it = (vo.a_2) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        return new EventHistoryFragmentViewModel((Application) $this$viewModel.a(null, zj.z_2.a(Application.class), null), (androidx.lifecycle.v0_2) $this$viewModel.a(null, zj.z_2.a(androidx.lifecycle.v0_2.class), null), null, 4, null);
    }
}
