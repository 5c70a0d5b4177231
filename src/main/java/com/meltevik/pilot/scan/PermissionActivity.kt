/*
 * Configures BaseActivity with PermissionFragment, the fragmentContainer placeholder and Up action
 * bar behaviour, and takes over the home button so it opens the menu activity instead of plain
 * back navigation.
 */
package com.meltevik.pilot.scan

import android.content.Intent
import android.view.MenuItem
import app.pilot.account.ActivityIntents
import app.root.BaseActivity
import app.scan.ui.PermissionFragment
import com.hager.hagerpilot.scan.R
import com.meltevik.pilot.scan.databinding.ActivityPermissionBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import kotlin.reflect.KClass

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
    override fun fragmentClass(): KClass<out SweetFragment<*, *>>? {
        return PermissionFragment::class
    }

    override fun fragmentPlaceholderId(): Int? {
        return R.id.fragmentContainer
    }

    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior {
        return SweetActionBarConfigurable.ActionBarBehavior.Up
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // NEW_TASK with CLEAR_TOP brings an existing menu activity to the front and
                // removes the activities above it, and finish() then closes this screen.
                startActivity(ActivityIntents.ActivityTarget.MenuActivityTarget.instance.intent.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                finish()
                return true
            }
        }

        // Any other item returns false without calling super, so the activity leaves it unhandled.
        return false
    }
}
