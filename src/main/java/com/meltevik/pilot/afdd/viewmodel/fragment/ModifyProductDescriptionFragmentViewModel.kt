/*
 * View model for the product description editor. It holds the editor's tab pages, each pairing a
 * title string resource with the fragment class to show.
 */
package com.meltevik.pilot.afdd.viewmodel.fragment

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.model2.PageViewModel
import app.protection.ModifyInformationFragment
import app.protection.ModifyPersonalNoteFragment
import com.hager.hagerpilot.R
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ModifyProductDescriptionFragmentViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseTyneViewModel(application, savedStateHandle, dispatcher) {
    /**
     * The information page is listed before the personal-notes page.
     */
    val pages = listOf(
        PageViewModel(
            R.string.tab_AFDD_information,
            ModifyInformationFragment::class.java
        ),
        PageViewModel(R.string.tab_personal_notes, ModifyPersonalNoteFragment::class.java),
    )

    /**
     * There is nothing to load, so this finishes without work and never raises
     * ModelUnavailableException.
     */
    override suspend fun computeViewModel() {

    }
}
