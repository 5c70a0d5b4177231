/*
 * Hosts TransferFragment in the fragmentContainer view and, once BaseActivity has finished its own
 * creation, keeps the screen from switching off while this window is visible.
 */
package com.meltevik.pilot.update

import android.os.Bundle
import android.view.WindowManager
import app.root.BaseActivity
import app.update.transfer.TransferFragment
import com.meltevik.pilot.update.databinding.ActivityTransferBinding
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import com.hager.hagerpilot.afdd_firmware_update.R
import kotlin.reflect.KClass

class TransferActivity : BaseActivity<ActivityTransferBinding>() {

    /**
     * No actionBarBehavior override here, so whatever BaseActivity returns by default applies to
     * this screen.
     */
    override fun fragmentClass(): KClass<out SweetFragment<*, *>> = TransferFragment::class

    override fun fragmentPlaceholderId(): Int? = R.id.fragmentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

}
