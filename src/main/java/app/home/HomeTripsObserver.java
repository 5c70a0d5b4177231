/*
 * Receives each trip list the home fragment observes and gives it to the fragment's adapter, which
 * replaces the list it shows. It returns Unit, so it fits a Kotlin one-argument callback.
 */
package app.home;

import com.meltevik.pilot.tyne.home.fragment.HomeFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.adapters.DataBindingAdapter;

public final class HomeTripsObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        int i = HomeFragment.DEFAULT_STATE;
        ((DataBindingAdapter) this.fragment.adapter.getValue()).submitList(list);
        return Unit.INSTANCE;
    }

    public HomeTripsObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
