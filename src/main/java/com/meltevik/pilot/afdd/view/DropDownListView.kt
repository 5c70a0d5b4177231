/*
 * Compound view that inflates its layout binding into itself and shows whatever DropDownListModel
 * is assigned. Taps on the value text are passed to an optional listener as a click on the whole
 * drop-down.
 */
package com.meltevik.pilot.afdd.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meltevik.pilot.afdd.databinding.DropDownListViewBinding
import model.DropDownListModel

class DropDownListView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), View.OnClickListener {
    private val binding = DropDownListViewBinding.inflate(LayoutInflater.from(context), this, true)

    val viewBinding: DropDownListViewBinding
        get() = binding

    /**
     * Setting null also clears the model in the binding; the binding is updated before the backing
     * field.
     */
    var model: DropDownListModel? = null
        set(value) {
            binding.setModel(value)

            field = value
        }

    init {
        binding.valueText.setOnClickListener(this)
    }

    var listener: DropDownClickListener? = null

    interface DropDownClickListener {
        fun onDropDownClick(view: View)
    }

    override fun onClick(view: View) {
        when (view) {
            // Passes this container rather than the tapped text, so a listener shared by several
            // drop-downs receives the drop-down itself.
            binding.valueText -> listener?.onDropDownClick(this)
        }
    }
}
