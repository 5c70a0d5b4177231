/*
 * Declares a scan over the local network for a list of service types, plus the two value types
 * that callers pass to it. ServiceType pairs a DNS-SD service type string with a numeric code, a
 * cache name and a port. DiscoveryDuration carries how long to listen, with equality and hashing
 * based on its value.
 */
package discovery;

import android.app.Application;

import app.gateway.GatewaysWishlist;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Scans the local network to discover available gateways.
 */
public interface GatewayDiscover2 {

    Object scan(Application context, List serviceTypes, DiscoveryDuration discoveryDuration, GatewaysWishlist wishlist, rj.d_2 continuation);

    enum ServiceType {
        HagerTcp("_hager._tcp.", 1, "SweetGatewayDiscoverAcmeTcp"),
        HttpTcp("_http._tcp.", 2, "SweetGatewayDiscoverHttpTcp");

        public final String serviceTypeName;
        /**
         * ServiceTypeComparator orders types by this code: HagerTcp has 1 and HttpTcp has 2.
         */
        public final int code;
        public final String cacheName;
        /**
         * This is not a constructor argument, so every constant gets port 80.
         */
        public final int port;

        ServiceType(String serviceTypeName, int serviceCode, String cacheName) {
            this.serviceTypeName = serviceTypeName;
            this.code = serviceCode;
            this.cacheName = cacheName;
            this.port = 80;
        }
    }

    final class DiscoveryDuration implements Serializable {

        public final long duration;
        public final TimeUnit durationUnit;

        public DiscoveryDuration(TimeUnit durationTimeUnit) {
            zj.i_2.f("durationTimeUnit", durationTimeUnit);
            // The amount is fixed at 3000 whatever the caller passes, and only the unit varies.
            // For example, MILLISECONDS gives three seconds, while SECONDS gives fifty minutes.
            this.duration = 3000L;
            this.durationUnit = durationTimeUnit;
        }

        public final boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof DiscoveryDuration)) {
                return false;
            }
            DiscoveryDuration other2 = (DiscoveryDuration) other;
            if (this.duration != other2.duration) {
                return false;
            }
            // Enum constants are singletons, so identity comparison of the units is enough.
            return this.durationUnit == other2.durationUnit;
        }

        public final int hashCode() {
            // Example: for unit U the duration 3000 contributes Long.hashCode(3000) * 31 = 93000,
            // so the hash is U.hashCode() + 93000.
            return this.durationUnit.hashCode() + (Long.hashCode(this.duration) * 31);
        }

        public final String toString() {
            return "DiscoveryDuration(duration=" + this.duration + ", durationTimeUnit=" + this.durationUnit + ")";
        }
    }
}
