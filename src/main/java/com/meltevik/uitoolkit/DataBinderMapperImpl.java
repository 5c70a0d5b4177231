/*
 * Decides which generated binding class to build for an inflated layout of this toolkit module,
 * and translates between binding ids and names. getDataBinder uses layoutIds to turn a layout id
 * into a local constant. It then checks the root view's tag against the expected string before it
 * constructs the matching binding implementation. getLayoutId goes the other way, from a tag to a
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three
 * tables are filled in static initializers.
 */
package com.meltevik.uitoolkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.R;
import com.meltevik.uitoolkit.databinding.HgsUiToolkitNetworkStatusBindingImpl;
import com.meltevik.uitoolkit.databinding.HgsUiToolkitProgressButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }

    private static final int LAYOUT_HGSUITOOLKITNETWORKSTATUS = 1;
    private static final int LAYOUT_HGSUITOOLKITPROGRESSBUTTON = 2;
    /**
     * Keys are layout ids and values the local constants above. SparseIntArray.get returns 0 for
     * an absent key, so the constants start at 1 and 0 means the layout is not one of this
     * module's.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.hgs_ui_toolkit_network_status, LAYOUT_HGSUITOOLKITNETWORKSTATUS);
        sparseIntArray.put(R.layout.hgs_ui_toolkit_progress_button, LAYOUT_HGSUITOOLKITPROGRESSBUTTON);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(1);
        // The data binding library's base-adapter mapper is the only dependency, which matches the
        // list capacity of 1.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: the progress-button layout id maps to 2 and reaches the second case. A layout
        // id from elsewhere maps to 0, skips the tag check and yields null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails here instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_HGSUITOOLKITNETWORKSTATUS: {
                    // Only this exact tag is accepted. Any other tag throws
                    // IllegalArgumentException naming the received value.
                    if ("layout/hgs_ui_toolkit_network_status_0".equals(tag)) {
                        return new HgsUiToolkitNetworkStatusBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hgs_ui_toolkit_network_status is invalid. Received: " + tag);
                }
                case  LAYOUT_HGSUITOOLKITPROGRESSBUTTON: {
                    if ("layout/hgs_ui_toolkit_progress_button_0".equals(tag)) {
                        return new HgsUiToolkitProgressButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hgs_ui_toolkit_progress_button is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null or unknown tag yields 0, the same value layoutIds gives for a layout that is not
        // in this module.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Every path returns null. The one effect is that it throws when layoutId belongs to this
        // module and views[0] has no tag.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 through 15.
        return InnerBrLookup.sKeys.get(localId);
    }

    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "drawable");
            sKeys.put(2, "enabled");
            sKeys.put(3, "loading");
            sKeys.put(4, "networkStatusModel");
            sKeys.put(5, "offlineDrawable");
            sKeys.put(6, "offlineDrawableTint");
            sKeys.put(7, "offlineText");
            sKeys.put(8, "offlineTextColor");
            sKeys.put(9, "online");
            sKeys.put(10, "onlineDrawable");
            sKeys.put(11, "onlineDrawableTint");
            sKeys.put(12, "onlineText");
            sKeys.put(13, "onlineTextColor");
            sKeys.put(14, "progressButtonModel");
            sKeys.put(15, "visibility");
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * Each key is a tag that getDataBinder accepts, and each value is the layout id that
         * layoutIds maps to a local constant.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/hgs_ui_toolkit_network_status_0", R.layout.hgs_ui_toolkit_network_status);
            sKeys.put("layout/hgs_ui_toolkit_progress_button_0", R.layout.hgs_ui_toolkit_progress_button);
        }
    }
}
