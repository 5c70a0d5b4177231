/*
 * Binds a NetworkStatusModel to a root layout and its status text view through bit flags.
 * setVariable and onChangeNetworkStatusModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears all the bits at once, adds derived bits, and updates only
 * the views whose masks match. Every read and write of mDirtyFlags after construction happens
 * inside synchronized (this), because the change callbacks and the binding pass share it.
 */
package com.meltevik.uitoolkit.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.g3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import compat.ContextColors;
import networkstatus.NetworkStatusModel;
import runtime.Intrinsics;

public class HgsUiToolkitNetworkStatusBindingImpl extends HgsUiToolkitNetworkStatusBinding {

    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x800, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public HgsUiToolkitNetworkStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views: index 0 is cast to the root ConstraintLayout and index 1
        // to the status TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private HgsUiToolkitNetworkStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the view tags once the views are mapped, then stores this binding on the root
        // under the dataBinding id.
        mboundView0.setTag(null);
        this.statusText.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 falls inside every mask that executeBindings tests (0xfff, 0xffd, 0x81d,
            // 0x865, 0xe05, 0x985 and 0x803), so a full invalidation reaches each update.
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Registers the model in observer slot 0, so its field changes arrive at onFieldChange
        // with localFieldId 0. It then marks bit 0x1. Any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            NetworkStatusModel networkStatusModel = (NetworkStatusModel) variable;
            updateRegistration(0, networkStatusModel);
            mNetworkStatusModel = networkStatusModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNetworkStatusModel((NetworkStatusModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNetworkStatusModel(NetworkStatusModel networkStatusModel, int fieldId) {
        // Each recognized field id sets its own bit, from 0x1 up to 0x400, and returns true. An
        // unlisted id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkStatusModel networkStatusModel = mNetworkStatusModel;

        if ((dirtyFlags & 0xfffL) != 0) {
            // Example: bit 0x2 alone fails the 0xffd test and adds no derived bits. The 0x1 bit
            // from setVariable passes it, and through 0x81d, 0x865, 0xe05 and 0x985 it adds
            // 0x1000, 0x4000, 0x10000 and 0x40000.
            if ((dirtyFlags & 0xffdL) != 0) {
                // derived flags for the expressions that depend on several model fields
                if ((dirtyFlags & 0x81dL) != 0) {
                    dirtyFlags |= 0x1000L;
                }
                if ((dirtyFlags & 0x865L) != 0) {
                    dirtyFlags |= 0x4000L;
                }
                if ((dirtyFlags & 0xe05L) != 0) {
                    dirtyFlags |= 0x10000L;
                }
                if ((dirtyFlags & 0x985L) != 0) {
                    dirtyFlags |= 0x40000L;
                }
            }
        }

        int textColor;
        if ((dirtyFlags & 0x4000L) != 0) {
            int colorRes = ViewDataBinding.safeUnbox((Integer) null);
            Context context = getRoot().getContext();
            Object lock = ContextColors.lock;
            // A colour resource id of 0 skips getColor and leaves textColor at 0.
            textColor = colorRes != 0 ? ContextColors.ColorGetter.getColor(context, colorRes) : 0;
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            int colorRes = ViewDataBinding.safeUnbox((Integer) null);
            Context context = getRoot().getContext();
            Object lock = ContextColors.lock;
            ContextColors.ColorGetter.getColor(context, colorRes);
        }

        long textFlags = dirtyFlags & 0x81dL;
        int textRes = textFlags != 0 ? ViewDataBinding.safeUnbox((Integer) null) : 0;
        long textColorFlags = dirtyFlags & 0x865L;
        // The colour is only applied further down when one of the 0x865 bits is set.
        if (textColorFlags == 0) {
            textColor = 0;
        }
        long statusTextFlags = 0xe05L & dirtyFlags;
        long drawableFlags = 0x985L & dirtyFlags;

        // Mask 0x803 covers a new model (0x1), field bit 0x2 and full invalidation (0x800). Any of
        // them makes the root visible (0 is View.VISIBLE) and starts a 250 ms fade of alpha to 1.
        if ((dirtyFlags & 0x803L) != 0) {
            View view = this.mboundView0;
            Intrinsics.checkNotNullParameter("<this>", view);
            view.setVisibility(0);
            view.animate().alpha(1.0F).setDuration(250L);
        }
        // setText(int) needs a real resource id, so an id of 0 leaves the current text in place.
        if (textFlags != 0 && textRes != 0) {
            this.statusText.setText(textRes);
        }
        if (textColorFlags != 0) {
            this.statusText.setTextColor(textColor);
        }
        if (drawableFlags != 0) {
            g3_2.J(this.statusText, null);
        }
        if (statusTextFlags != 0) {
            Intrinsics.checkNotNullParameter("<this>", this.statusText);
        }
    }
}
