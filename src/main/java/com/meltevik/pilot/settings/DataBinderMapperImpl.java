/*
 * Maps layout resource ids and root-view tags to the binding classes for four layouts.
 * getDataBinder turns a resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks the root view's tag against the expected "layout/<name>_0" string before it
 * builds the matching binding implementation. getLayoutId works in the reverse direction through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable id into its name through
 * InnerBrLookup. The static tables are filled once when each class is initialised, and the shown
 * code only reads them after that.
 */
package com.meltevik.pilot.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.meltevik.pilot.settings.databinding.FragmentAccountBindingImpl;
import com.meltevik.pilot.settings.databinding.FragmentSettingsBindingImpl;
import com.meltevik.pilot.settings.databinding.ItemMoreBindingImpl;
import com.meltevik.pilot.settings.databinding.ItemPrivacyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 1;

  private static final int LAYOUT_FRAGMENTSETTINGS = 2;

  private static final int LAYOUT_ITEMMORE = 3;

  private static final int LAYOUT_ITEMPRIVACY = 4;

  /**
   * Keys are R.layout ids and values are the local constants above; the initial capacity of 4
   * matches the four entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hager.hagerpilot.settings.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hager.hagerpilot.settings.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hager.hagerpilot.settings.R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hager.hagerpilot.settings.R.layout.item_privacy, LAYOUT_ITEMPRIVACY);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
      int layoutId) {
    // For an unknown layoutId this yields 0, which skips the tag check and the switch and ends at
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the layout's root identifies which variant was inflated, so a view without a
      // tag can't be matched and the call throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the _0 variant is accepted for each layout; any other tag on a known layout is
      // rejected with an IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVACY: {
          if ("layout/item_privacy_0".equals(tag)) {
            return new ItemPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag or the call throws; once that check
    // passes, the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets. For example, "layout/item_more_0"
    // returns R.layout.item_more and "foo" returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id missing from the table, because SparseArray.get is called here
    // without a default.
    String localVal = InnerBrLookup.sKeys.get(localId);
    return localVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No dependent mappers are reported: the list is always empty.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Id 0 is the "_all" entry used for whole-object change notifications. The capacity of 19
     * matches the 19 entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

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
      sKeys.put(7798784, "privacy");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag: each tag that getDataBinder accepts
     * maps to its layout resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_account_0", com.hager.hagerpilot.settings.R.layout.fragment_account);
      sKeys.put("layout/fragment_settings_0", com.hager.hagerpilot.settings.R.layout.fragment_settings);
      sKeys.put("layout/item_more_0", com.hager.hagerpilot.settings.R.layout.item_more);
      sKeys.put("layout/item_privacy_0", com.hager.hagerpilot.settings.R.layout.item_privacy);
    }
  }
}
