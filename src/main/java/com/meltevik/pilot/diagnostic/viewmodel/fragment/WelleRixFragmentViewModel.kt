package com.meltevik.pilot.diagnostic.viewmodel.fragment

import android.app.Application
import com.meltevik.pilot.core.viewmodel.fragment.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * ViewModel of the diagnostic guide fragment.
 */
class WelleRixFragmentViewModel(application: Application, dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    BaseViewModel(application, dispatcher)
