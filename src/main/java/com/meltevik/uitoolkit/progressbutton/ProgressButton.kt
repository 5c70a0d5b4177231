/*
 * Inflates the progress button layout into itself, applies styled attributes for label, text
 * colour, background and spinner tint, and hands an ObservableFormState to the binding. Setting
 * progressButtonModel always forwards the value to binding.setProgressButtonModel, so the binding
 * tracks the model the view holds.
 */
package com.meltevik.uitoolkit.progressbutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.state.ObservableFormState
import app.styles.ProgressButtonStyles

import com.hager.hagerpilot.R
import com.meltevik.uitoolkit.databinding.HgsUiToolkitProgressButtonBinding

class ProgressButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Attaching to this view makes it the parent of the layout's container, which the binding's
     * cast of container.parent relies on.
     */
    var binding: HgsUiToolkitProgressButtonBinding = HgsUiToolkitProgressButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var progressButtonModel: ObservableFormState? = null
        set(value) {
            field = value
            binding.setProgressButtonModel(value)
        }

    init {
        // Goes through the setter, so the binding is registered with a model before any attributes
        // are read.
        progressButtonModel = ObservableFormState()

        // Indices 0 to 3 below refer to entries of ProgressButtonStyles.attrs.
        context.obtainStyledAttributes(
            attrs,
            ProgressButtonStyles.attrs,
            R.style.HgsUiToolkit_ProgressButton,
            R.style.HgsUiToolkit_ProgressButton_Main
        ).apply {
            try {
                val label: String? = getString(1)

                val primaryButtonTextColorDefaultValue = ContextCompat.getColor(
                    context,
                    android.R.color.white
                )

                val pt_ui_components_primary_button_text_color: Int = getColor(
                    0,
                    primaryButtonTextColorDefaultValue
                )

                val backgroundDrawable: Drawable? = getDrawable(2)

                val spinnerDrawable: ColorStateList? = getColorStateList(3)

                binding.labelText.text = label
                binding.labelText.setTextColor(pt_ui_components_primary_button_text_color)
                // Background and spinner tint are only replaced when the attribute is set.
                backgroundDrawable?.apply { binding.container.background = backgroundDrawable }
                spinnerDrawable?.apply { binding.progressBar.indeterminateTintList = spinnerDrawable }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading throws.
                recycle()
            }
        }
    }

    fun setText(text: String) {
        binding.labelText.text = text
    }

    fun setText(@StringRes textId: Int) {
        binding.labelText.text = context.getText(textId)
    }

}
