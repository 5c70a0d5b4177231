/*
 * Maps this module's four layout resource ids to their binding classes for the data binding
 * library. A layout id is first turned into a small local constant, then getDataBinder checks the
 * root view's tag against the expected "layout/<name>_0" string before it constructs the matching
 * binding. LayoutIdMap does the reverse lookup, from tag to layout id, and BrNames turns binding
 * variable ids back into names. collectDependencies returns an empty list, so no other mapper is
 * consulted.
 */
package com.meltevik.pilot.tyne.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltevik.pilot.tyne.home.databinding.ActivityMenuBindingImpl;
import com.meltevik.pilot.tyne.home.databinding.FragmentHomeBindingImpl;
import com.meltevik.pilot.tyne.home.databinding.FragmentWhyUpdateAfddBindingImpl;
import com.meltevik.pilot.tyne.home.databinding.ItemHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYMENU = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_FRAGMENTWHYUPDATEAFDD = 3;

  private static final int LAYOUT_ITEMHOME = 4;

  /**
   * Maps a resource id to a local constant, sized for the four layouts registered in the static
   * block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hager.hagerpilot.tyne_home.R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hager.hagerpilot.tyne_home.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hager.hagerpilot.tyne_home.R.layout.fragment_why_update_afdd, LAYOUT_FRAGMENTWHYUPDATEAFDD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hager.hagerpilot.tyne_home.R.layout.item_home, LAYOUT_ITEMHOME);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the fragment_home resource id yields 2, while an id from another module yields 0
    // and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must match the layout string exactly; a missing tag throws rather than
      // returning null, because the id has already been claimed as one of this module's layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its layout and otherwise throws with the tag it
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHYUPDATEAFDD: {
          if ("layout/fragment_why_update_afdd_0".equals(tag)) {
            return new FragmentWhyUpdateAfddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_why_update_afdd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout id.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for every layout here the method then still
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_home_0" returns item_home's resource id; any other string returns 0.
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids outside 0 to 17 give null, since SparseArray.get returns null for a missing key.
    String tmpVal = BrNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The empty list means this mapper brings in no other module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
   * compares, so the two tables must be edited together.
   */
  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

    static {
      layoutIdsByTag.put("layout/activity_menu_0", com.hager.hagerpilot.tyne_home.R.layout.activity_menu);
      layoutIdsByTag.put("layout/fragment_home_0", com.hager.hagerpilot.tyne_home.R.layout.fragment_home);
      layoutIdsByTag.put("layout/fragment_why_update_afdd_0", com.hager.hagerpilot.tyne_home.R.layout.fragment_why_update_afdd);
      layoutIdsByTag.put("layout/item_home_0", com.hager.hagerpilot.tyne_home.R.layout.item_home);
    }
  }

  /**
   * The index is the variable id and the value is its name; id 4, "model", is the one id
   * ItemHomeBindingImpl.setVariable accepts.
   */
  public static final class BrNames {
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
}
