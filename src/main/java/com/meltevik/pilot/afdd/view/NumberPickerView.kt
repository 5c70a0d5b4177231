/*
 * Compound view that moves a RangedValueModel's value up or down by one with two buttons, and also
 * takes typed input through a NumberPickerTextWatcher built with this view. An assigned model is
 * pushed into the binding for display. Button steps are clamped to the model's min and max, and
 * any exception thrown while setting the value is logged instead of propagated.
 */
package com.meltevik.pilot.afdd.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meltevik.pilot.afdd.databinding.NumberPickerViewBinding
import model.RangedValueModel
import timber.log.Timber
import ui.picker.NumberPickerTextWatcher

class NumberPickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), View.OnClickListener {
    @JvmField
    internal val binding = NumberPickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    val viewBinding: NumberPickerViewBinding
        get() = binding

    /**
     * Reads 0 while no model is set.
     */
    val currentValue: Int
        get() = model?.value ?: 0

    var model: RangedValueModel? = null
        set(value) {
            binding.setViewModel(value)

            field = value
        }

    init {
        binding.decreaseButton.setOnClickListener(this)
        binding.increaseButton.setOnClickListener(this)

        binding.valueEditText.addTextChangedListener(NumberPickerTextWatcher(this))
    }

    override fun onClick(view: View) {
        val binding = binding
        try {
            when (view) {
                // Example: value 3 with min 3 gives maxOf(2, 3) = 3, so the value stays at the
                // floor.
                binding.decreaseButton -> model?.run {
                    setValue(maxOf(value - 1, min))
                }
                binding.increaseButton -> model?.run {
                    setValue(minOf(value + 1, max))
                }
            }

        } catch (e: Exception) {
            Timber.i(e)
        }
    }
}
