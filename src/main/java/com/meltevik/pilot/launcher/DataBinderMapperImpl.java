/*
 * Maps this module's three data-bound layouts to their concrete binding classes and translates
 * binding-variable ids to names. getDataBinder turns a layout resource id into a small local
 * number through layoutIds. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding implementation. getLayoutId does
 * the reverse lookup, from tag to layout id, through LayoutIdLookup. Layouts and ids missing from
 * these tables give null or 0 rather than an error, and the mapper reports no dependency mappers.
 */
package com.meltevik.pilot.launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.launcher.R;
import com.meltevik.pilot.launcher.databinding.FragmentDynamicLinksBindingImpl;
import com.meltevik.pilot.launcher.databinding.FragmentLauncherBindingImpl;
import com.meltevik.pilot.launcher.databinding.ItemLauncherBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that is not in this module.
   */
  private static final int LAYOUT_FRAGMENTDYNAMICLINKS = 1;

  private static final int LAYOUT_FRAGMENTLAUNCHER = 2;

  private static final int LAYOUT_ITEMLAUNCHER = 3;

  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_dynamic_links, LAYOUT_FRAGMENTDYNAMICLINKS);
    layoutIds.put(R.layout.fragment_launcher, LAYOUT_FRAGMENTLAUNCHER);
    layoutIds.put(R.layout.item_launcher, LAYOUT_ITEMLAUNCHER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_launcher maps to 2 and takes the second case, while a layout id
    // from elsewhere maps to 0, skips the block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag names the layout variant the view was inflated from; a missing tag throws
      // RuntimeException and a mismatched one throws IllegalArgumentException instead of building
      // a binding over the wrong views.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDYNAMICLINKS: {
          if ("layout/fragment_dynamic_links_0".equals(tag)) {
            return new FragmentDynamicLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_links is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCHER: {
          if ("layout/fragment_launcher_0".equals(tag)) {
            return new FragmentLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAUNCHER: {
          if ("layout/item_launcher_0".equals(tag)) {
            return new ItemLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_launcher is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value layoutIds uses for an unknown
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)  {
    // Every path in this overload returns null; for a known layout the first view must still carry
    // a tag, or a RuntimeException is thrown.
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
  public final List<DataBinderMapper> collectDependencies() {
    // An empty list means this mapper consults no other module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 17.
    String tmpVal = BrIdNameLookup.brIdToName.get(localId);
    return tmpVal;
  }

  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
      tagToLayoutId.put("layout/fragment_dynamic_links_0", R.layout.fragment_dynamic_links);
      tagToLayoutId.put("layout/fragment_launcher_0", R.layout.fragment_launcher);
      tagToLayoutId.put("layout/item_launcher_0", R.layout.item_launcher);
    }
  }


  public static final class BrIdNameLookup {
    /**
     * Index 4, "model", is the id that the fragment and item bindings accept in setVariable and
     * pass to notifyPropertyChanged.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(18);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "drawable");
      brIdToName.put(2, "enabled");
      brIdToName.put(3, "loading");
      brIdToName.put(4, "model");
      brIdToName.put(5, "networkStatusModel");
      brIdToName.put(6, "offlineDrawable");
      brIdToName.put(7, "offlineDrawableTint");
      brIdToName.put(8, "offlineText");
      brIdToName.put(9, "offlineTextColor");
      brIdToName.put(10, "online");
      brIdToName.put(11, "onlineDrawable");
      brIdToName.put(12, "onlineDrawableTint");
      brIdToName.put(13, "onlineText");
      brIdToName.put(14, "onlineTextColor");
      brIdToName.put(15, "progressButtonModel");
      brIdToName.put(16, "stateManager");
      brIdToName.put(17, "visibility");
    }
  }
}
