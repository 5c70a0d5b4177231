/*
 * Hosts a ConfiguratorFragment in the layout's fragmentContainer and relays logout deep links to
 * the launcher. A new intent whose data has host "launcher" and path "/logout" makes the activity
 * emit a LOGOUT_FROM_CONFIGURATOR intent in the configurator category through
 * LocalSharedFlowManager, scoped to its lifecycle.
 */
package com.meltevik.pilot.configurator

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.root.BaseActivity
import com.hager.hagerpilot.configurator.R
import com.meltevik.pilot.configurator.databinding.ActivityConfiguratorBinding
import com.meltevik.sweetpotato.content.LocalSharedFlowManager
import configurator.ConfiguratorFragment
import app.util.AppUtils

class ConfiguratorActivity : BaseActivity<ActivityConfiguratorBinding>() {

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Both host and path must match; any other new intent is ignored after the super call.
        if (intent.data?.host == "launcher") {
            if (intent.data?.path == "/logout") {
                //Send the message to the launcher
                LocalSharedFlowManager.emit(
                    this.lifecycleScope,
                    Intent("LOGOUT_FROM_CONFIGURATOR").addCategory(AppUtils.CONFIGURATOR_CATEGORY)
                        .apply {
                            // The activity's own intent is read here, not the new one, because
                            // onNewIntent does not replace it, so the serial number comes from the
                            // launching intent.
                            putExtra(
                                "CONFIGURATOR_SERIAL_NUMBER_EXTRA",
                                this@ConfiguratorActivity.intent.extras?.getString("CONFIGURATOR_SERIAL_NUMBER_EXTRA")
                            )
                        }
                )
            }
        }
    }

    override fun fragmentClass() = ConfiguratorFragment::class

    override fun fragmentPlaceholderId() = R.id.fragmentContainer

}
