/*
 * Bottom sheet that only inflates the detection steps layout and returns its root, with no
 * listeners or view model of its own.
 */
package app.scan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.analytics2.ScreenName

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meltevik.pilot.scan.databinding.BaseDetectionStepsBinding

@ScreenName(screenName = "pairing_explanation_modal_view")
class PairingExplanationSheet : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned view itself.
        val binding = BaseDetectionStepsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
