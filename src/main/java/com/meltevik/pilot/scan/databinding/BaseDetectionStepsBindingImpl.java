/*
 * Binds the base_detection_steps layout. The constructor maps the tagged views into a five-slot
 * array, keeps the two text views and schedules a first rebind. The layout has no variables or
 * observed data, so executeBindings has a single dirty bit, 0x1. When that bit is set, it fills
 * both text views with HTML-formatted strings from the app's resources. The flag is written under
 * the object's lock and read and cleared under it in executeBindings.
 */
package com.meltevik.pilot.scan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;

import text.HtmlTextUtils;

public class BaseDetectionStepsBindingImpl extends BaseDetectionStepsBinding {
  /**
   * Views found by resource id rather than by binding tag, each with its slot in the mapped array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hager.hagerpilot.scan.R.id.title, 3);
    sViewsWithIds.put(com.hager.hagerpilot.scan.R.id.animation, 4);
  }

  public BaseDetectionStepsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the ScrollView root, slots 1 and 2 are the text views, and slots 3 and 4 are the
    // title and animation views from sViewsWithIds; no field keeps slots 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private BaseDetectionStepsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((ScrollView) bindings[0]).setTag(null);
    // Once the views are mapped, the tags that marked them are cleared.
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so that the first executeBindings writes both texts.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // This layout has no variable ids; every call reports true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then clearing under the lock means a flag set by another thread after this point
      // triggers its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Each string goes through fromHtml with flags 0, and the result goes to setHtmlText; the
        // texts depend on no data, so they are rewritten only after invalidateAll.
        BindingAdapters.setHtmlText(this.firstText, HtmlTextUtils.fromHtml(getRoot().getContext().getString(com.hager.hagerpilot.R.string.tyne_scan_help_description), 0));
        BindingAdapters.setHtmlText(this.secondText, HtmlTextUtils.fromHtml(getRoot().getContext().getString(com.hager.hagerpilot.R.string.tyne_scan_help_description_2), 0));
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
