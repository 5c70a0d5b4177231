/*
 * Shows the app's launcher screen, hosting LauncherFragment, and drives in-app updates through
 * appUpdateManager. On API 31 and above, onCreate first sets up the object built from w2.d_2 with
 * a LauncherFlagProvider. It then asks appUpdateManager.c() for update info: a success callback
 * may start an update flow through updateLauncher and clears isStartupPending, and a separate
 * failure handler is attached. The activity registers itself as the install-state listener in
 * onCreate and removes itself in onDestroy, and a() offers a reload snackbar once a download
 * completes.
 */
package com.meltevik.pilot.launcher

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.hager.hagerpilot.R
import com.meltevik.pilot.launcher.databinding.ActivityLauncherBinding
import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable
import com.meltevik.sweetpotato.fragment.app.SweetFragment
import app.login.LauncherFragment
import launcher.LauncherFlagProvider
import launcher.UpdateCheckErrorLogger
import launcher.UpdateCheckFailureHandler
import launcher.UpdateProgressLogger
import launcher.UpdateResultCallback
import launcher.SuccessDispatcher
import launcher.ButtonClickListener
import app.root.BaseActivity
import kotlin.reflect.KClass

class LauncherActivity : BaseActivity<ActivityLauncherBinding>(), ba.a_2<InstallState> {
    // Same lazy singleton creation as the Play update manager factory
    val appUpdateManagerLazy = lazy {
        val context: Context = this
        val component = synchronized(z9.d_2::class.java) {
            if (z9.d_2.a == null) {
                z9.d_2.a = z9.v_2(z9.i_2(context.applicationContext ?: context))
            }
            z9.d_2.a
        }
        return@lazy component.a.a() as z9.b_2
    }

    @JvmField
    var isStartupPending = true

    /**
     * Called when there's a state change in an installation.
     *
     * @param state the installation info
     */
    override fun a(state: InstallState) {
        // Every status except DOWNLOADED is ignored. If viewBinding or its rootView is null, the
        // method returns without showing anything. The indefinite snackbar stays until its reload
        // action is used or it is dismissed.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            val body = viewBinding?.rootView?.let {
                Snackbar.make(
                    it,
                    getString(R.string.tyne_snackbar_update_downloaded),
                    Snackbar.LENGTH_INDEFINITE
                )
            } ?: return
            body.setAction(getString(R.string.tyne_snackbar_update_reload), ButtonClickListener(this))
            body.setActionTextColor(Color.WHITE)
            body.show()
        }
    }

    override fun actionBarBehavior(): SweetActionBarConfigurable.ActionBarBehavior {
        return SweetActionBarConfigurable.ActionBarBehavior.None
    }
    override fun fragmentClass(): KClass<out SweetFragment<*, *>> = LauncherFragment::class

    override fun fragmentPlaceholderId(): Int? {
        return com.hager.hagerpilot.launcher.R.id.fragmentContainer
    }

    /**
     * Registered in a field initializer so that the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(StartIntentSenderForResult(), UpdateResultCallback())
    val appUpdateManager: z9.b_2 by appUpdateManagerLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 31) {
            val splashscreen: w2.c_2 = if (sdkInt >= 31) w2.d_2(this) else w2.c_2(this)
            splashscreen.a()
            splashscreen.b(LauncherFlagProvider(this))
        }

        super.onCreate(savedInstanceState)

        appUpdateManager.c()
            .e(SuccessDispatcher { info: z9.a_2 ->
                when (info.a) {
                    // The update type is IMMEDIATE only when info.b equals 5 and info.a returns
                    // non-null for the IMMEDIATE option. For example, b of 4, or b of 5 with a
                    // null result, gives FLEXIBLE.
                    UpdateAvailability.UPDATE_AVAILABLE ->
                        appUpdateManager.e(
                            info,
                            updateLauncher,
                            z9.c_2.c(if ((info.b == 5) && info.a(
                                    z9.c_2.c(AppUpdateType.IMMEDIATE)) != null
                            ) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE))

                    // No update available, display nothing
                    else -> { }
                }
                // Cleared after every successful check, whether or not an update was started; the
                // failure path shown here leaves it true.
                isStartupPending = false
            })

        // The failure handler is attached to a fresh result from c(), not to the one carrying the
        // success callback.
        appUpdateManager.c()
            .c(UpdateCheckFailureHandler(this))

        // Listen the update status
        appUpdateManager.a(this)

        // QA and pre-production builds only
        if ("com.example.app".contains("qa", false) || "com.example.app".contains("pprod", false)) {
            gb.b_2.a().b()
                .p(UpdateProgressLogger())
                .c(UpdateCheckErrorLogger())

            gb.b_2.a().c()
        }
    }

    override fun onDestroy() {
        // Removes the listener registered through appUpdateManager.a(this) in onCreate, before the
        // activity is torn down.
        appUpdateManager.d(this)
        super.onDestroy()
    }

    companion object {
        const val defaultIndex = 0
    }
}
