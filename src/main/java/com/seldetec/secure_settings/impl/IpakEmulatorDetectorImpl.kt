/*
 * Gathers emulator indicators on an Android device by reading Build fields, system properties,
 * files on disk, installed packages, the sensor list, the telephony operator name and the Android
 * ID. isEmulator runs twelve private checks in a fixed order and joins their lists, so the result
 * is grouped by check and is empty when nothing matched. Each entry pairs what was inspected with
 * what was found, but which slot holds the inspected item differs from check to check. System
 * properties are read through getProp, which starts a separate getprop process for every lookup,
 * fourteen per full run.
 */
package com.seldetec.secure_settings.impl

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.seldetec.secure_settings.api.IpakEmulatorDetector
import java.io.File
import javax.inject.Inject

class IpakEmulatorDetectorImpl @Inject constructor(
    val context: Context,
) : IpakEmulatorDetector {

    /**
     * The checks overlap, so one device trait can produce several entries: a manufacturer
     * containing the marker is reported by isRunningOnBlueStacks and isRunningOnBlueStacks3, and
     * also by isRunningOnBlueStacks2 if it matches exactly. The returned list is a fresh mutable
     * list exposed as read-only.
     */
    override fun isEmulator(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()

        result.addAll(checkBuildConfig())
        result.addAll(checkEmulatorFiles())
        result.addAll(checkTelephonyManager())
        result.addAll(checkSystemProperties())
        result.addAll(isRunningOnBlueStacks())
        result.addAll(isRunningOnBlueStacks2())
        result.addAll(isRunningOnBlueStacks3())
        result.addAll(isEmulatorBySensors())

        result.addAll(checkBuildProps())
        result.addAll(checkPackages())
        result.addAll(checkFiles())
        result.addAll(checkGoogleSettings())

        return result
    }

    /**
     * Reports a device whose sensor manager lists no sensors of any type; one or more sensors adds
     * nothing.
     */
    private fun isEmulatorBySensors(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensors = sensorManager.getSensorList(Sensor.TYPE_ALL)
        if (sensors.isEmpty())
            result.add(Pair("isEmulatorBySensors sensors.isEmpty()", "true"))
        return result
    }

    /**
     * The when stops at the first matching branch, so this adds at most one entry even if several
     * fields match. Its first four branches repeat those in isRunningOnBlueStacks, and only the
     * brand property is new. Both getProp calls run before the when, so the two processes start
     * even when a Build field already matched.
     */
    private fun isRunningOnBlueStacks3(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val product = Build.PRODUCT
        val hardware = getProp("ro.hardware")
        val brand = getProp("ro.product.brand")

        when {
            manufacturer.contains("Bluestacks", ignoreCase = true) -> result.add(Pair("Build.MANUFACTURER: ", "Bluestacks"))
            model.contains("Bluestacks", ignoreCase = true) -> result.add(Pair("Build.MODEL: ", "Bluestacks"))
            product.contains("bstk", ignoreCase = true) -> result.add(Pair("Build.PRODUCT: ", "Bluestacks"))
            hardware != null && hardware.contains("bluestacks", ignoreCase = true) -> result.add(Pair(" System.getProperty(ro.hardware) ", "Bluestacks"))
            brand != null && brand.contains("Bluestacks", ignoreCase = true) -> result.add(Pair(" System.getProperty(ro.product.brand) ", "Bluestacks"))
        }

        return result
    }

    /**
     * Uses whole-string equality, ignoring case, rather than substring matching, so a model that
     * only contains the marker is not reported here. At most one entry is added.
     */
    private fun isRunningOnBlueStacks2(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val product = Build.PRODUCT

        when {
            manufacturer.equals("Bluestacks", ignoreCase = true) -> result.add(Pair("Build.MANUFACTURER: ", "Bluestacks"))
            model.equals("Bluestacks", ignoreCase = true) -> result.add(Pair("Build.MODEL: ", "Bluestacks"))
            product.equals("bstk_qrd", ignoreCase = true) -> result.add(Pair("Build.PRODUCT: ", "Bluestacks"))
        }

        return result
    }

    /**
     * Case-sensitive prefix and substring tests, where the first matching branch wins and at most
     * one entry is added. For example, with BRAND "google", FINGERPRINT "google/…", HARDWARE
     * "qcom", MODEL "Pixel", MANUFACTURER "Google" and PRODUCT "sdk_gphone_x86", the sdk_google
     * and google_sdk tests fail and the plain "sdk" branch adds ("Build.PRODUCT: ", "sdk").
     */
    private fun checkBuildConfig(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()

        when {
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) -> result.add(Pair("Build.BRAND or Build.DEVICE: ", "generic"))
            Build.FINGERPRINT.startsWith("generic") -> result.add(Pair("Build.FINGERPRINT: ", "generic"))
            Build.FINGERPRINT.startsWith("unknown") -> result.add(Pair("Build.FINGERPRINT: ", "unknown"))
            Build.HARDWARE.contains("goldfish") -> result.add(Pair("Build.HARDWARE: ", "goldfish"))
            Build.HARDWARE.contains("ranchu") -> result.add(Pair("Build.HARDWARE: ", "ranchu"))
            Build.MODEL.contains("google_sdk") -> result.add(Pair("Build.MODEL: ", "google_sdk"))
            Build.MODEL.contains("Emulator") -> result.add(Pair("Build.MODEL: ", "Emulator"))
            Build.MODEL.contains("Android SDK built for x86") -> result.add(Pair("Build.MODEL: ", "Android SDK built for x86"))
            Build.MANUFACTURER.contains("Genymotion") -> result.add(Pair("Build.MANUFACTURER: ", "Genymotion"))
            Build.PRODUCT.contains("sdk_google") -> result.add(Pair("Build.PRODUCT: ", "sdk_google"))
            Build.PRODUCT.contains("google_sdk") -> result.add(Pair("Build.PRODUCT: ", "google_sdk"))
            Build.PRODUCT.contains("sdk") -> result.add(Pair("Build.PRODUCT: ", "sdk"))
            Build.PRODUCT.contains("sdk_x86") -> result.add(Pair("Build.PRODUCT: ", "sdk_x86"))
            Build.PRODUCT.contains("vbox86p") -> result.add(Pair("Build.PRODUCT: ", "vbox86p"))
            Build.PRODUCT.contains("emulator") -> result.add(Pair("Build.PRODUCT: ", "emulator"))
            Build.PRODUCT.contains("simulator") -> result.add(Pair("Build.PRODUCT: ", "simulator"))
        }

        return result
    }

    /**
     * Combines a first-match test on Build fields and ro.hardware with an independent scan of
     * three app data directories, so it can return up to four entries: one from the when plus one
     * for each existing directory.
     */
    private fun isRunningOnBlueStacks(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val product = Build.PRODUCT
        val hardware = getProp("ro.hardware")

        val paths = listOf(
            "/data/user/0/com.bluestacks.settings",
            "/data/user/0/com.bluestacks.home",
            "/data/user/0/com.bluestacks.bluestacks",
        )
        when {
            manufacturer.contains("Bluestacks", ignoreCase = true) -> result.add(Pair("Build.MANUFACTURER: ", "Bluestacks"))
            model.contains("Bluestacks", ignoreCase = true) -> result.add(Pair("Build.MODEL: ", "Bluestacks"))
            product.contains("bstk", ignoreCase = true) -> result.add(Pair("Build.PRODUCT: ", "Bluestacks"))
            hardware != null && hardware.contains("bluestacks", ignoreCase = true) -> result.add(Pair(" System.getProperty(ro.hardware) ", "Bluestacks"))
        }

        for (path in paths) {
            val file = File(path)
            // File.exists returns false both when the path is absent and when the app cannot see
            // it, so an unreadable directory adds nothing.
            if (file.exists()) result.add(Pair(path, "file exists"))
        }

        return result
    }

    /**
     * Each listed path that exists adds one entry keyed by the path itself.
     */
    private fun checkEmulatorFiles(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        val emuFiles = arrayOf(
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props",
            "/dev/socket/qemud",
            "/dev/qemu_pipe"
        )

        for (file in emuFiles) {
            if (File(file).exists()) result.add(Pair(file, "file exists"))
        }

        return result
    }

    private fun checkTelephonyManager(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        // The cast assumes the telephony service is available; without it the cast fails and the
        // exception leaves isEmulator.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Compares the operator name case-insensitively, so "android" and "ANDROID" are both
        // reported.
        if (tm.networkOperatorName.equals("Android", ignoreCase = true))
            result.add(Pair("tm.networkOperatorName equals", "Android"))

        return result
    }

    /**
     * Reads four properties and reports any value containing sdk, generic or emulator, ignoring
     * case. The pair's first slot is the value, not the property name: ro.product.model
     * "sdk_gphone64" gives ("sdk_gphone64", "contains sdk or generic or emulator"). A null value
     * from a failed lookup is skipped.
     */
    private fun checkSystemProperties(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()

        val props = arrayOf(
            "ro.kernel.qemu",
            "ro.hardware",
            "ro.product.model",
            "ro.build.characteristics"
        )

        for (prop in props) {
            val value = getProp(prop)
            if (value != null) {
                if (value.contains("sdk", ignoreCase = true) ||
                    value.contains("generic", ignoreCase = true) ||
                    value.contains("emulator", ignoreCase = true))
                    result.add(Pair(value, "contains sdk or generic or emulator"))
            }
        }

        return result
    }

    /**
     * Runs the getprop shell command with the property name and returns its standard output with
     * whitespace trimmed. The result is null only when starting the process or reading from it
     * throws.
     */
    private fun getProp(property: String): String? {
        return try {
            val process = Runtime.getRuntime().exec("getprop $property")
            try {
                // use closes the reader over standard output after readText returns or throws.
                process.inputStream.bufferedReader().use { it.readText().trim() }
            } finally {
                process.errorStream.close()
                process.outputStream.close()
                process.destroy()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Lowercases each property value before matching, so markers match regardless of case, and the
     * stored text is the lowercased value. A match on ro.product.name adds ("Build Props",
     * "ro.product.name: <lowercased value>"). Several properties can match, each adding its own
     * entry.
     */
    private fun checkBuildProps(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()

        val props = listOf(
            "ro.product.manufacturer",
            "ro.product.model",
            "ro.product.name",
            "ro.bootloader",
            "ro.hardware",
            "ro.product.device",
            "ro.product.board",
        )

        for (prop in props) {
            getProp(prop)?.let { value ->
                val lower = value.lowercase()
                if (lower.contains("bluestacks") || lower.contains("andy") ||
                    lower.contains("nox") || lower.contains("genymotion")
                ) {
                    result.add(Pair("Build Props", "$prop: $lower"))
                }
            }
        }

        return result
    }


    /**
     * getPackageInfo throws when a package cannot be found, and the empty catch turns that into
     * "not installed", so only packages that resolve add an entry. The flag 0 asks for no extra
     * package details.
     */
    private fun checkPackages(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        val packages = listOf(
            "com.bluestacks.appmart",
            "com.bluestacks.BstCommandProcessor",
            "com.bluestacks.settings",
            "com.bluestacks.setup",
            "com.bluestacks.bluestackslauncher",
            "com.bluestacks.windowsfilemanager",
        )
        val pm = context.packageManager
        for (pkg in packages) {
            try {
                pm.getPackageInfo(pkg, 0)
                result.add(Pair("Package Check", pkg))
            } catch (_: Exception) {}
        }
        return result
    }

    /**
     * Like checkEmulatorFiles, but the path goes in the second slot, under the label "File Check".
     */
    private fun checkFiles(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        val files = listOf(
            "/system/lib/libbstfolderlauncher_jni.so",
            "/system/lib/libbstfolderlauncher.so",
            "/system/lib/libbstcorelib.so",
            "/data/app/com.bluestacks.appmart",
            "/data/data/com.bluestacks.appmart",
            "/mnt/windows/BstSharedFolder"
        )
        for (path in files) {
            if (File(path).exists()) {
                result.add(Pair("File Check", path))
            }
        }
        return result
    }

    /**
     * Reports when the secure setting android_id is null or equals one fixed value; the entry
     * embeds the value read, which prints as "null" in the null case.
     */
    private fun checkGoogleSettings(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        val googleSettingsAndroidId = Settings.Secure.getString(context.contentResolver, "android_id")
        if (googleSettingsAndroidId == "9774d56d682e549c" || googleSettingsAndroidId == null) {
            result.add(Pair("Google Settings", "ANDROID_ID: $googleSettingsAndroidId"))
        }
        return result
    }
}
