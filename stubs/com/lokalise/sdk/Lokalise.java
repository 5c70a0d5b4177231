// Stand-in for the Lokalise SDK (com.lokalise.sdk.Lokalise), not served here: it downloads no translation;
// the app's own string resources are the translations it serves. Keeps the context and project it is given.
package com.lokalise.sdk;

import android.content.Context;

public final class Lokalise {
    private static Context appContext;
    private static String projectId;
    private static int translationUpdates;

    private Lokalise() {
    }

    public static void init(Context context, String sdkToken, String projectId) {
        Lokalise.appContext = context.getApplicationContext();
        Lokalise.projectId = projectId;
    }

    public static void updateTranslations() {
        if (appContext == null) {
            throw new IllegalStateException("Lokalise.init must be called first");
        }
        translationUpdates++;
    }

    public static String getString(int id) {
        return appContext.getResources().getString(id);
    }
}
