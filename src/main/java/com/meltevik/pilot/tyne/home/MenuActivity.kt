/*
 * Hosts the menu navigation graph and closes itself when a logged-out action arrives while the
 * session is no longer authenticated. On creation it finds the NavHostFragment and, if a
 * navigation view exists, links it to the controller in both directions: item taps navigate, and
 * destination changes flow back to the view through a weak reference. A menu destination listener
 * tied to this activity is added in every case. Each read of the shared-flow listener builds a new
 * listener whose filter holds only the logged-out action.
 */
package com.meltevik.pilot.tyne.home

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.hager.hagerpilot.tyne_home.R
import com.meltevik.pilot.tyne.home.databinding.ActivityMenuBinding
import com.meltevik.sweetmyhager.SweetMyHagerSession
import com.meltevik.sweetpotato.content.SweetSharedFlowListener
import com.meltevik.sweetpotato.content.SweetSharedFlowListenerProvider
import app.root.BaseActivity
import navbar.NavItemSelectedListener
import navdestination.WeakNavigationViewListener
import menu.MenuDestinationListener
import java.lang.ref.WeakReference

class MenuActivity : BaseActivity<ActivityMenuBinding>(), SweetSharedFlowListenerProvider {
    override val sweetSharedFlowListener: SweetSharedFlowListener
        get() = object : SweetSharedFlowListener {
            override val intentFilter: IntentFilter
                get() = IntentFilter().also {
                    it.addAction("LOGGED_OUT_ACTION")
                }

            override fun onCollect(intent: Intent) {
                when (intent.action) {
                    "LOGGED_OUT_ACTION" -> {
                        // The session is checked again, so the action alone does not close the
                        // activity; finish runs only while the session reports not authenticated.
                        if (!SweetMyHagerSession.isAuthenticated()) {
                            finish()
                        }
                    }
                }
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigation_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // viewBinding and navigationView are both nullable, so all navigation-view wiring is
        // skipped when either is null.
        viewBinding?.apply {
            navigationView?.let { navigationView ->
                navigationView.setOnItemSelectedListener(NavItemSelectedListener(navController))
                // The controller keeps this listener, and the weak reference keeps that listener
                // from holding the view alive.
                WeakReference(navigationView).let { weakNavigationView ->
                    navController.addOnDestinationChangedListener(
                        WeakNavigationViewListener(
                            weakNavigationView, navController
                        )
                    )
                }
            }
        }
        // Added whether or not a navigation view was found.
        navController.addOnDestinationChangedListener(MenuDestinationListener(this))

    }

    companion object {
        // Read (and not used) by the Java listeners of this activity.
        const val INITIAL_STATE = 0
    }
}
