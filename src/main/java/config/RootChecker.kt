/*
 * Decides whether the device looks rooted by running a chain of independent checks and returning
 * true at the first one that matches, so later checks are skipped once any check hits. isRooted
 * runs the blocking binary and property probes first, then the suspending module check. The module
 * check hands two scans to Dispatchers.Default, with ids taken from shared counters on
 * SettingsHolder. The checks read files, system properties, mount output, Build fields, running
 * services and the current stack trace. The settings holder is built once, with the object, from
 * RootConfigBlock.
 */
package config

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.scottyab.rootbeer.RootBeerNative
import db.logDetection
import db.logMessage
import fh.RootPaths
import jh.SettingsHolder
import kh.scanStatus
import kh.scanTargets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner
import oh.StatusScanResult
import ph.TargetScanResult
import rooting.RootingStateHolder
import security.detection.DetectionReport
import security.detection.StatusHolder
import root.targets.TargetConfig
import root.targets.TargetStore
import vh.BinaryChecker

object RootChecker {

    /**
     * Passes RootConfigBlock as the block that configures these settings; both scans in
     * rootModulesCheck read holder.settings.
     */
    private val holder = SettingsHolder(RootConfigBlock)

    /**
     * Short-circuits: the module check, which switches threads and queries system services, runs
     * only when the binary check returned false.
     */
    suspend fun isRooted(context: Context): Boolean {
        if (rootBinaryCheck(context)) return true
        if (rootModulesCheck(context)) return true
        return false
    }

    /**
     * Runs file, command, property, mount, build-tag and native probes in order and returns true
     * at the first that fires; a getprop or mount probe that throws IOException or
     * NoSuchElementException counts as no match instead of aborting the check.
     */
    private fun rootBinaryCheck(context: Context): Boolean {
        val checker = BinaryChecker(context)
        // Both path lists are copied into fresh ArrayLists before being handed to checkPaths.
        if (checker.checkPaths(ArrayList(RootPaths.SU_PATHS.toList()))) return true
        if (checker.checkPaths(ArrayList<String>().apply { addAll(RootPaths.SECONDARY_SU_PATHS) })) return true
        if (BinaryChecker.commandExists("su")) return true

        // Each key maps to the value that marks a non-production build; a getprop line such as
        // "[ro.secure]: [0]" matches because it contains both the key and "[0]".
        val rootProperties = HashMap<String, String>()
        rootProperties["ro.debuggable"] = "1"
        rootProperties["ro.secure"] = "0"

        var ret: Boolean
        try {
            val propsReader = Runtime.getRuntime().exec("getprop").getInputStream()
            val propsString = if (propsReader != null) {
                // The \A delimiter makes next() return the whole output as one token; empty output
                // makes next() throw NoSuchElementException, which is caught below as no match.
                Scanner(propsReader).useDelimiter("\\A").next().split("\n".toRegex()).dropLastWhile { it.isEmpty() }
            } else null
            ret = false
            if (propsString != null) {
                for (property in propsString) {
                    for (key_index in rootProperties.keys) {
                        // Both tests are substring matches on the whole line, not parses of key
                        // and value.
                        if (property.contains(key_index)) {
                            val value = "[" + rootProperties[key_index] + "]"
                            if (property.contains(value)) {
                                logDetection("$key_index = $value detected!")
                                // There is no break, so every matching line is logged before the
                                // result is used.
                                ret = true
                            }
                        }
                    }
                }
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            ret = false
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            ret = false
        }
        if (ret) return true

        try {
            val reader = Runtime.getRuntime().exec("mount").getInputStream()
            val mountLines = if (reader != null) {
                Scanner(reader).useDelimiter("\\A").next().split("\n".toRegex()).dropLastWhile { it.isEmpty() }
            } else null
            ret = false
            if (mountLines != null) {
                for (line in mountLines) {
                    // Fields are split on single spaces; for a line in the form "dev on /system
                    // type ext4 (ro,seclabel)", index 2 is the mount point and index 5 the
                    // parenthesised options.
                    val args = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    if (args.size < 6) {
                        logMessage("Error formatting mount line: $line")
                        continue
                    }
                    val mountPoint = args[2]
                    var mountOptions = args[5]
                    for (pathItem in RootPaths.MOUNT_TARGETS) {
                        if (mountPoint.equals(pathItem, ignoreCase = true)) {
                            // Strips the parentheses so "(rw,seclabel)" splits into "rw" and
                            // "seclabel"; only an exact rw option, case-insensitive, flags the
                            // mount point.
                            mountOptions = mountOptions.replace("(", "").replace(")", "")
                            for (option in mountOptions.split(",")) {
                                if (option.equals("rw", ignoreCase = true)) {
                                    logDetection("$pathItem path is mounted with rw permissions! $line")
                                    ret = true
                                    // The break leaves only the option loop, so remaining targets
                                    // and lines are still scanned and logged.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            ret = false
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            ret = false
        }
        if (ret) return true

        // This test-keys check returns at once, unlike the emulator-aware one in rootModulesCheck.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            val br = BufferedReader(InputStreamReader(process.getInputStream()))
            // Any output line from which counts as a hit. Any failure to start or read the process
            // is swallowed, and finally destroys the process on every path.
            if (br.readLine() != null) return true
        } catch (ignored: Throwable) { } finally {
            process?.destroy()
        }

        if (RootBeerNative.a) {
            val suPaths = RootPaths.suBinaryNames()
            // Appends "su" to each entry, so an entry "/system/bin/" gives "/system/bin/su".
            val pathsToCheck = Array(suPaths.size) { idx -> suPaths[idx] + "su" }
            val rootBeerNative = RootBeerNative()
            val resp = try {
                rootBeerNative.setLogDebugMessages(true)
                rootBeerNative.checkForRoot(pathsToCheck)
            } catch (ex: UnsatisfiedLinkError) {
                0
            }
            if (resp > 0) return true
        } else {
            logMessage("We could not load the native library to test for root")
        }

        if (BinaryChecker.commandExists("magisk")) return true
        return false
    }

    /**
     * Runs the two configurable scans, then emulator-aware build, file, PATH, service and
     * stack-trace checks, returning true at the first positive.
     */
    private suspend fun rootModulesCheck(context: Context): Boolean {
        val systemTargets = holder.settings
        // The scan id is taken before switching threads
        val targetScanId = SettingsHolder.targetScanCounter.getAndIncrement()
        // The scan runs on Dispatchers.Default and the caller resumes on its own context; only a
        // Found result stops the chain, and any other result falls through.
        val targetScanResult = withContext(Dispatchers.Default) {
            scanTargets(targetScanId, context, systemTargets)
        }
        if (targetScanResult is TargetScanResult.Found) return true

        val systemStatus = holder.settings
        // The status scan draws its id from a counter separate from the target scan's.
        val statusScanId = SettingsHolder.statusScanCounter.getAndIncrement()
        val statusScanResult = withContext(Dispatchers.Default) {
            scanStatus(systemStatus, statusScanId)
        }
        if (statusScanResult is StatusScanResult.Found) return true

        val buildProduct = Build.PRODUCT
        val buildHardware = Build.HARDWARE
        val buildFingerprint = Build.FINGERPRINT
        val buildBoard = Build.BOARD
        val buildBrand = Build.BRAND
        val buildDevice = Build.DEVICE
        val buildId = Build.ID
        val buildManufacturer = Build.MANUFACTURER
        val buildModel = Build.MODEL

        val secureId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        var isEmulator = false
        // A missing Android ID counts as an emulator
        val knownEmulator = (buildBrand.startsWith("generic") && buildDevice.startsWith("generic"))
                || (secureId == null || (buildFingerprint.startsWith("generic") ||
                buildFingerprint.startsWith("unknown") ||
                buildHardware.contains("goldfish") ||
                buildHardware.contains("ranchu") ||
                buildModel.contains("google_sdk") ||
                buildModel.contains("Emulator") ||
                buildModel.contains("Android SDK built for x86") ||
                buildManufacturer.contains("Genymotion") ||
                buildProduct.contains("sdk_google") ||
                buildProduct.contains("google_sdk") ||
                buildProduct.contains("sdk") ||
                buildProduct.contains("sdk_x86") ||
                buildProduct.contains("sdk_gphone64_arm64") ||
                buildProduct.contains("vbox86p") ||
                buildProduct.contains("emulator") ||
                buildProduct.contains("simulator")))

        if (knownEmulator) {
            isEmulator = true
        }

        // A second, looser signature set is consulted only when the first list did not match; for
        // example, a model containing "sdk" or a board containing "unknown" marks an emulator
        // here.
        if (!isEmulator) {
            val emulatorSignature = (buildBoard.contains("unknown") ||
                    buildBrand.contains("generic") ||
                    buildDevice.contains("generic") ||
                    buildFingerprint.contains("generic") ||
                    buildHardware.contains("goldfish") ||
                    buildId.contains("FRF91") ||
                    buildManufacturer.contains("unknown") ||
                    buildModel.contains("sdk") ||
                    buildProduct.contains("sdk"))
            if (emulatorSignature) {
                isEmulator = true
            }
        }

        // An emulator is no finding by itself, it only skips the test-keys and /system/xbin/su checks
        var result = false
        if (!isEmulator && Build.TAGS != null && Build.TAGS.contains("test-keys")) result = true

        val superuserApk = File("/system/app/Superuser.apk")
        if (!result && superuserApk.exists()) result = true

        val rootBinary = File("/system/xbin/su")
        if (!result && !isEmulator && rootBinary.exists()) result = true
        if (result) return true

        val pathEnv = System.getenv("PATH")
        var pathExists = false
        if (pathEnv != null) {
            // Splits PATH on ':' and stops at the first directory holding an entry named su; an
            // unset PATH skips the check.
            for (filePath in pathEnv.split(":")) {
                val matchingFile = File(filePath, "su")
                if (matchingFile.exists()) {
                    pathExists = true
                    break
                }
            }
        }
        if (pathExists) return true

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Asks for at most 300 running services and matches on substrings of each service's
        // process name.
        val runningServices = activityManager.getRunningServices(300)
        var serviceFound = false
        loop@ for (service in runningServices) {
            val serviceProcess = service.process
            when {
                // Uses the non-short-circuit or, so all three substring tests run for each
                // service; any one match ends the labelled loop.
                serviceProcess.contains("supersu") or serviceProcess.contains("superuser") or serviceProcess.contains("fridaserver") -> {
                    serviceFound = true
                    break@loop
                }
            }
        }
        if (serviceFound) return true

        // Looks for hooking frameworks in the current call stack
        val elements = Exception().stackTrace
        // ++zygoteInitCount sits after the class test in &&, so it counts only ZygoteInit frames
        // and the condition fires when the second one is seen. A frame from one of the listed
        // classes with the listed method name also ends the scan as a hook.
        var zygoteInitCount = 0
        var hookDetected = false
        for (element in elements) {
            when {
                "com.android.internal.os.ZygoteInit" == element.className && ++zygoteInitCount == 2 ||
                "com.saurik.substrate.MS\$2" == element.className && "invoked" == element.methodName ||
                "de.robv.android.xposed.XposedBridge" == element.className && "main" == element.methodName ||
                "de.robv.android.xposed.XposedBridge" == element.className && "handleHookedMethod" == element.methodName -> {
                    hookDetected = true
                    break
                }
            }
        }
        return hookDetected
    }

    /**
     * Implements Function1 so it can be passed as a configuration block. It fills a TargetStore
     * and a StatusHolder through their configurators and copies their fields into the receiver,
     * then sets explicitRootCheckAllowed to true.
     */
    private object RootConfigBlock : Function1<RootingStateHolder, Unit> {
        override fun invoke(receiver: RootingStateHolder) {
            val t = TargetStore()
            TargetsConfigurator.INSTANCE.invoke(t)
            // Arguments are passed by position, so their order must match the TargetConfig
            // constructor parameters; the same holds for DetectionReport below.
            receiver.systemTargets = TargetConfig(
                t.root,
                t.busybox,
                t.toybox,
                t.magisk,
                t.xposed
            )

            val sh = StatusHolder()
            StatusConfigurator.INSTANCE.invoke(sh)
            receiver.systemStatus = DetectionReport(
                sh.testKeys,
                sh.emulator,
                sh.selinux
            )

            receiver.explicitRootCheckAllowed = true
        }
    }
}
