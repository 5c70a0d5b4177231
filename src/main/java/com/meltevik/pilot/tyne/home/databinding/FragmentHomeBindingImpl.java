/*
 * Concrete binding for fragment_home that sets the secondary button's visibility and the greeting
 * title from a global session object rather than from a binding variable. The constructor maps
 * seven view slots, clears the tags on the views it drives and calls invalidateAll. invalidateAll
 * sets bit 0x1 and schedules executeBindings, and that bit is the only trigger for refreshing the
 * two views.
 */
package com.meltevik.pilot.tyne.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.meltevik.sweetmyhager.SweetMyHagerSession;

import adapters.BindingAdapters;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Slots 1 and 2 are not listed here; the constructor reads them as the secondary button and
     * the title and clears their tags after mapping.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.welcome_layout, 3);
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.ic_back, 4);
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.title, 5);
        sViewsWithIds.put(com.hager.hagerpilot.tyne_home.R.id.home_recycler, 6);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.secondaryButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Session state is read only while this runs and is never observed. A login change shows
        // only after invalidateAll() sets bit 0x1 again.
        if ((dirtyFlags & 0x1L) != 0) {
            // records the login state in the flags; only bit 0x1L is read below
            dirtyFlags |= SweetMyHagerSession.INSTANCE.isAuthenticated() ? 0x4L : 0x2L;
        }
        // Example: with an authenticated session the button is VISIBLE, otherwise GONE so it takes
        // no space; the title is refreshed in the same pass.
        if ((dirtyFlags & 0x1L) != 0) {
            View button = this.secondaryButton;
            SweetMyHagerSession session = SweetMyHagerSession.INSTANCE;
            button.setVisibility(session.isAuthenticated() ? android.view.View.VISIBLE : android.view.View.GONE);
            // The session's given name is passed as the format argument to the placeholder string
            // resource.
            BindingAdapters.setTextIfChanged(this.titleView, getRoot().getContext().getString(com.hager.hagerpilot.R.string.tyne_home_hello_placeholder, session.getGivenName()));
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag executeBindings acts on, so each rebind after this call
            // refreshes both views.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int bindingComponent) {
        // Nothing observable is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted without being stored; the state comes from the session
        // singleton instead.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
