/*
 * Resolves which concrete binding class to build for an inflated view of one of five layouts, and
 * answers the reverse lookups the data binding runtime asks of a mapper. getDataBinder turns the
 * resource layout id into a small local code through layoutIdLookup, then checks the root view's
 * tag string before constructing the matching Impl class. getLayoutId goes the other way, from
 * that tag string to the resource id, through InnerLayoutIdLookup, while convertBrIdToString names
 * binding variable ids through InnerBrLookup. All three tables are filled once in static
 * initializers.
 */
package com.meltevik.pilot.update;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.afdd_firmware_update.R;
import com.meltevik.pilot.update.databinding.FragmentPushToTestBindingImpl;
import com.meltevik.pilot.update.databinding.FragmentRecommendationsBindingImpl;
import com.meltevik.pilot.update.databinding.FragmentTransferBindingImpl;
import com.meltevik.pilot.update.databinding.FragmentUpdateBindingImpl;
import com.meltevik.pilot.update.databinding.ItemPushToTestStepBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get answers 0 for an unknown key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTPUSHTOTEST = 1;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONS = 2;

  private static final int LAYOUT_FRAGMENTTRANSFER = 3;

  private static final int LAYOUT_FRAGMENTUPDATE = 4;

  private static final int LAYOUT_ITEMPUSHTOTESTSTEP = 5;

  /**
   * Keyed by resource layout id and valued by the LAYOUT_ constants above; the switch in
   * getDataBinder depends on both staying in step.
   */
  public static final SparseIntArray layoutIdLookup;

  static {
    layoutIdLookup = new SparseIntArray(5);
    layoutIdLookup.put(R.layout.fragment_push_to_test, LAYOUT_FRAGMENTPUSHTOTEST);
    layoutIdLookup.put(R.layout.fragment_recommendations, LAYOUT_FRAGMENTRECOMMENDATIONS);
    layoutIdLookup.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
    layoutIdLookup.put(R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
    layoutIdLookup.put(R.layout.item_push_to_test_step, LAYOUT_ITEMPUSHTOTESTSTEP);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id outside this table get returns 0, the if below is skipped and the method
    // answers null instead of throwing.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is an error, unlike an unknown layout id, which only yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPUSHTOTEST: {
          // Example: fragment_push_to_test maps to local code 1, and only the exact tag
          // "layout/fragment_push_to_test_0" builds FragmentPushToTestBindingImpl; any other tag,
          // even another known layout's, throws.
          if ("layout/fragment_push_to_test_0".equals(tag)) {
            return new FragmentPushToTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_to_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDATIONS: {
          if ("layout/fragment_recommendations_0".equals(tag)) {
            return new FragmentRecommendationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommendations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFER: {
          if ("layout/fragment_transfer_0".equals(tag)) {
            return new FragmentTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATE: {
          if ("layout/fragment_update_0".equals(tag)) {
            return new FragmentUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUSHTOTESTSTEP: {
          if ("layout/item_push_to_test_step_0".equals(tag)) {
            return new ItemPushToTestStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_push_to_test_step is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null, a known layout whose first view has
    // no tag throws, and every remaining path also ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Reverse of the tag check: a tag such as "layout/fragment_update_0" gives
    // R.layout.fragment_update, and a null or unrecognised tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Example: id 3 gives "loading"; SparseArray.get yields null for an id missing from the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // An empty list, so this mapper brings in no further mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Id 0, "_all", is the id meaning every property; ids 1 to 17 follow the alphabetical order of
     * the names.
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
     * Keys must equal the tag strings tested in getDataBinder, or getLayoutId and getDataBinder
     * would disagree about the same view.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_push_to_test_0", R.layout.fragment_push_to_test);
      sKeys.put("layout/fragment_recommendations_0", R.layout.fragment_recommendations);
      sKeys.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      sKeys.put("layout/fragment_update_0", R.layout.fragment_update);
      sKeys.put("layout/item_push_to_test_step_0", R.layout.item_push_to_test_step);
    }
  }
}
