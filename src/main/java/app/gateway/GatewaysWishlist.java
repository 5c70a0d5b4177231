/*
 * Value holder for a list of gateway models, with equality, hash and string form all delegated to
 * that list, so two wishlists are equal when their lists hold the same models in the same order.
 */
package app.gateway;

import java.util.List;
import java.util.Objects;

public final class GatewaysWishlist {

    public final List<Gateway.GatewayModel> gatewayModels;

    @SuppressWarnings("unchecked")
    public GatewaysWishlist(List<? extends Gateway.GatewayModel> gatewayModels) {
        // The unchecked cast only widens the element type; the caller's list is kept as given, so
        // later changes made through it show up here.
        this.gatewayModels = (List<Gateway.GatewayModel>) gatewayModels;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GatewaysWishlist)) {
            return false;
        }
        GatewaysWishlist other = (GatewaysWishlist) o;
        return Objects.equals(gatewayModels, other.gatewayModels);
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, which agrees with equals comparing the lists.
        return gatewayModels.hashCode();
    }

    @Override
    public final String toString() {
        return "GatewaysWishlist(gatewayModels=" + gatewayModels + ")";
    }
}
