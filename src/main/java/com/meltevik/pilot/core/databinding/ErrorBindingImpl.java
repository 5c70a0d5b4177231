/*
 * Keeps the error layout in step with a SweetViewModel.StateManager. setStateManager and the
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the lock and updates only the views whose inputs changed. Bits
 * 0x1, 0x2, 0x4 and 0x8 mean the message changed, the state changed, the manager was replaced, or
 * a full invalidate; bits from 0x10 up are set inside executeBindings to choose branches.
 */
package com.meltevik.pilot.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.meltevik.sweetpotato.lifecycle.SweetViewModel;
import com.meltevik.uitoolkit.progressbutton.ProgressButton;

import java.net.UnknownHostException;

public class ErrorBindingImpl extends ErrorBinding {

  /**
   * Holds views that have no binding expression but that the binding still exposes; the retry
   * button goes into slot 3 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hager.hagerpilot.R.id.retry, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
   */
  public long mDirtyFlags = -1L;

  public ErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 2 hold the views tagged for binding, in layout order, and slot 3 holds the retry
    // view from sViewsWithIds.
    super(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0],
        (ImageView) bindings[1], (ProgressButton) bindings[3]);
    // Clearing the binding tags frees the view tags once the views have been mapped.
    errorText.setTag(null);
    errorLayout.setTag(null);
    errorIcon.setTag(null);
    // Storing the binding on the root view lets the data binding runtime find this instance again
    // from that view.
    root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing the flags in one step means a change that arrives while the views are
    // updating sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SweetViewModel.StateManager stateManager = this.stateManager;
    Drawable errorDrawable = null;
    int errorMessageRes;
    SweetViewModel.StateManager.State state;
    boolean isErrorState;
    int errorLayoutVisibility;
    if ((0xfL & dirtyFlags) != 0L) {
      // 0xd covers a message change, a manager change or a full invalidate; a change to the state
      // alone skips this and leaves the text untouched.
      if ((dirtyFlags & 0xdL) != 0L) {
        LiveData errorMessage;
        if (stateManager != null) {
          errorMessage = stateManager.getErrorMessage();
        } else {
          errorMessage = null;
        }
        // Registering under local id 0 moves the observer to the new LiveData, so its later
        // changes reach onFieldChange case 0.
        updateLiveDataRegistration(0, errorMessage);
        errorMessageRes = ViewDataBinding.safeUnbox(errorMessage != null ? (Integer) errorMessage.getValue() : null);
      } else {
        errorMessageRes = 0;
      }
      long stateFlags = dirtyFlags & 0xeL;
      if (stateFlags != 0L) {
        LiveData stateLiveData;
        if (stateManager != null) {
          stateLiveData = stateManager.getState();
        } else {
          stateLiveData = null;
        }
        updateLiveDataRegistration(1, stateLiveData);
        if (stateLiveData != null) {
          state = (SweetViewModel.StateManager.State) stateLiveData.getValue();
        } else {
          state = null;
        }
        // A null state is not an ErrorState, so a missing manager also hides the layout.
        isErrorState = state instanceof SweetViewModel.StateManager.State.ErrorState;
        if (stateFlags != 0L) {
          // 0x80 marks an error state whose throwable still has to be checked
          if (isErrorState) {
            dirtyFlags = dirtyFlags | 0x20L | 0x80L;
          } else {
            dirtyFlags = dirtyFlags | 0x10L | 0x40L;
          }
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the layout shows only in an error state.
        if (isErrorState) {
          errorLayoutVisibility = 0;
        } else {
          errorLayoutVisibility = 8;
        }
      } else {
        state = null;
        isErrorState = false;
        errorLayoutVisibility = 0;
      }
    } else {
      errorMessageRes = 0;
      state = null;
      isErrorState = false;
      errorLayoutVisibility = 0;
    }
    boolean isUnknownHost;
    // Only an error state reaches this check; for example, an ErrorState holding an
    // UnknownHostException sets isUnknownHost to true.
    if ((0x80L & dirtyFlags) != 0L) {
      SweetViewModel.StateManager.State.ErrorState errorState;
      if (state != null) {
        errorState = (SweetViewModel.StateManager.State.ErrorState) state;
      } else {
        errorState = null;
      }
      isUnknownHost = (errorState != null ? errorState.getThrowable() : null) instanceof UnknownHostException;
    } else {
      isUnknownHost = false;
    }
    long errorStateFlags = dirtyFlags & 0xeL;
    if (errorStateFlags != 0L) {
      if (!isErrorState) {
        isUnknownHost = false;
      }
      if (errorStateFlags != 0L) {
        // 0x200 selects the cloud icon, 0x100 the no data icon
        if (isUnknownHost) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
    } else {
      isUnknownHost = false;
    }
    // Each pass sets only one of 0x200 and 0x100, so at most one drawable is loaded.
    Drawable cloudDrawable = (dirtyFlags & 0x200L) != 0L
        ? getRoot().getContext().getDrawable(com.hager.hagerpilot.R.drawable.cloud_icon) : null;
    Drawable noDataDrawable = (dirtyFlags & 0x100L) != 0L
        ? getRoot().getContext().getDrawable(com.hager.hagerpilot.R.drawable.no_data_icon) : null;
    long iconFlags = dirtyFlags & 0xeL;
    if (iconFlags != 0L) {
      // A no-network error gets the cloud icon. Any other error, or a state that is not an error,
      // gets the no-data icon, which stays hidden along with the layout when there is no error.
      errorDrawable = isUnknownHost ? cloudDrawable : noDataDrawable;
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      // setText takes a resource id here, so the message LiveData is read as a string resource id,
      // with 0 when it is empty.
      this.errorText.setText(errorMessageRes);
    }
    if (iconFlags != 0L) {
      this.errorLayout.setVisibility(errorLayoutVisibility);
      this.errorIcon.setImageDrawable(errorDrawable);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough, because each mask above includes it (0xf, 0xd and 0xe).
        mDirtyFlags = 0x8L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 16 is the id that InnerBrLookup names stateManager; any other id returns false to report the
    // variable as unhandled.
    if (16 == variableId) {
      setStateManager((SweetViewModel.StateManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setStateManager(SweetViewModel.StateManager StateManager) {
    this.stateManager = StateManager;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the message and 1 for
    // the state.
    switch (localFieldId) {
      case 0 :
        return onChangeStateManagerErrorMessage((LiveData) object, fieldId);
      case 1 :
        return onChangeStateManagerState((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateManagerErrorMessage(LiveData StateManagerErrorMessage, int fieldId) {
    // fieldId 0 is the all-properties id, which is what a LiveData change reports.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateManagerState(LiveData StateManagerState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
