/*
 * Hosts DynamicLinksFragment while the launching intent is resolved. onCreate passes the intent to
 * the object from s_2.i(), then attaches a success callback and a DynamicLinkFailureHandler to the
 * result. The success callback logs the link as a Uri when one is present, opens the launcher
 * activity and finishes. Any exception thrown during this setup is logged and takes the same route
 * to the launcher.
 */
package com.meltevik.pilot.launcher

import android.net.Uri
import android.os.Bundle
import androidx.activity.s_2
import com.hager.hagerpilot.launcher.R
import com.meltevik.pilot.launcher.databinding.ActivityDynamicLinksBinding
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import app.login.DynamicLinksFragment
import app.root.BaseActivity
import launcher.DynamicLinkFailureHandler
import launcher.SuccessForwarder
import kp.a_2
import n8.i_2
import app.pilot.account.ActivityIntents
import kotlin.reflect.KClass

class DynamicLinksDispatcherActivity : BaseActivity<ActivityDynamicLinksBinding>() {

    override fun fragmentClass(): KClass<out SweetFragment<*, *>> = DynamicLinksFragment::class

    override fun fragmentPlaceholderId(): Int? = R.id.fragmentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val providerInstance = s_2.i()
            val pendingDynamicLinksData = providerInstance.a(intent)
            pendingDynamicLinksData
                .d(i_2.a, SuccessForwarder { deepLink: ac.b_2? ->
                    val deepLinkValue = deepLink?.a?.z?.let { Uri.parse(it) }

                    a_2.a.c("Catching the link : '$deepLinkValue'")

                    startActivity(ActivityIntents.ActivityTarget.LauncherActivityTarget.instance.intent)
                    finish()
                })
            pendingDynamicLinksData
                .c(DynamicLinkFailureHandler(this))
        }
        catch (e : Exception) {
            a_2.a.f(e,"Cannot build the intent")
            startActivity(ActivityIntents.ActivityTarget.LauncherActivityTarget.instance.intent)
            finish()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
