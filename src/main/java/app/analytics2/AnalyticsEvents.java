/*
 * Holds the shared Firebase analytics instance and logs a select_content event for a button tap,
 * tagged with the screen it happened on and an item identifier.
 */
package app.analytics2;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHelper;

public final class AnalyticsEvents {

    public static final FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics();

    public static void logContentSelection(String screenName, String id) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty("button")) params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button");
        // A null or empty screen name or id is left out of the bundle rather than logged as an
        // empty string.
        if (!TextUtils.isEmpty(screenName)) params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, screenName);
        if (!TextUtils.isEmpty(id)) params.putString(FirebaseAnalytics.Param.ITEM_NAME, id);

        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}
