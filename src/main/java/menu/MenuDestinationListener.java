/*
 * Reacts to navigation changes in a MenuActivity by adjusting its support action bar. On the
 * destination whose id is R.id.home_menu the bar is hidden. On any other destination it is titled
 * with the destination's label and then shown. The activity is fixed at construction, and every
 * action bar lookup tolerates a null bar.
 */
package menu;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.hager.hagerpilot.tyne_home.R;
import com.meltevik.pilot.tyne.home.MenuActivity;

import zj.i_2;

public final class MenuDestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * The host whose action bar is changed; it is set once in the constructor.
     */
    public final MenuActivity activity;

    // Hides the action bar on the home menu; elsewhere shows it titled with the destination's label.
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        int initialState = MenuActivity.INITIAL_STATE;
        AppCompatActivity host = this.activity;
        i_2.f("this$0", host);
        i_2.f("<anonymous parameter 0>", navController);
        i_2.f("destination", destination);
        // Returning here leaves the home screen untouched beyond hiding the bar, so a title set on
        // an earlier destination stays in place.
        if (destination.getId() == R.id.home_menu) {
            ActionBar supportActionBar = host.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.hide();
                return;
            }
            return;
        }
        // The bar is fetched again for each step, and a null bar skips only that step, so an
        // activity without one ignores all changes.
        ActionBar supportActionBar2 = host.getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle(destination.getLabel());
        }
        ActionBar supportActionBar3 = host.getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.show();
        }
    }

    public MenuDestinationListener(MenuActivity menuActivity) {
        this.activity = menuActivity;
    }
}
