/*
 * Handles a click on the AFDD information control of WhyUpdateAFDDFragment. It records an
 * analytics content selection with type "info" and id "about_afdd", then asks the fragment's
 * shared view model to open the link stored in a string resource.
 */
package app.home;

import android.net.Uri;
import android.view.View;
import app.analytics2.AnalyticsEvents;
import com.hager.hagerpilot.R;
import com.meltevik.pilot.tyne.home.fragment.WhyUpdateAFDDFragment;
import zj.i_2;

public final class AfddInfoClickListener implements View.OnClickListener {
    public final WhyUpdateAFDDFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = WhyUpdateAFDDFragment.DEFAULT_STATE;
        WhyUpdateAFDDFragment whyUpdateAFDDFragment = this.fragment;
        i_2.f("this$0", whyUpdateAFDDFragment);
        AnalyticsEvents.logContentSelection("info", "about_afdd");
        // requireContext throws IllegalStateException when the fragment is no longer attached, so
        // this click must arrive while the fragment is shown.
        whyUpdateAFDDFragment.getSharedViewModel().openLink(whyUpdateAFDDFragment.requireContext(), Uri.parse(whyUpdateAFDDFragment.getString(R.string.tyne_settings_link_about_afdd)));
    }

    public AfddInfoClickListener(WhyUpdateAFDDFragment whyUpdateAFDDFragment) {
        this.fragment = whyUpdateAFDDFragment;
    }
}
