/*
 * Checks on SDK 30 that BtPermissionsGrantedPredicate, called with Granted and 12, returns true
 * only when its last argument is true.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import android.app.Application
import app.permission.PermissionState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [30])
class BtPermissionsGrantedPredicateTest {

    @Test
    fun beforeAndroid12AGrantedAnswerNeedsTheScanPermissionToo() {
        // Calling the predicate suspends, so each call runs inside runBlocking.
        val predicate = BtPermissionsGrantedPredicate()

        assertFalse(runBlocking { predicate(PermissionState.Granted, 12, false) })
        assertTrue(runBlocking { predicate(PermissionState.Granted, 12, true) })
    }
}
