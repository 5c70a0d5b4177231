/*
 * Provider whose get result depends on the kind fixed at construction: kind 0 returns whatever
 * GaugeManager.a() gives, and every other kind returns null.
 */
package app.metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;

import inject.Provider;

import java.util.Random;

import session.SessionInfo;

public final class GaugeSupplier implements Provider {
    // 0 supplies the gauge manager; any other kind supplies nothing
    public final int kind;

    public GaugeSupplier(int kind) {
        this.kind = kind;
    }

    @Override // inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return GaugeManager.a();
            default:
                {
                    // Reading this static field runs SessionInfo's class initializer if it has not
                    // run yet; the value itself is dropped.
                    Random random = SessionInfo.random;
                    return null;
                }
        }
    }
}
