/*
 * Looks up a string by its resource name at run time, in the application's own package, and
 * returns null when no such string exists.
 */
package app.mapping;

import android.app.Application;
import android.content.res.Resources;

import logging.Logger2;

import util.NullChecks;

public final class StringResourceLookup {

    public static String getStringByName(Application application, String name) {
        NullChecks.checkNotNull("context", application);
        NullChecks.checkNotNull("name", name);
        try {
            return application.getString(
                application.getResources().getIdentifier(name, "string", application.getPackageName())
            );
        } catch (Resources.NotFoundException e) {
            Logger2.logger.d("Failed to get string by name: ".concat(name));
            return null;
        }
    }
}
