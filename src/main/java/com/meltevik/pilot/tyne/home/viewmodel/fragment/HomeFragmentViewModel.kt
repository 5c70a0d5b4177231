/*
 * Supplies the home screen with a fixed list of two entries, each pairing an icon, a title, an
 * optional description and the intent to start when the entry is tapped.
 */
package com.meltevik.pilot.tyne.home.viewmodel.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.hager.hagerpilot.R
import com.hager.hagerpilot.tyne_home.R as HomeR
import app.pilot.account.ActivityIntents.ActivityTarget
import com.meltevik.pilot.core.viewmodel.fragment.BaseViewModel
import homeitem.HomeItem
import itemmodel.ItemModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class HomeFragmentViewModel(
    application: Application,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(application, dispatcher) {
    /**
     * The block runs when the LiveData first gets an active observer and emits once, so the list
     * is built then, not at construction.
     */
    val items: LiveData<List<HomeItem>> = liveData() {
        val items = listOf(
            HomeItem(
                ItemModel(
                    vector = HomeR.drawable.ic_diagnose,
                    label = R.string.tyne_home_raw_title_diagnose_AFDD,
                    description = R.string.tyne_home_raw_subtitle_access_the_step_by_step,
                    fgIntent = ActivityTarget.WelleRixActivityTarget.instance.intent
                )
            ), HomeItem(
                ItemModel(
                    vector = HomeR.drawable.ic_update_afdd_firmware,
                    label = R.string.tyne_home_raw_title_update_firmware_afdd,
                    description = null,
                    fgIntent = ActivityTarget.DetectionStepsActivityTarget.instance.intent
                )
            )
        )
        emit(items)
    }
}
