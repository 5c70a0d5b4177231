/*
 * Decides whether a permission event counts as usable Bluetooth access, by combining the request
 * code, the permission state and the scan flag with the platform version.
 */
package com.meltevik.pilot.core.viewmodel.fragment

import android.os.Build
import app.permission.PermissionState

/**
 * Accepts a [PermissionState.Granted] event and that is bluetooth only related.
 */
internal class BtPermissionsGrantedPredicate {

    /**
     * Example: Granted with code 12 and bluetoothScanPermitted false passes on SDK 31 (S) but
     * fails on SDK 30.
     */
    suspend operator fun invoke(
        permission: PermissionState,
        requestCode: Int,
        bluetoothScanPermitted: Boolean
    ): Boolean = requestCode == 12
            && permission == PermissionState.Granted
            && (bluetoothScanPermitted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)

}
