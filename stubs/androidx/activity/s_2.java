// Shim for an R8-merged class (androidx.activity.s_2); i() = FirebaseDynamicLinks.getInstance(), whose a(intent)
// = getDynamicLink(intent), the pending link data given as ac.b_2. Hands on to the Dynamic Links stand-in.
package androidx.activity;

import android.content.Intent;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public final class s_2 {
    /** j(owner) = the owner's lifecycleScope (LifecycleOwnerKt), of the library's own scope class. */
    public static androidx.lifecycle.LifecycleCoroutineScopeImpl j(androidx.lifecycle.LifecycleOwner owner) {
        return (androidx.lifecycle.LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static DynamicLinks i() {
        return new DynamicLinks(FirebaseDynamicLinks.getInstance());
    }

    public static final class DynamicLinks {
        private final FirebaseDynamicLinks links;

        DynamicLinks(FirebaseDynamicLinks links) {
            this.links = links;
        }

        public n8.g_2<ac.b_2> a(Intent intent) {
            return new n8.g_2<>(links.getDynamicLink(intent).onSuccessTask(data -> Tasks.forResult(data == null ? null : new ac.b_2(data))));
        }
    }
}
