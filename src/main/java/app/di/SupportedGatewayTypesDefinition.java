/*
 * Koin definition returning a GatewaysWishlist over a fixed list of seven gateway models, in the
 * listed order. Bound as a singleton, it is built once on first lookup, and the receiver and
 * parameters are ignored.
 */
package app.di;

import core.ServiceHolder;
import kotlin.jvm.functions.Function2;
import app.gateway.Gateway;
import app.gateway.GatewaysWishlist;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SupportedGatewayTypesDefinition extends Lambda implements Function2 {
    public final ServiceHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        this.$holder.getClass();
        // Adding or removing a model here changes the list that every user of the wishlist sees.
        return new GatewaysWishlist(CollectionsKt.listOf(new Gateway.GatewayModel[]{Gateway.GatewayModel.TJA510, Gateway.GatewayModel.TJA665, Gateway.GatewayModel.TJA560,
                Gateway.GatewayModel.TJA470, Gateway.GatewayModel.TJA670, Gateway.GatewayModel.RTD610A, Gateway.GatewayModel.XEM461}));
    }

    public SupportedGatewayTypesDefinition(ServiceHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
