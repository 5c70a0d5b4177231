/*
 * Fills the fragment_disclaimer views with no variables: the only binding sets disclaimerTitle's
 * text from a string resource parsed as HTML. Only invalidateAll sets a dirty bit, so the text is
 * applied once after construction and again on each later invalidateAll.
 */
package com.meltevik.pilot.cgu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hager.hagerpilot.cgu.R;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import bindingadapters.BindingAdapters;

import androidx.core.text.HtmlCompat;

public class FragmentDisclaimerBindingImpl extends FragmentDisclaimerBinding {

  /**
   * mapBindings below allocates 5 slots for these ids plus the untagged root in slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.disclaimer_image, 2);
    sViewsWithIds.put(R.id.disclaimer_title, 3);
    sViewsWithIds.put(R.id.understand_button, 4);
  }
  public long mDirtyFlags = -1L;

  public FragmentDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root
        , (TextView) bindings[1]
        , (ProgressButton) bindings[4]
        , bindingComponent
        );
    // The title and root have their layout tags cleared after mapping, and the root is then tagged
    // with this binding under the dataBinding id.
    this.disclaimerTitle.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding has, and invalidateAll is the only code that sets
        // it.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so data changes never request a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
          // The string is fetched through the root's context at bind time, so it follows the
          // current resources each time bindings run, then goes through HtmlCompat.fromHtml before
          // BindingAdapters.setText.
          BindingAdapters.setText(this.disclaimerTitle, HtmlCompat.fromHtml(getRoot().getContext().getString(com.hager.hagerpilot.R.string.tyne_text_disclaimer), 0));
    }
  }
  /* flag mapping
      flag 0 (0x1L): invalidateAll
    */
}
