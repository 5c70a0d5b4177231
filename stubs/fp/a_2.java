// Stands in for the runtime-permission helper the app calls under the obfuscated name fp.a_2
// (hasPermissions(context, perms...): every permission granted).
package fp;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
