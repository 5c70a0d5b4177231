package app.di;

import afdd.AfddDependencies;

import android.app.Application;

import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyPersonalNoteFragmentViewModel;

/**
 * Builds a new ModifyPersonalNoteFragmentViewModel on each invoke call. The superclass receives 2
 * because invoke takes two arguments.
 */
public final class ModifyPersonalNoteViewModelDefinition extends zj.k_2 implements yj.p_2 {
    public ModifyPersonalNoteViewModelDefinition(AfddDependencies dependency) {
        super(2);
        this.dependency = dependency;
    }
    
    public final AfddDependencies dependency;

    @Override
    public ModifyPersonalNoteFragmentViewModel invoke(Object scope, Object parameters) {
        // Both casts run before any lookup, so arguments of the wrong type throw
        // ClassCastException before the view model is built.
        yo.e_2 $this$viewModel = (yo.e_2) scope;
        vo.a_2 it = (vo.a_2) parameters;
        zj.i_2.f("$this$viewModel", $this$viewModel);
        zj.i_2.f("it", it);
        return new ModifyPersonalNoteFragmentViewModel((Application) $this$viewModel.a(null, zj.z_2.a(Application.class), null), (androidx.lifecycle.v0_2) $this$viewModel.a(null, zj.z_2.a(androidx.lifecycle.v0_2.class), null), null, 4, null);
    }
}
