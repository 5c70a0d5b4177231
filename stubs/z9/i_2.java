// Shim for Play's app-update module (z9.i_2) holding the context the manager is made from.
package z9;

import android.content.Context;

public final class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
