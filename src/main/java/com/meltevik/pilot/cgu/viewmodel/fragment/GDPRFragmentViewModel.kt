/*
 * Builds the consent text from two localized strings joined by a space. The second string becomes
 * a tappable link in blaze orange that opens the privacy URL. Both spans cover the same range and
 * are exclusive at both ends, so text inserted at either edge gets neither the link nor the color.
 */
package com.meltevik.pilot.cgu.viewmodel.fragment

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import com.meltevik.pilot.core.viewmodel.fragment.BaseViewModel
import com.hager.hagerpilot.R
import n2.ContextCompat
import rm.CoroutineDispatcher
import rm.Dispatchers

class GDPRFragmentViewModel(application: Application, dispatcher: CoroutineDispatcher = Dispatchers.c) :
	BaseViewModel(application, dispatcher) {
	fun getUserConsent(): SpannableString {
		val ourPrivacyUrl =
			getApplication<Application>().getString(R.string.link_our_privacy)
		val personalDataUrl =
			getApplication<Application>().getString(R.string.text_data_use)
		val hagerUrl =
			getApplication<Application>().getString(R.string.text_Hager_privacy_policy)

		val message = "$personalDataUrl $hagerUrl"
		val piiSpannableString = SpannableString(message)

		// Skips the joining space. For example, if personalDataUrl is 10 characters long, the
		// space is at index 10 and the spans run from index 11 to the end of the message.
		val startAPII = personalDataUrl.length + 1
		val endAPII = message.length

		piiSpannableString.setSpan(
			URLSpan(ourPrivacyUrl),
			startAPII,
			endAPII,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		piiSpannableString.setSpan(
			ForegroundColorSpan(
				ContextCompat.getColor(
					getApplication<Application>(),
					R.color.hgs_ui_toolkit_blaze_orange
				)
			),
			startAPII,
			endAPII,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)

		return piiSpannableString
	}
}
