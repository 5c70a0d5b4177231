/*
 * Maps the scan module's layout resources to their binding classes and back. getDataBinder first
 * turns a resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId does the reverse lookup, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names bindable variable ids through InnerBrLookup.
 * The three tables are static and filled once in static initialisers, so they must be kept in step
 * whenever a layout is added or renamed.
 */
package com.meltevik.pilot.scan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.hager.hagerpilot.scan.R;
import com.meltevik.pilot.scan.databinding.BaseDetectionStepsBindingImpl;
import com.meltevik.pilot.scan.databinding.FragmentDetectionStepsBindingImpl;
import com.meltevik.pilot.scan.databinding.FragmentModalDetectionStepsBindingImpl;
import com.meltevik.pilot.scan.databinding.FragmentPermissionBindingImpl;
import com.meltevik.pilot.scan.databinding.FragmentScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_BASEDETECTIONSTEPS = 1;

  private static final int LAYOUT_FRAGMENTDETECTIONSTEPS = 2;

  private static final int LAYOUT_FRAGMENTMODALDETECTIONSTEPS = 3;

  private static final int LAYOUT_FRAGMENTPERMISSION = 4;

  private static final int LAYOUT_FRAGMENTSCAN = 5;

  /**
   * Keyed by layout resource id and valued by the local codes above; the initial capacity of 5
   * matches the five entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_detection_steps, LAYOUT_BASEDETECTIONSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detection_steps, LAYOUT_FRAGMENTDETECTIONSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modal_detection_steps, LAYOUT_FRAGMENTMODALDETECTIONSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id not put above yields 0, so the if is skipped and null is returned;
    // R.layout.fragment_scan yields 5 and reaches the last case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout without a tag cannot be matched against any expected string, so
      // this fails before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDETECTIONSTEPS: {
          // The tag must equal the same string stored in InnerLayoutIdLookup for this layout; a
          // matching resource id with any other tag throws instead of building a binding over that
          // view tree.
          if ("layout/base_detection_steps_0".equals(tag)) {
            return new BaseDetectionStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_detection_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETECTIONSTEPS: {
          if ("layout/fragment_detection_steps_0".equals(tag)) {
            return new FragmentDetectionStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detection_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODALDETECTIONSTEPS: {
          if ("layout/fragment_modal_detection_steps_0".equals(tag)) {
            return new FragmentModalDetectionStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modal_detection_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSION: {
          if ("layout/fragment_permission_0".equals(tag)) {
            return new FragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP yields for an
    // unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For a known layout only the first view's tag is checked; no case here builds a binding from
    // several root views, so the result is null whenever no exception is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // An empty list means this mapper names no further mappers to consult.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 17.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps variable ids to their names; id 4, "model", is the id that
   * FragmentDetectionStepsBindingImpl.setVariable accepts.
   */
  public static final class InnerBrLookup {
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

  /**
   * Each tag string here is the one that getDataBinder compares against for the same layout, so
   * this table and the switch above must agree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/base_detection_steps_0", R.layout.base_detection_steps);
      sKeys.put("layout/fragment_detection_steps_0", R.layout.fragment_detection_steps);
      sKeys.put("layout/fragment_modal_detection_steps_0", R.layout.fragment_modal_detection_steps);
      sKeys.put("layout/fragment_permission_0", R.layout.fragment_permission);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
    }
  }
}
