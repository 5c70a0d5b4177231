/*
 * Per-gateway display state that can be serialized. Mode, connection status and the error flag are
 * mutable, while the gateway, host hashcode and display type stay fixed. getStatusIconRes and
 * getErrorViewVisibility turn enum positions into a drawable or a View visibility, and equals,
 * hashCode and toString cover all six fields.
 */
package gateway.model;

import android.view.View;

import com.hager.hagerpilot.R;
import com.meltevik.pilot.home.viewmodel.fragment.BaseHomeFragmentViewModel;

import app.gateway.Gateway;

import java.io.Serializable;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class GatewayItemModel implements Serializable {
    public final Gateway gateway;
    public BaseHomeFragmentViewModel.ViewMode mode;
    public Gateway.ConnectionState status;
    public boolean displayErrorView;
    public final String fragmentHostIdentityHashcode;
    public final BaseHomeFragmentViewModel.GatewayDisplayType gatewayDisplayType;

    public GatewayItemModel(Gateway gateway, BaseHomeFragmentViewModel.ViewMode mode,
            String fragmentHostIdentityHashcode, BaseHomeFragmentViewModel.GatewayDisplayType gatewayDisplayType) {
        this.gateway = gateway;
        this.mode = mode;
        // A new item always starts with status Unknown and displayErrorView false, whatever state
        // the gateway is actually in.
        status = Gateway.ConnectionState.Unknown;
        displayErrorView = false;
        this.fragmentHostIdentityHashcode = fragmentHostIdentityHashcode;
        this.gatewayDisplayType = gatewayDisplayType;
    }

    // Icon picked by the position of the connection state in its enum.
    public final int getStatusIconRes() {
        // Ordinals 0, 1 and 2 map to green, red and orange. Any other ordinal throws
        // NoWhenBranchMatchedException, so adding or reordering ConnectionState constants changes
        // or breaks this mapping.
        switch (status.ordinal()) {
            case 0:
                return R.drawable.ic_green;
            case 1:
                return R.drawable.ic_red;
            case 2:
                return R.drawable.ic_orange;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getErrorViewVisibility() {
        // Display type ordinal 0 always hides the error view with GONE. Ordinal 1 shows it, except
        // in Selection mode, where INVISIBLE hides it but keeps its layout space. Any other
        // ordinal throws.
        switch (gatewayDisplayType.ordinal()) {
            case 0:
                return View.GONE;
            case 1:
                return mode == BaseHomeFragmentViewModel.ViewMode.Selection ? View.INVISIBLE : View.VISIBLE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GatewayItemModel)) {
            return false;
        }
        GatewayItemModel other = (GatewayItemModel) o;
        // Gateway and the host hashcode are compared with Objects.equals, so two nulls count as
        // equal here.
        if (!Objects.equals(gateway, other.gateway)) {
            return false;
        }
        if (mode != other.mode) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (displayErrorView != other.displayErrorView) {
            return false;
        }
        if (!Objects.equals(fragmentHostIdentityHashcode, other.fragmentHostIdentityHashcode)) {
            return false;
        }
        return gatewayDisplayType == other.gatewayDisplayType;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31 in the same order as equals, wrapping on int
        // overflow. Gateway, mode, status, host hashcode and display type must be non-null here.
        // Mode, status and displayErrorView can change, so the hash changes with them.
        int result = ((gateway.hashCode() * 31 + mode.hashCode()) * 31 + status.hashCode()) * 31;
        result = (result + (displayErrorView ? 1 : 0)) * 31 + fragmentHostIdentityHashcode.hashCode();
        return result * 31 + gatewayDisplayType.hashCode();
    }

    @Override
    public final String toString() {
        return "GatewayItemModel(gateway=" + gateway + ", mode=" + mode + ", status=" + status + ", displayErrorView="
                + displayErrorView + ", fragmentHostIdentityHashcode=" + fragmentHostIdentityHashcode
                + ", gatewayDisplayType=" + gatewayDisplayType + ")";
    }
}
