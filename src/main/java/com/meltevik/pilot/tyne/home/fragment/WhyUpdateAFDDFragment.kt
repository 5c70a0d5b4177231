/*
 * Shows the why-update-AFDD screen, where its about element opens information through an
 * AfddInfoClickListener given this fragment, and the title is the information tab string.
 */
package com.meltevik.pilot.tyne.home.fragment

import android.os.Bundle
import android.view.View
import app.analytics2.ScreenName
import app.home.AfddInfoClickListener
import app.ui.BaseBindingFragment
import com.hager.hagerpilot.R
import com.meltevik.pilot.tyne.home.databinding.FragmentWhyUpdateAfddBinding

@ScreenName(screenName = "why_update_afdd_view")
class WhyUpdateAFDDFragment :
    BaseBindingFragment<FragmentWhyUpdateAfddBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.aboutAfdd.setOnClickListener(AfddInfoClickListener(this))
    }

    companion object {
        // Read (and not used) by the Java listeners of this fragment.
        const val DEFAULT_STATE = 0
    }

    /**
     * Uses the string from the shared resource module, not the home module.
     */
    override fun fragmentTitleId(): Int? = R.string.tyne_bottom_bar_navigation_information
}
