/*
 * Resolves data-binding objects for the five layouts listed here. getDataBinder turns a layout
 * resource id into a small internal number through a lookup table, checks that the inflated root
 * carries the matching "layout/<name>_0" tag, and constructs the concrete binding class.
 * getLayoutId does the reverse, from tag to layout id, and convertBrIdToString maps bindable ids
 * to names. Unknown layouts give null or 0 rather than an error, while a known layout whose root
 * lacks or mismatches its tag throws.
 */
package com.meltevik.pilot.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.pilot_home.R;
import com.meltevik.pilot.home.databinding.FragmentAddServerBindingImpl;
import com.meltevik.pilot.home.databinding.FragmentAllGatewaysBindingImpl;
import com.meltevik.pilot.home.databinding.FragmentPilotHomeBindingImpl;
import com.meltevik.pilot.home.databinding.ItemAllGatewaysBindingImpl;
import com.meltevik.pilot.home.databinding.ItemHomeGatewayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers start at 1 because a SparseIntArray lookup returns 0 for a missing key, so
     * 0 means the layout is not handled here.
     */
    private static final int LAYOUT_FRAGMENTADDSERVER = 1;

    private static final int LAYOUT_FRAGMENTALLGATEWAYS = 2;

    private static final int LAYOUT_FRAGMENTPILOTHOME = 3;

    private static final int LAYOUT_ITEMALLGATEWAYS = 4;

    private static final int LAYOUT_ITEMHOMEGATEWAY = 5;

    /**
     * Filled once in the static block below, sized for the five layouts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_server, LAYOUT_FRAGMENTADDSERVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_gateways, LAYOUT_FRAGMENTALLGATEWAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pilot_home, LAYOUT_FRAGMENTPILOTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_gateways, LAYOUT_ITEMALLGATEWAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_gateway, LAYOUT_ITEMHOMEGATEWAY);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the table yields 0 and falls through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout must have been inflated with its binding tag on the root view.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTADDSERVER: {
                    // Only the "_0" tag of each layout is accepted; any other tag for a known
                    // layout throws with the received value in the message.
                    if ("layout/fragment_add_server_0".equals(tag)) {
                        return new FragmentAddServerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_server is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTALLGATEWAYS: {
                    if ("layout/fragment_all_gateways_0".equals(tag)) {
                        return new FragmentAllGatewaysBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_gateways is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPILOTHOME: {
                    if ("layout/fragment_pilot_home_0".equals(tag)) {
                        return new FragmentPilotHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pilot_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMALLGATEWAYS: {
                    if ("layout/item_all_gateways_0".equals(tag)) {
                        return new ItemAllGatewaysBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_all_gateways is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEGATEWAY: {
                    if ("layout/item_home_gateway_0".equals(tag)) {
                        return new ItemHomeGatewayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_gateway is invalid. Received: " + tag);
                }
            }
        }
        // Null signals that this mapper has no binding for the layout id.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no root to inspect, so null is returned at once.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no case builds a binding from several
            // roots, so a known layout still returns null once its tag is present.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get gives null for tags not listed, which is turned into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 17.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Empty with capacity 0: this mapper lists no other mappers to consult.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    public static final class InnerBrLookup {
        /**
         * Keys 0 to 17 are consecutive bindable ids; key 0, "_all", is the id the data binding
         * library uses to mean every property.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(18);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "drawable");
            sKeys.put(2, "enabled");
            sKeys.put(3, "loading");
            sKeys.put(4, "model");
            sKeys.put(5, "networkStatusModel");
            sKeys.put(6, "offlineDrawable");
            sKeys.put(7, "offlineDrawableTint");
            sKeys.put(8, "offlineText");
            sKeys.put(9, "offlineTextColor");
            sKeys.put(10, "online");
            sKeys.put(11, "onlineDrawable");
            sKeys.put(12, "onlineDrawableTint");
            sKeys.put(13, "onlineText");
            sKeys.put(14, "onlineTextColor");
            sKeys.put(15, "progressButtonModel");
            sKeys.put(16, "stateManager");
            sKeys.put(17, "visibility");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * The keys are exactly the tags checked in getDataBinder, so getLayoutId and getDataBinder
         * agree on each layout.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/fragment_add_server_0", com.hager.hagerpilot.pilot_home.R.layout.fragment_add_server);
            sKeys.put("layout/fragment_all_gateways_0", com.hager.hagerpilot.pilot_home.R.layout.fragment_all_gateways);
            sKeys.put("layout/fragment_pilot_home_0", com.hager.hagerpilot.pilot_home.R.layout.fragment_pilot_home);
            sKeys.put("layout/item_all_gateways_0", com.hager.hagerpilot.pilot_home.R.layout.item_all_gateways);
            sKeys.put("layout/item_home_gateway_0", com.hager.hagerpilot.pilot_home.R.layout.item_home_gateway);
        }
    }
}
