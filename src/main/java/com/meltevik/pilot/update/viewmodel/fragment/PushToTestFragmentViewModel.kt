/*
 * Supplies two fixed push-to-test outcome steps for the fragment to show, each pairing a title, a
 * description and an icon, and loads nothing at runtime.
 */
package com.meltevik.pilot.update.viewmodel.fragment

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.util2.d0_2
import com.hager.hagerpilot.afdd_firmware_update.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kg.PushToTestStepModel
import rm.s0_2

class PushToTestFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = s0_2.c
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {

    /**
     * Outcome where the AFDD tripped: its text comes from the shared hagerpilot resources, and its
     * check icon comes from this module's resources.
     */
    val step1 = d0_2.h(
        PushToTestStepModel(
            titleResId = com.hager.hagerpilot.R.string.tyne_diagnostic_subtext_AFFD_tripped_all_is_good,
            descriptionResId = com.hager.hagerpilot.R.string.tyne_diagnostic_subtext_all_is_good,
            iconResId = R.drawable.ic_check_rounded
        )
    )

    /**
     * Opposite outcome, where the AFDD did not trip and the product must be replaced, shown with
     * the cross icon.
     */
    val step2 = d0_2.h(
        PushToTestStepModel(
            titleResId = com.hager.hagerpilot.R.string.tyne_diagnostic_subtext_AFDD_not_tripped_replace_product,
            descriptionResId = com.hager.hagerpilot.R.string.tyne_diagnostic_subtext_replace_the_product,
            iconResId = R.drawable.ic_cross_rounded
        )
    )

    override suspend fun computeViewModel() {
        // Nothing to load: the steps are static.
    }

}
