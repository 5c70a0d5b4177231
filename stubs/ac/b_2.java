// Shim for R8's name of Firebase Dynamic Links' PendingDynamicLinkData (ac.b_2): field a = its DynamicLinkData,
// whose field z is the deep link as a string. Built from the stand-in's PendingDynamicLinkData.
package ac;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public final class b_2 {
    public final LinkData a;

    public b_2(PendingDynamicLinkData data) {
        this.a = new LinkData(data.getLink() == null ? null : data.getLink().toString());
    }

    public static final class LinkData {
        public final String z;

        LinkData(String deepLink) {
            this.z = deepLink;
        }
    }
}
