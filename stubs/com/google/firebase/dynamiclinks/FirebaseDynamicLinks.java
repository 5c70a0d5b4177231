// Stand-in for Firebase Dynamic Links (firebase-dynamic-links), not served here: resolves no short link; the
// link an intent carries is taken as the deep link (no data = no pending link). Keeps the intents it is given.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();

    public final List<Intent> intents = new ArrayList<>();

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        intents.add(intent);
        return Tasks.forResult(intent == null || intent.getData() == null ? null : new PendingDynamicLinkData(intent.getData()));
    }
}
