/*
 * On click, reads the text of the ModifyPersonalNoteFragment's noteText field and saves it through
 * the fragment's ModifyPersonalNoteFragmentViewModel. It then finishes the hosting activity.
 */
package app.protection;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import com.meltevik.pilot.afdd.databinding.FragmentModifyPersonalNoteBinding;
import com.meltevik.pilot.afdd.viewmodel.fragment.ModifyPersonalNoteFragmentViewModel;

import zj.Intrinsics;

public final class SaveNoteClickListener implements View.OnClickListener {
    public final ModifyPersonalNoteFragment this$0;

    public SaveNoteClickListener(ModifyPersonalNoteFragment modifyPersonalNoteFragment) {
        this.this$0 = modifyPersonalNoteFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = ModifyPersonalNoteFragment.DEFAULT_INDEX;
        ModifyPersonalNoteFragment this$0 = this.this$0;
        Intrinsics.f("this$0", this$0);
        ModifyPersonalNoteFragmentViewModel value = this$0.getViewModel();
        Editable text = ((FragmentModifyPersonalNoteBinding) this$0.getViewDataBinding()).noteText.getText();
        // A null Editable is passed on as a null note, not as an empty string.
        value.saveData(text != null ? text.toString() : null);
        // Saving comes before finishing. getActivity returns null once the fragment is detached,
        // and then nothing is finished.
        Activity activity = this$0.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
