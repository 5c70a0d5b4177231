/*
 * Runnable whose kind picks one of five deferred jobs, reading its two untyped fields as that
 * job's inputs. The jobs are: finishing a fragment transition, building and showing a sign-in
 * dialog, running another Runnable with error reporting, recording a memory sample, and handing a
 * bundle to a dialog fragment. run() casts without checking, so each kind must be paired with
 * matching objects or a ClassCastException follows.
 */
package app.startup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.a1_2;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.i_2;

import app.ui2.MicroTimer;
import app.update.CancelListener;
import app.update.DialogHelper;
import app.update.NegativeButtonListener;
import app.update.PositiveButtonListener;

import app.metrics.f_2;

import com.hager.hagerpilot.R;
import com.meltevik.sweetpotato.fragment.app.SweetDialogComposeFragment;

import fd.MemorySample;

import lb.TaskHandler;

import firebase.perf.util.PerfLogger;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind is the middle argument; obj becomes first and obj2 becomes second.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                i_2.b_2 transitionInfo = (i_2.c_2) first;
                a1_2.b_2 operation = (a1_2.b_2) second;
                zj.i_2.f("$transitionInfo", transitionInfo);
                zj.i_2.f("$operation", operation);
                transitionInfo.a();
                if (h0_2.I(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            case 2:
                DialogHelper dialogHelper = (DialogHelper) first;
                Activity activity = (Activity) second;
                dialogHelper.getClass();
                // Each run builds a fresh dialog and stores it on dialogHelper, replacing any
                // earlier one; the title, message, buttons and cancel listener are then set
                // through that field.
                AlertDialog create = new AlertDialog.Builder(activity).create();
                dialogHelper.alertDialog = create;
                Context context = dialogHelper.context;
                create.setTitle(context.getString(R.string.signin_dialog_title));
                dialogHelper.alertDialog.setMessage(context.getString(R.string.singin_dialog_message));
                // -1 and -2 are AlertDialog's positive and negative button ids
                // (DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE).
                dialogHelper.alertDialog.setButton(-1, context.getString(R.string.singin_yes_button), new PositiveButtonListener(dialogHelper));
                dialogHelper.alertDialog.setButton(-2, context.getString(R.string.singin_no_button), new NegativeButtonListener(dialogHelper));
                dialogHelper.alertDialog.setOnCancelListener(new CancelListener(dialogHelper));
                dialogHelper.alertDialog.show();
                return;
            case 3:
                // Only Exception subclasses are reported; an Error thrown by the wrapped runnable
                // passes through without reaching the callback.
                Runnable runnable = (Runnable) first;
                TaskHandler.ErrorCallback callback = (TaskHandler.ErrorCallback) second;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((TaskHandler.ErrorListener) callback).onError(e);
                    // Rethrown after reporting, so the failure still reaches whatever is running
                    // this task.
                    throw e;
                }
            case 4:
                f_2 collector = (f_2) first;
                MicroTimer microTimer = (MicroTimer) second;
                PerfLogger perfLogger = f_2.f;
                MemorySample memorySample = collector.b(microTimer);
                // Only a non-null sample is added to collector.b, so a failed reading leaves the
                // collection unchanged.
                if (memorySample != null) {
                    collector.b.add(memorySample);
                    return;
                }
                return;
            default:
                SweetDialogComposeFragment.i((SweetDialogComposeFragment) first, (Bundle) second);
                return;
        }
    }
}
