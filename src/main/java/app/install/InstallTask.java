/*
 * One class serves several callback roles, and each method reads the three untyped fields as
 * different objects. a() opens an install activity for a file path. apply() turns a cursor over
 * the events table into event entries. f() handles a failure, either by publishing a failed
 * module-install status or by going on with a feedback flow without a screenshot. Only f() looks
 * at kind; a() and apply() cast the fields directly, so each instance must be built with the
 * objects its invoked method expects.
 */
package app.install;

import a7.Event;
import a7.EventPayload;
import a7.u_2;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.activity.r;
import androidx.databinding.m_2;
import androidx.lifecycle.MutableLiveData;

import app.colorspace.TesterSignInHandler;

import app.update.ApkInstallHelper;
import app.update.DialogHelper;
import app.update.FeedbackCallback;
import app.update.FeedbackCompletionListener;
import app.update.FeedbackSession;
import app.update.GetProductVersionResponse;
import app.update.InstallStep;

import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.firebase.appdistribution.impl.InstallActivity;

import db.a_2;

import fa.InstallStatus;

import h7.EventEntry;
import h7.EventStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import n8.d_2;
import n8.g_2;
import n8.w_2;

import oj.z_2;

import x6.Text;

import zj.i_2;

public final class InstallTask implements d_2, EventStore.Callback, InstallStep.Listener {
    // Selects which branch f(Exception) takes.
    public final int kind;
    /**
     * Each method gives these three fields a different meaning; see the casts at the top of a(),
     * apply() and f().
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General form: callers must pass objects that match the casts of the method that will run.
     * For example, kind 0 needs a module name, an InstallState2 and a MutableLiveData, in that
     * order.
     */
    public InstallTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Install-prompt form: a() reads the path from first, the installer from second and the
     * activity from third.
     */
    public InstallTask(ApkInstallHelper installer, String path, Activity activity) {
        this.kind = 2;
        this.second = installer;
        this.first = path;
        this.third = activity;
    }

    @Override
    public final n8.h_2 a() {
        ApkInstallHelper installer = (ApkInstallHelper) this.second;
        String path = (String) this.first;
        Activity activity = (Activity) this.third;
        // Dereferences the installer, so a null one fails here with a NullPointerException before
        // any activity starts.
        installer.getClass();
        Intent intent = new Intent(activity, InstallActivity.class);
        intent.putExtra("INSTALL_PATH", path);
        activity.startActivity(intent);
        r.t("ApkInstaller", "Prompting tester with install activity");
        return new n8.h_2<>();
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        List list = (List) this.second;
        u_2 transportContext = (u_2) this.third;
        Cursor cursor = (Cursor) obj;
        Text text = EventStore.EMPTY;
        eventStore.getClass();
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // A nonzero flag means the payload bytes sit in column 5 of this row; otherwise they
            // are read from event_payloads.
            boolean inlinePayload = cursor.getInt(7) != 0;
            Event.Builder builder = new Event.Builder();
            builder.attributes = new HashMap();
            builder.setName(cursor.getString(1));
            builder.timestampMs = cursor.getLong(2);
            builder.uptimeMs = cursor.getLong(3);
            if (inlinePayload) {
                String string = cursor.getString(4);
                // A null encoding column falls back to EventStore.EMPTY, here and in the chunked
                // branch.
                Text encoding = string == null ? EventStore.EMPTY : new Text(string);
                byte[] blob = cursor.getBlob(5);
                builder.setPayload(new EventPayload(encoding, blob));
            } else {
                String string2 = cursor.getString(4);
                Text encoding2 = string2 == null ? EventStore.EMPTY : new Text(string2);
                // Payloads stored apart are joined from their chunks in sequence order.
                Cursor query = eventStore.database().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                byte[] payload;
                try {
                    // The first pass collects the chunks and sums their lengths so the result can
                    // be sized exactly. For example, chunks of 3 and 5 bytes give an 8-byte
                    // payload, and the second chunk is copied at offset 3. With no chunk rows, the
                    // payload is an empty array.
                    ArrayList chunks = new ArrayList();
                    int i = 0;
                    while (query.moveToNext()) {
                        byte[] chunk = query.getBlob(0);
                        chunks.add(chunk);
                        i += chunk.length;
                    }
                    payload = new byte[i];
                    int i2 = 0;
                    for (int i3 = 0; i3 < chunks.size(); i3++) {
                        byte[] part = (byte[]) chunks.get(i3);
                        System.arraycopy(part, 0, payload, i2, part.length);
                        i2 += part.length;
                    }
                } finally {
                    // Closed in finally so the chunk cursor is released even if reading or copying
                    // a blob throws.
                    query.close();
                }
                builder.setPayload(new EventPayload(encoding2, payload));
            }
            // When column 6 is NULL, sequenceNum is left unset on the builder.
            if (!cursor.isNull(6)) {
                builder.sequenceNum = cursor.getInt(6);
            }
            Event build = builder.build();
            list.add(new EventEntry(eventId, transportContext, build));
        }
        return null;
    }

    @Override
    public final void f(Exception exc) {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                InstallState2 installState2 = (InstallState2) this.second;
                MutableLiveData mutableLiveData = (MutableLiveData) this.third;
                i_2.f("$module", str);
                i_2.f("$installMonitor", installState2);
                i_2.f("$status", mutableLiveData);
                i_2.f("exception", exc);
                Log.i("DynamicInstallManager", "Error requesting install of " + str + ": " + exc.getMessage());
                // Posts a status with session id 0 and the fixed value 6. The error code is the
                // one carried by a SplitInstallException, or -100 for any other exception.
                mutableLiveData.l(InstallStatus.create(0, 6, exc instanceof SplitInstallException ? ((SplitInstallException) exc).s.z : -100, 0L, 0L, a_2.D(str), z_2.s));
                // When e() returns true after the post, the call throws instead of returning;
                // SessionStatusLambda uses the same check after its own final status.
                if (mutableLiveData.e()) {
                    throw new IllegalStateException("This DynamicInstallMonitor will not emit any more status updates. You should remove all Observers after null has been emitted.");
                }
                return;
            default:
                DialogHelper dialogHelper = (DialogHelper) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                FeedbackCallback feedbackCallback = (FeedbackCallback) this.third;
                dialogHelper.getClass();
                // Only logs the failure; the flow below carries on without a screenshot.
                r.h("Impl", "Failed to take screenshot for feedback", exc);
                m_2 request = new m_2();
                FeedbackSession feedbackSession = dialogHelper.session;
                w_2 prelaunchTask = feedbackSession.prelaunchClient.a(request);
                TesterSignInHandler testerSignInHandler = new TesterSignInHandler(feedbackSession);
                // The prelaunch request is chained into a TesterSignInHandler step, which runs on
                // the session's executor.
                g_2 signInTask = prelaunchTask.o(feedbackSession.executor, testerSignInHandler);
                GetProductVersionResponse getProductVersionResponse = new GetProductVersionResponse(dialogHelper, 0);
                Executor executor = dialogHelper.executor;
                // GetProductVersionResponse and then a FeedbackCompletionListener, built with a
                // null first argument plus the callback and text, are both attached to the sign-in
                // task on dialogHelper's executor.
                signInTask.b(executor, getProductVersionResponse);
                signInTask.o(executor, new FeedbackCompletionListener(null, feedbackCallback, dialogHelper, charSequence));
                return;
        }
    }
}
