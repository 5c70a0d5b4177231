// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// androidx core ContentInfoCompat and its builders (a_2 for API 31, c_2 before).
package z2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class d_2 {
    public final ClipData clip;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    d_2(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    public interface b_2 {
        void a(Uri linkUri);

        void setExtras(Bundle extras);

        d_2 build();
    }

    public static class c_2 implements b_2 {
        private final d_2 content;

        public c_2(ClipData clip, int source) {
            content = new d_2(clip, source);
        }

        @Override
        public void a(Uri linkUri) {
            content.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            content.extras = extras;
        }

        @Override
        public d_2 build() {
            return content;
        }
    }

    public static final class a_2 extends c_2 {
        public a_2(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
