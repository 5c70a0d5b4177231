/*
 * Holds the local state of GatewayDiscover's scan across suspensions. The fields keep values
 * between resumptions, and label records the point where execution stopped. On resumption,
 * invokeSuspend stores the result, sets a flag bit in label and calls scan again with null
 * arguments and itself, so everything that call needs comes from this object.
 */
package discovery;

import android.content.Context;
import android.net.wifi.WifiManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.gateway.GatewaysWishlist;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

@tj.e_2(c = "com.meltevik.sweetdiscover.SweetGatewayDiscover", f = "SweetGatewayDiscover.kt", l = {82, 86, 99}, m = "scan")
public final class ScanContinuation extends ContinuationImpl {
    public int label;
    public ArrayList matches;
    public GatewaysWishlist wishlist;
    public Iterator serviceTypeIterator;
    public Object savedValue;
    public Map resultMap;
    public Context context;
    public NoOpRegistrationListener registrationListener;
    public WifiManager.MulticastLock multicastLock;
    public final GatewayDiscover outer;
    public Object result;
    public GatewayDiscover2.ServiceType serviceType;
    public GatewayDiscover2.DiscoveryDuration discoveryDuration;

    public ScanContinuation(GatewayDiscover outer, rj.d_2<? super ScanContinuation> completion) {
        super((rj.d_2) completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 sets only the sign bit of label and leaves the lower bits unchanged.
        this.label |= 0x80000000;
        return this.outer.scan(null, null, null, null, this);
    }
}
