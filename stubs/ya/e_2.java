// Shim for R8's name of Firebase's FirebaseApp (ya.e_2): c() = getInstance(), a() = checkNotDeleted(),
// field a = the application context. Hands on to the FirebaseApp stand-in.
package ya;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class e_2 {
    public final Context a;

    private e_2(Context applicationContext) {
        this.a = applicationContext;
    }

    public static e_2 c() {
        return new e_2(FirebaseApp.getInstance().getApplicationContext());
    }

    public void a() {
        // the stand-in app is never deleted
    }
}
