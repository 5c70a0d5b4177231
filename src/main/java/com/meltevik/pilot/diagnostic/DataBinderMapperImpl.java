/*
 * Maps layout resource ids and view tags to the binding classes of the diagnostic guide module. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small internal number,
 * which getDataBinder switches on. The root view's tag must then match the exact "layout/<name>_0"
 * string before the matching binding is built. InnerLayoutIdLookup gives the reverse path from tag
 * to layout id, InnerBrLookup turns variable ids into names, and the mapper declares no dependent
 * mappers.
 */
package com.meltevik.pilot.diagnostic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hager.hagerpilot.diagnostic_guide.R;
import com.meltevik.pilot.diagnostic.databinding.FragmentWelleRixBindingImpl;
import com.meltevik.pilot.diagnostic.databinding.FragmentWelleRixStepBindingImpl;
import com.meltevik.pilot.diagnostic.databinding.ItemAnswerBindingImpl;
import com.meltevik.pilot.diagnostic.databinding.ItemButtonGhostBindingImpl;
import com.meltevik.pilot.diagnostic.databinding.ItemButtonMainBindingImpl;
import com.meltevik.pilot.diagnostic.databinding.ItemDiagnosticMessageBindingImpl;
import com.meltevik.pilot.diagnostic.databinding.ItemQuestionAnswersBindingImpl;
import com.meltevik.pilot.diagnostic.databinding.ItemStepBindingImpl;
import com.meltevik.pilot.diagnostic.databinding.ItemStepsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTDIAGNOSTICGUIDE = 1;

  private static final int LAYOUT_FRAGMENTDIAGNOSTICGUIDESTEP = 2;

  private static final int LAYOUT_ITEMANSWER = 3;

  private static final int LAYOUT_ITEMBUTTONGHOST = 4;

  private static final int LAYOUT_ITEMBUTTONMAIN = 5;

  private static final int LAYOUT_ITEMDIAGNOSTICMESSAGE = 6;

  private static final int LAYOUT_ITEMQUESTIONANSWERS = 7;

  private static final int LAYOUT_ITEMSTEP = 8;

  private static final int LAYOUT_ITEMSTEPS = 9;

  /**
   * Keyed by resource layout id and valued by the internal numbers above; the capacity 9 matches
   * the nine layouts put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnostic_guide, LAYOUT_FRAGMENTDIAGNOSTICGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnostic_guide_step, LAYOUT_FRAGMENTDIAGNOSTICGUIDESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_ghost, LAYOUT_ITEMBUTTONGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_main, LAYOUT_ITEMBUTTONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diagnostic_message, LAYOUT_ITEMDIAGNOSTICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_answers, LAYOUT_ITEMQUESTIONANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_step, LAYOUT_ITEMSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_steps, LAYOUT_ITEMSTEPS);
  }

  /**
   * For example, R.layout.item_step looks up to 8. Any unregistered layout id looks up to 0 and
   * falls through to return null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view. A tagless root with a known layout id is an error, not
      // an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. For item_step, the tag
      // "layout/item_step_0" builds ItemStepBindingImpl, while any other tag throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDIAGNOSTICGUIDE: {
          if ("layout/fragment_diagnostic_guide_0".equals(tag)) {
            return new FragmentWelleRixBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnostic_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAGNOSTICGUIDESTEP: {
          if ("layout/fragment_diagnostic_guide_step_0".equals(tag)) {
            return new FragmentWelleRixStepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diagnostic_guide_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWER: {
          if ("layout/item_answer_0".equals(tag)) {
            return new ItemAnswerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONGHOST: {
          if ("layout/item_button_ghost_0".equals(tag)) {
            return new ItemButtonGhostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_button_ghost is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONMAIN: {
          if ("layout/item_button_main_0".equals(tag)) {
            return new ItemButtonMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_button_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIAGNOSTICMESSAGE: {
          if ("layout/item_diagnostic_message_0".equals(tag)) {
            return new ItemDiagnosticMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_diagnostic_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONANSWERS: {
          if ("layout/item_question_answers_0".equals(tag)) {
            return new ItemQuestionAnswersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_question_answers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEP: {
          if ("layout/item_step_0".equals(tag)) {
            return new ItemStepBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEPS: {
          if ("layout/item_steps_0".equals(tag)) {
            return new ItemStepsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_steps is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, so the caller can try another mapper.
    return null;
  }

  /**
   * Returns null for every input. For a known layout id it only checks that the first view has a
   * tag and throws if it has none; a null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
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

  /**
   * Reverse of the tag check in getDataBinder: "layout/item_answer_0" gives R.layout.item_answer,
   * while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for ids not in InnerBrLookup, since SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Empty, so this mapper resolves only its own layouts and delegates to no others.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Indexed by BR variable id. Id 0 "_all" is the field id that the bindings treat as a
   * whole-object change. Id 4 "model" is the one FragmentWelleRixBindingImpl.setVariable
   * accepts.
   */
  public static final class InnerBrLookup {
    /**
     * Holds 18 names for ids 0 through 17.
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

  /**
   * Keyed by the exact root tag string. Each key ends in "_0" and maps to one of the nine layouts
   * also in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_diagnostic_guide_0", R.layout.fragment_diagnostic_guide);
      sKeys.put("layout/fragment_diagnostic_guide_step_0", R.layout.fragment_diagnostic_guide_step);
      sKeys.put("layout/item_answer_0", R.layout.item_answer);
      sKeys.put("layout/item_button_ghost_0", R.layout.item_button_ghost);
      sKeys.put("layout/item_button_main_0", R.layout.item_button_main);
      sKeys.put("layout/item_diagnostic_message_0", R.layout.item_diagnostic_message);
      sKeys.put("layout/item_question_answers_0", R.layout.item_question_answers);
      sKeys.put("layout/item_step_0", R.layout.item_step);
      sKeys.put("layout/item_steps_0", R.layout.item_steps);
    }
  }
}
