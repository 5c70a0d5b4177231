/*
 * Signs the user out, then emits a LOGIN_ACTION intent that carries the previous email and uses
 * the hosting fragment's hashcode as its category. The work runs in viewModelScope on the injected
 * dispatcher.
 */
package com.meltevik.pilot.cgu.viewmodel.fragment

import android.app.Application
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.meltevik.pilot.core.viewmodel.fragment.BaseTyneViewModel
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import kp.Timber
import rm.CoroutineDispatcher
import rm.Dispatchers

class CGUFragmentViewModel(application: Application, savedStateHandle: SavedStateHandle, dispatcher: CoroutineDispatcher = Dispatchers.c) :
	BaseTyneViewModel(application, savedStateHandle, dispatcher) {
	fun logout() {
		viewModelScope.launch(
			dispatcher
		) {
			try {
				// Read before signOut so the login intent can still carry it.
				val emailAddress = SweetMyHagerSession.getEmail()
				SweetMyHagerSession.signOut()
				try {
					LocalSharedFlowManager.emit(viewModelScope,
						Intent("LOGIN_ACTION").apply {
						 	putExtra("LOGIN_EMAIL_EXTRA", emailAddress)
							addCategory(fragmentHostIdentityHashcode)
						})
				} catch (e: Exception) {
					// An emit failure is logged on its own, so it never turns a finished sign-out
					// into an outer failure.
					Timber.e(e)
				}
			} catch (e: Exception) {
				Timber.e(e)
			}
			// Runs after both try blocks, so loading is hidden whether sign-out or emit failed or
			// not.
			displayLoading(false)
		}
	}
}
