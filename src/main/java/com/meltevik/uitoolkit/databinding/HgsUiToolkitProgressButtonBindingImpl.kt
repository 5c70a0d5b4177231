/*
 * Binds an ObservableFormState to the progress button layout, keeping the spinner's visibility,
 * the enabled state of the container and its ProgressButton parent, and the label in step with the
 * model. A change arrives through setProgressButtonModel or onFieldChange, which OR a bit into
 * dirtyFlags, and requestRebind leads to executeBindings, which takes and clears the flags and
 * refreshes only the views whose masks match. After construction each access to dirtyFlags goes
 * through synchronized(this).
 */
package com.meltevik.uitoolkit.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.compose.ui.platform.g3_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import app.state.ObservableFormState

import com.hager.hagerpilot.R
import com.meltevik.uitoolkit.progressbutton.ProgressButton

open class HgsUiToolkitProgressButtonBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : HgsUiToolkitProgressButtonBinding(bindingComponent, view, bindings[2] as ProgressBar?, bindings[0] as ConstraintLayout?, bindings[1] as TextView?) {

    /**
     * Starts with all bits set; invalidateAll in init replaces this with 0x10, a bit every mask in
     * executeBindings includes, so the first bind refreshes all views.
     */
    private var dirtyFlags: Long = -1L

    init {
        this.progressBar.setTag(null)
        this.container.setTag(null)
        this.labelText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Maps the root's three bound views into an array, which the primary constructor reads as 0
     * container, 1 label, 2 progress bar.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, HgsUiToolkitProgressButtonBinding.mapProgressButtonBindings(bindingComponent, root, 3))

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Only local field 0 is handled, the model registered by updateRegistration(0, ...); true
     * means a known property marked a flag.
     */
    override fun onFieldChange(localFieldId: Int, observedObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeProgressButtonModel(observedObject as ObservableFormState?, fieldId)
            }
        }
        return false
    }

    private fun onChangeProgressButtonModel(progressButtonModel: ObservableFormState?, fieldId: Int): Boolean {
        when (fieldId) {
            // whole model
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
            // progressButtonModel.enabled
            2 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
            // progressButtonModel.label
            1 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
            // progressButtonModel.shouldShowSpinner
            3 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Taking and clearing the flags under the lock means a change that arrives mid-bind sets a
     * fresh bit for the next pass. Example: only enabled changes, flags 0x2, so only the 0x13 test
     * passes and the label and spinner are left alone.
     */
    override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0L
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        var progressButtonModelLabel: Int? = null
        var progressButtonModelEnabled: Boolean = false
        var progressButtonModelShouldShowSpinner: Int = 0
        val progressButtonModel = this.progressButtonModel
        // 0x15 is whole model, label and invalidate-all bits; 0x13 swaps in enabled, 0x19 swaps in
        // spinner.
        if ((dirtyFlagsLocal and 0x1fL) != 0L) {
            if ((dirtyFlagsLocal and 0x15L) != 0L) {
                // With a null model the defaults stand: label null, enabled false, and the spinner
                // branch below gives invisible.
                if (progressButtonModel != null) {
                    // read progressButtonModel.icon (the label's drawable)
                    progressButtonModelLabel = progressButtonModel.icon
                }
            }
            if ((dirtyFlagsLocal and 0x13L) != 0L) {
                if (progressButtonModel != null) {
                    // read progressButtonModel.enabled
                    progressButtonModelEnabled = progressButtonModel.enabled
                }
            }
            if ((dirtyFlagsLocal and 0x19L) != 0L) {
                var spinnerShown = false
                if (progressButtonModel != null) {
                    // read progressButtonModel.loading (showing the spinner)
                    spinnerShown = progressButtonModel.loading
                }
                dirtyFlagsLocal = dirtyFlagsLocal or if (spinnerShown) 0x40L else 0x20L

                // read progressButtonModel.shouldShowSpinner ? View.VISIBLE : View.INVISIBLE
                progressButtonModelShouldShowSpinner = if (spinnerShown) 0 else 4
            }
        }
        // batch finished
        if ((dirtyFlagsLocal and 0x19L) != 0L) {
            this.progressBar.setVisibility(progressButtonModelShouldShowSpinner)
        }
        // The container must sit directly inside a ProgressButton, or the cast throws.
        if ((dirtyFlagsLocal and 0x13L) != 0L) {
            (this.container.getParent() as ProgressButton).setEnabled(progressButtonModelEnabled)
            this.container.setEnabled(progressButtonModelEnabled)
        }
        if ((dirtyFlagsLocal and 0x15L) != 0L) {
            g3_2.J(this.labelText, progressButtonModelLabel)
        }
    }

    /**
     * Registering the model as local field 0 routes its property changes into onFieldChange; flag
     * 0x1 then makes all three view groups rebind.
     */
    override fun setProgressButtonModel(progressButtonModel: ObservableFormState?) {
        updateRegistration(0, progressButtonModel)
        this.progressButtonModel = progressButtonModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    /**
     * Only id 15 is accepted; false tells the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            15 -> {
                setProgressButtonModel(variable as ObservableFormState?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

}
