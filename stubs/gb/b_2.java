// Stand-in for Firebase App Distribution (gb.b_2 = FirebaseAppDistribution), not served here: a() = getInstance(),
// b() = updateIfNewReleaseAvailable() (an UpdateTask whose p(listener) = addOnProgressListener), c() = the
// tester sign-in. There is never a new release: both tasks succeed at once; the listeners are kept.
package gb;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private static final b_2 instance = new b_2();

    public final List<e_2> progressListeners = new ArrayList<>();

    public static b_2 a() {
        return instance;
    }

    public UpdateTask b() {
        return new UpdateTask();
    }

    public n8.g_2<Void> c() {
        return new n8.g_2<>(Tasks.forResult(null));
    }

    public final class UpdateTask extends n8.g_2<Void> {
        UpdateTask() {
            super(Tasks.forResult(null));
        }

        public UpdateTask p(e_2 listener) {
            progressListeners.add(listener);
            return this;
        }
    }
}
