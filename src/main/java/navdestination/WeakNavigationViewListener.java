/*
 * Keeps a bottom navigation bar's checked item in step with the destination the navigation
 * controller has reached, without keeping the bar alive. The bar is reached only through a weak
 * reference, and the listener unregisters itself from the controller at the first destination
 * change after the bar has been collected.
 */
package navdestination;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

/**
 * Checks the bottom-navigation item of each destination the controller reaches. Once the view is
 * gone, the listener removes itself from the controller.
 */
public final class WeakNavigationViewListener implements NavController.OnDestinationChangedListener {
    /**
     * Weak because the controller keeps its registered listeners, so a strong reference would keep
     * the bar and its views reachable from the controller.
     */
    public final WeakReference<BottomNavigationView> weakNavigationView;
    public final NavController navController;

    @Override
    public final void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        BottomNavigationView navigationView = weakNavigationView.get();
        // Clean-up happens lazily: a collected bar stays registered until the next destination
        // change arrives.
        if (navigationView == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = navigationView.getMenu();
        // Each item whose id equals the destination id is checked; when none matches, for example
        // a destination not in the menu, the checked item stays as it was.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == destination.getId()) {
                item.setChecked(true);
            }
        }
    }

    public WeakNavigationViewListener(WeakReference<BottomNavigationView> weakNavigationView, NavController navController) {
        this.weakNavigationView = weakNavigationView;
        this.navController = navController;
    }
}
