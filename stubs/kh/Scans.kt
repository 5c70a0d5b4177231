// Stand-in for the root detector library's scans (kh.scanTargets, kh.scanStatus): each enabled target or status
// is looked for on the device; any finding is Found.
@file:JvmName("ScansKt")

package kh

import android.content.Context
import android.os.Build
import checks.DetectedStatus
import db.logDetection
import detection.DetectedTarget
import fh.RootPaths
import oh.StatusScanResult
import ph.TargetScanResult
import root.targets.TargetResult
import rooting.RootingSettings
import security.detection.StatusResult
import vh.BinaryChecker
import java.io.File

fun scanTargets(id: Int, context: Context, settings: RootingSettings): TargetScanResult {
    val targets = settings.systemTargets
    val found = ArrayList<DetectedTarget>()
    if (targets.root.enabled && BinaryChecker(context).checkPaths(ArrayList(RootPaths.SU_PATHS.toList()))) found.add(DetectedTarget.ROOT)
    if (targets.busybox.enabled && BinaryChecker.commandExists("busybox")) found.add(DetectedTarget.BUSYBOX)
    if (targets.toybox.enabled && BinaryChecker.commandExists("toybox")) found.add(DetectedTarget.TOYBOX)
    if (targets.magisk.enabled && (BinaryChecker.commandExists("magisk") || File("/sbin/.magisk").exists())) found.add(DetectedTarget.MAGISK)
    if (targets.xposed.enabled && (BinaryChecker.commandExists("frida-server") || classExists("de.robv.android.xposed.XposedBridge"))) found.add(DetectedTarget.XPOSED)
    if (found.isNotEmpty()) logDetection("target scan $id: $found")
    return if (found.isEmpty()) TargetScanResult.NotFound else TargetScanResult.Found(TargetResult(found))
}

fun scanStatus(settings: RootingSettings, id: Int): StatusScanResult {
    val status = settings.systemStatus
    val found = ArrayList<DetectedStatus>()
    if (status.testKeys.enabled && Build.TAGS?.contains("test-keys") == true) found.add(DetectedStatus.TEST_KEYS)
    if (status.emulator.enabled && (Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu"))) found.add(DetectedStatus.EMULATOR)
    if (status.selinux.enabled && status.selinux.flagPermissive && selinuxPermissive()) found.add(DetectedStatus.SELINUX_PERMISSIVE)
    if (found.isNotEmpty()) logDetection("status scan $id: $found")
    return if (found.isEmpty()) StatusScanResult.NotFound else StatusScanResult.Found(StatusResult(found))
}

private fun classExists(name: String): Boolean =
    try {
        Class.forName(name)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

private fun selinuxPermissive(): Boolean {
    val enforce = File("/sys/fs/selinux/enforce")
    return enforce.exists() && enforce.readText().trim() == "0"
}
