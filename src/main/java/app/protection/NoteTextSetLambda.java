/*
 * Function that loads a note string into the ModifyPersonalNoteFragment's noteText field through
 * the fragment's view binding. It then moves the cursor and returns Unit.
 */
package app.protection;

import com.meltevik.pilot.afdd.databinding.FragmentModifyPersonalNoteBinding;
import com.meltevik.sweetpotato.fragment.app.SweetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoteTextSetLambda extends Lambda implements Function1 {
    public final ModifyPersonalNoteFragment this$0;

    public NoteTextSetLambda(ModifyPersonalNoteFragment modifyPersonalNoteFragment) {
        super(1);
        this.this$0 = modifyPersonalNoteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // str may be null, and the selection below then falls back to position 0. A note of "abc"
        // puts the cursor at 3.
        String str = (String) obj;
        int defaultIndex = ModifyPersonalNoteFragment.DEFAULT_INDEX;
        SweetFragment fragment = this.this$0;
        ((FragmentModifyPersonalNoteBinding) fragment.getViewDataBinding()).noteText.setText(str);
        // Place the cursor at the end of the loaded note
        ((FragmentModifyPersonalNoteBinding) fragment.getViewDataBinding()).noteText.setSelection(str != null ? str.length() : 0);
        return Unit.INSTANCE;
    }
}
