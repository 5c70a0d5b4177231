/*
 * Works out once, at construction, whether data collection is enabled for a name. A boolean saved
 * in the preference file for that name wins. Without one, the flag in the application's manifest
 * meta-data is used, and true is the fallback when neither is present. The dependency is only
 * stored.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import hc.c_2;

public final class DataCollectionSettings {
    public final c_2 dependency;
    public final boolean dataCollectionEnabled;

    public DataCollectionSettings(Context context, String str, c_2 dependency) {
        boolean z = true;
        Object compat = n2.a_2.a;
        context = n2.a_2.e_2.a(context);
        // Each distinct name gets its own preference file, because the fixed prefix is joined with
        // it; mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        this.dependency = dependency;
        // A stored preference wins over the manifest meta-data default.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (!(packageManager == null)) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it the metaData bundle is
                    // not filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (!(applicationInfo == null)) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if ((bundle == null ? 0 : 1) != 0 && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Keep the default.
            }
        }
        // The value is fixed here, so a preference written later is not seen by this instance.
        this.dataCollectionEnabled = z;
    }
}
