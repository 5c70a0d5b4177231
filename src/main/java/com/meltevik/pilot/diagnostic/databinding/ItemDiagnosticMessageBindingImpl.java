/*
 * Applies a MessageItemModel to its row in one pass. Setting the model marks bit 0x1 and
 * invalidateAll marks 0x2; on either bit, executeBindings reads the four model fields and writes
 * visibility, text and style. Fields of the model are not observed, so later edits show only after
 * the model is set again or invalidateAll runs.
 */
package com.meltevik.pilot.diagnostic.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.diagnostic.MessageItemModel;

/**
 * Binds one message row. Visibility of the title view and the spacer follows the bullet and indent
 * flags; the body text shows the message, and both text views get its style.
 */
public class ItemDiagnosticMessageBindingImpl extends ItemDiagnosticMessageBinding  {

    public long mDirtyFlags = -1L;
    /**
     * messageText is bound at slot 4 and is declared here, not in the base class.
     */
    public final TextView messageText;


    public ItemDiagnosticMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root layout, 1 spacer, 2 title, 3 body, 4 messageText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemDiagnosticMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (Space) bindings[1]
                , (TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.spacer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText = (TextView) bindings[4];
        this.messageText.setTag(null);
        this.bodyText.setTag(null);
        root.setTag(com.hager.hagerpilot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is within the 0x3 mask, so the first pass writes every view.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int id, Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the message variable
        if (4 == id) {
            this.message = (MessageItemModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemModel message = this.message;
        int messageStyle = 0;
        boolean messageBullet = false;
        int messageBulletViewVISIBLEViewGONE = 0;
        int messageMessage = 0;
        boolean messageIndent = false;
        int messageIndentViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null message leaves both flags false, so the title and the spacer are GONE, and
            // the message and style ids stay 0.
            if (message != null) {
                // read message.indent
                messageIndent = message.indent;
                // read message.message
                messageMessage = message.message;
                // read message.bullet
                messageBullet = message.bullet;
                // read message.style
                messageStyle = message.style;
            }


            // These branch bits are set on the local copy only, as in the flag mapping; they are
            // never stored back into mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (messageIndent) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (messageBullet) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read message.indent ? View.VISIBLE : View.GONE
            messageIndentViewVISIBLEViewGONE = ((messageIndent) ? (View.VISIBLE) : (View.GONE));
            // read message.bullet ? View.VISIBLE : View.GONE
            messageBulletViewVISIBLEViewGONE = ((messageBullet) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: bullet true and indent false make the title VISIBLE and the spacer GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(messageBulletViewVISIBLEViewGONE);
            this.spacer.setVisibility(messageIndentViewVISIBLEViewGONE);
            // message is a string resource id, so setText(int) resolves it against the row's
            // resources.
            this.bodyText.setText(messageMessage);
            // TextView.setTextAppearance(int) exists only from API 23; on older builds the style
            // is left as the layout defines it.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.messageText.setTextAppearance(messageStyle);
                this.bodyText.setTextAppearance(messageStyle);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): !message.bullet
        flag 3 (0x8L): message.bullet
        flag 4 (0x10L): !message.indent
        flag 5 (0x20L): message.indent
    flag mapping end*/
}
