/*
 * Handles the result of an activity launched for ModifyInformationFragment. On success it reads a
 * ProtectedType and an Integer array from the result's extras. It stores the numbers as a set in
 * the fragment's view model, as either protected rooms or protected appliances.
 */
package app.protection;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import zj.Intrinsics;
import oj.o_2;
import app.model.ProtectedType;

public final class ProtectedResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ModifyInformationFragment this$0;

    public ProtectedResultCallback(ModifyInformationFragment modifyInformationFragment) {
        this.this$0 = modifyInformationFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ModifyInformationFragment this$0 = this.this$0;
        ActivityResult result = (ActivityResult) obj;
        int defaultIndex = ModifyInformationFragment.DEFAULT_INDEX;
        Intrinsics.f("this$0", this$0);
        int resultCode = result.getResultCode();
        Intent intent = result.getData();
        // -1 is Activity.RESULT_OK
        if (resultCode == -1) {
            // If the data, the extras, the type or the array is missing, the handler ends silently
            // and the view model stays unchanged.
            Bundle extras = intent != null ? intent.getExtras() : null;
            ProtectedType protectedType = (ProtectedType) (extras != null ? extras.getSerializable("PROTECTED_TYPE_EXTRA") : null);
            if (protectedType != null) {
                Integer[] numArr = (Integer[]) (extras != null ? extras.getSerializable("PROTECTED_LIST_EXTRA") : null);
                if (numArr != null) {
                    // Only Room goes to the rooms update, and every other ProtectedType is treated
                    // as appliances.
                    if (protectedType == ProtectedType.Room) {
                        // toSet drops duplicates, so an array of 4, 4, 7 becomes the set of 4 and
                        // 7.
                        this$0.getViewModel().updateProtectedRooms(kotlin.collections.ArraysKt.toSet(numArr));
                    } else {
                        this$0.getViewModel().updateProtectedAppliances(kotlin.collections.ArraysKt.toSet(numArr));
                    }
                }
            }
        }
    }
}
