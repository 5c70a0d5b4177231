/*
 * Concrete fragment aggregate created by ActivityInterceptor; it passes the fragment and its
 * configurable to SweetFragmentAggregate unchanged.
 */
package app.analytics2;

import androidx.fragment.app.Fragment;

import com.meltevik.sweetpotato.fragment.app.SweetFragmentAggregate;
import com.meltevik.sweetpotato.fragment.app.SweetFragmentConfigurable;

public final class FragmentAggregate extends SweetFragmentAggregate {

    public FragmentAggregate(Fragment fragment, SweetFragmentConfigurable fragmentConfigurable) {
        super(fragment, fragmentConfigurable);
    }
}
