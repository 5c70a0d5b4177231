/*
 * Maps this module's layouts to their binding classes for the data binding runtime. A layout
 * resource id first becomes a small local index through layoutIndexes. getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding implementation. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. collectDependencies gives the runtime the mappers of other modules, so ids
 * unknown here can be resolved there.
 */
package com.meltevik.pilot.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.pilot.core.databinding.ErrorBindingImpl;
import com.meltevik.pilot.core.databinding.ItemAfddBindingImpl;
import com.meltevik.pilot.core.databinding.ItemBannerBindingImpl;
import com.meltevik.pilot.core.databinding.LoadingBindingImpl;
import com.meltevik.pilot.core.databinding.LoadingErrorAndRetryBindingImpl;
import com.meltevik.pilot.core.databinding.LoadingViewBindingImpl;
import com.meltevik.pilot.core.databinding.NoDataBindingImpl;
import com.meltevik.pilot.core.databinding.OfflineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Maps a layout resource id to a local index from 1 to 8. Index 0 is never stored, because
   * SparseIntArray.get returns 0 for a missing key and callers treat 0 as a layout that does not
   * belong here.
   */
  public static final SparseIntArray layoutIndexes;

  static {
    layoutIndexes = new SparseIntArray(8);
    layoutIndexes.put(com.hager.hagerpilot.R.layout.error, 1);
    layoutIndexes.put(com.hager.hagerpilot.R.layout.item_afdd, 2);
    layoutIndexes.put(com.hager.hagerpilot.R.layout.item_banner, 3);
    layoutIndexes.put(com.hager.hagerpilot.R.layout.loading, 4);
    layoutIndexes.put(com.hager.hagerpilot.R.layout.loading_error_and_retry, 5);
    layoutIndexes.put(com.hager.hagerpilot.R.layout.loading_view, 6);
    layoutIndexes.put(com.hager.hagerpilot.R.layout.no_data, 7);
    layoutIndexes.put(com.hager.hagerpilot.R.layout.offline, 8);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each one covers the layouts and
    // variable ids of one dependency, so a layout that gets null here can still be bound by one of
    // them.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meltevik.sweetpotato.DataBinderMapperImpl());
    result.add(new com.meltevik.uitoolkit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is not a key, so this yields 0 and the method falls through to
    // null, which leaves the layout to the dependency mappers.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a binding layout carries a tag naming its layout and configuration.
      // Without the tag the view cannot be matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the default configuration, with the suffix _0, is accepted; any other tag on this
          // layout, for example "layout/error_1", falls through to the exception.
          if ("layout/error_0".equals(tag)) {
            return new ErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_afdd_0".equals(tag)) {
            return new ItemAfddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_afdd is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/loading_error_and_retry_0".equals(tag)) {
            return new LoadingErrorAndRetryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_error_and_retry is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/loading_view_0".equals(tag)) {
            return new LoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/no_data_0".equals(tag)) {
            return new NoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/offline_0".equals(tag)) {
            return new OfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value that layoutIndexes
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for layouts with several root views. For a layout known here it throws when
    // the first view is untagged and otherwise returns null, as it does for every other input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id gives null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps variable ids to names, using the same ids the bindings pass to setVariable and
   * notifyPropertyChanged: 16 for stateManager in ErrorBindingImpl and 4 for the item of
   * ItemAfddBindingImpl. Id 0 stands for all properties at once, which is the fieldId the onChange
   * handlers test for.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      sKeys = new SparseArray<String>(18);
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

  /**
   * Holds the inverse of the tag checks in getDataBinder: each tag maps to the layout whose root
   * view carries it, so getLayoutId("layout/offline_0") returns the offline layout id.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      sKeys = new HashMap<String, Integer>(8);
      sKeys.put("layout/error_0", com.hager.hagerpilot.R.layout.error);
      sKeys.put("layout/item_afdd_0", com.hager.hagerpilot.R.layout.item_afdd);
      sKeys.put("layout/item_banner_0", com.hager.hagerpilot.R.layout.item_banner);
      sKeys.put("layout/loading_0", com.hager.hagerpilot.R.layout.loading);
      sKeys.put("layout/loading_error_and_retry_0", com.hager.hagerpilot.R.layout.loading_error_and_retry);
      sKeys.put("layout/loading_view_0", com.hager.hagerpilot.R.layout.loading_view);
      sKeys.put("layout/no_data_0", com.hager.hagerpilot.R.layout.no_data);
      sKeys.put("layout/offline_0", com.hager.hagerpilot.R.layout.offline);
    }
  }
}
