/*
 * Maps this module's two data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local code, then the root view's tag must match the
 * exact layout tag before the matching Impl is built. Unknown ids give null, while a missing or
 * wrong tag throws. LayoutIds gives the reverse lookup from tag to layout id, and BrIdNames turns
 * binding variable ids into names; no other mapper is chained.
 */
package com.meltevik.pilot.configurator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.configurator.R;
import com.meltevik.pilot.configurator.databinding.FragmentConfiguratorBindingImpl;
import com.meltevik.pilot.configurator.databinding.FragmentLocalLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes must stay above 0, because SparseIntArray.get returns 0 for absent keys and
     * getDataBinder reads 0 as a layout it does not handle.
     */
    private static final int LAYOUT_FRAGMENTCONFIGURATOR = 1;

    private static final int LAYOUT_FRAGMENTLOCALLOGIN = 2;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_configurator, LAYOUT_FRAGMENTCONFIGURATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_login, LAYOUT_FRAGMENTLOCALLOGIN);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, the resource id of fragment_local_login gives 2, which leads to the tag
        // check and FragmentLocalLoginBindingImpl; any other id gives 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTCONFIGURATOR: {
                    // The tag must match exactly, so a root tagged for any other variant of this
                    // layout is rejected with IllegalArgumentException.
                    if ("layout/fragment_configurator_0".equals(tag)) {
                        return new FragmentConfiguratorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_configurator is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCALLOGIN: {
                    if ("layout/fragment_local_login_0".equals(tag)) {
                        return new FragmentLocalLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_local_login is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag: a null or unknown tag gives 0, a
        // known one gives the layout resource id.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] view, int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        if((INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) <= 0) {
            return null;
        }
        if(view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // An empty list means lookups for other modules' layouts are not delegated from here.
        List<DataBinderMapper> result = new ArrayList<>(0);
        return result;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Ids outside 0 to 17 give null.
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }

    public static final class BrIdNames {
        /**
         * Ids 0 to 17 follow the alphabetical order of the names, with _all at 0; the capacity 18
         * equals the number of entries.
         */
        public static final SparseArray<String> brNames = new SparseArray<String>(18);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "drawable");
            brNames.put(2, "enabled");
            brNames.put(3, "loading");
            brNames.put(4, "model");
            brNames.put(5, "networkStatusModel");
            brNames.put(6, "offlineDrawable");
            brNames.put(7, "offlineDrawableTint");
            brNames.put(8, "offlineText");
            brNames.put(9, "offlineTextColor");
            brNames.put(10, "online");
            brNames.put(11, "onlineDrawable");
            brNames.put(12, "onlineDrawableTint");
            brNames.put(13, "onlineText");
            brNames.put(14, "onlineTextColor");
            brNames.put(15, "progressButtonModel");
            brNames.put(16, "stateManager");
            brNames.put(17, "visibility");
        }
    }

    public static final class LayoutIds {
        /**
         * Keys are the root tags that getDataBinder checks, so this map and
         * INTERNAL_LAYOUT_ID_LOOKUP must gain entries together when a layout is added.
         */
        public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(2);
        static {
            idsByTag.put("layout/fragment_configurator_0", Integer.valueOf(R.layout.fragment_configurator));
            idsByTag.put("layout/fragment_local_login_0", Integer.valueOf(R.layout.fragment_local_login));
        }
    }
}
