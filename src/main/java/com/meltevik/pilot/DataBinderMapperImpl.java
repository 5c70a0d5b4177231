/*
 * Gives the data binding runtime lookup tables for this module and a list of four further mappers.
 * Its two layout tables are created empty, and no code in this class fills them. So neither
 * getDataBinder overload constructs a binding: each returns null, or throws when a layout found in
 * layoutIds has an untagged view. Property ids 0 to 17 are turned into names through the fixed
 * BrIdNames table.
 */
package com.meltevik.pilot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * No entries are added in this class. SparseIntArray.get returns 0 for a missing key, which
     * both getDataBinder overloads treat as an unknown layout, so they skip the tag check.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

 public static final class LayoutIdMap {
  public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
    }

 public static final class BrIdNames {
  /**
   * Ids 0 to 17 are contiguous, so convertBrIdToString(17) yields "visibility" and any id outside
   * that range yields null.
   */
  public static final SparseArray<String> namesById = new SparseArray<String>(18);
  static {
    namesById.put(0, "_all");
    namesById.put(1, "drawable");
    namesById.put(2, "enabled");
    namesById.put(3, "loading");
    namesById.put(4, "model");
    namesById.put(5, "networkStatusModel");
    namesById.put(6, "offlineDrawable");
    namesById.put(7, "offlineDrawableTint");
    namesById.put(8, "offlineText");
    namesById.put(9, "offlineTextColor");
    namesById.put(10, "online");
    namesById.put(11, "onlineDrawable");
    namesById.put(12, "onlineDrawableTint");
    namesById.put(13, "onlineText");
    namesById.put(14, "onlineTextColor");
    namesById.put(15, "progressButtonModel");
    namesById.put(16, "stateManager");
    namesById.put(17, "visibility");
  }
    }

    /**
     * Whenever it returns, the result is null; a layout id present in layoutIds only adds the
     * requirement that the view carry a tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and absent tags both give 0, and nothing in this class puts entries into idsByName.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return BrIdNames.namesById.get(localId);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below; every call builds a new list and new
        // mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.meltevik.pilot.core.DataBinderMapperImpl());
        result.add(new com.meltevik.sweetpotato.DataBinderMapperImpl());
        result.add(new com.meltevik.uitoolkit.DataBinderMapperImpl());
        return result;
    }
}
