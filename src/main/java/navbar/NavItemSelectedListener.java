package navbar;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Bottom-navigation selection: goes to the destination whose id is the selected item's id. The
 * selection is refused when the graph has no such destination.
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final NavController navController;

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        try {
            navController.navigate(item.getItemId());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public NavItemSelectedListener(NavController navController) {
        this.navController = navController;
    }
}
