/*
 * Links four fragment layouts to their binding classes and converts binding-property ids to names.
 * getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching Impl binding. getLayoutId does the reverse, from tag string to
 * layout id, through InnerLayoutIdLookup. All tables are static, filled once in static
 * initializers and shared by every instance, so the tag strings in the switch, in sKeys and in the
 * layouts must stay identical.
 */
package com.meltevik.pilot.cgu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.hager.hagerpilot.cgu.R;
import com.meltevik.pilot.cgu.databinding.FragmentCguBindingImpl;
import com.meltevik.pilot.cgu.databinding.FragmentDisclaimerBindingImpl;
import com.meltevik.pilot.cgu.databinding.FragmentGdprBindingImpl;
import com.meltevik.pilot.cgu.databinding.FragmentOnboardingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCGU = 1;

  private static final int LAYOUT_FRAGMENTDISCLAIMER = 2;

  private static final int LAYOUT_FRAGMENTGDPR = 3;

  private static final int LAYOUT_FRAGMENTONBOARDING = 4;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key; the
   * callers' "> 0" test relies on that to tell an unknown layout apart from a known one.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cgu, LAYOUT_FRAGMENTCGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disclaimer, LAYOUT_FRAGMENTDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdpr, LAYOUT_FRAGMENTGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, skips the switch and ends in the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails before the switch. A present but different tag reaches the case and
      // raises IllegalArgumentException naming the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCGU: {
          // Example: layoutId R.layout.fragment_cgu maps to 1, so the tag must equal exactly
          // "layout/fragment_cgu_0" for a FragmentCguBindingImpl to be built.
          if("layout/fragment_cgu_0".equals(tag)) {
            return new FragmentCguBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cgu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCLAIMER: {
          if("layout/fragment_disclaimer_0".equals(tag)) {
            return new FragmentDisclaimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGDPR: {
          if("layout/fragment_gdpr_0".equals(tag)) {
            return new FragmentGdprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same result as a tag not found in sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] from being read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked for null; no path in this method
    // builds a binding, so it returns null whenever it does not throw.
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
  public List<DataBinderMapper> collectDependencies() {
    // This mapper has no other mappers to delegate to, so it returns an empty list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_cgu_0", R.layout.fragment_cgu);
      sKeys.put("layout/fragment_disclaimer_0", R.layout.fragment_disclaimer);
      sKeys.put("layout/fragment_gdpr_0", R.layout.fragment_gdpr);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
    }
  }

  public static final class InnerBrLookup {
    /**
     * The index is the binding-property id. The Impl classes treat id 0 ("_all") as every property
     * changing at once, and id 4 ("model") is the id their setVariable accepts.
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

  @Override
  public String convertBrIdToString(int id) {
    // An id outside 0..17 returns null, because SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(id);
  }
}
