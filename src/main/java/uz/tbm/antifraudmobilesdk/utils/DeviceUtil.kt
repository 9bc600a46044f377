/*
 * Gathers device and environment details through an Android Context. Instance methods read Build
 * and Build.VERSION fields, default display metrics, telephony phone type, the screen-size class
 * and the ANDROID_ID secure setting. getMockData packs a subset of these into a string-keyed map.
 * The class also issues random UUID request identifiers and six-digit random codes. The nested
 * Utils object holds stateless helpers for hex encoding, UTF-8 bytes, reading a whole file into a
 * string, and reading MAC and IP addresses from network interfaces.
 */
package uz.tbm.antifraudmobilesdk.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.net.InetAddress
import java.net.NetworkInterface
import java.security.SecureRandom
import java.util.Collections
import java.util.Locale
import java.util.UUID

class DeviceUtil(private val context : Context) {
    /**
     * Each call returns a new random version-4 UUID string, so two requests never share it by
     * design.
     */
    fun getRequestIdentifier(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * nextInt(900000) gives 0..899999; adding 100000 shifts this to 100000..999999, so the code
     * always has exactly six digits.
     */
    fun getCode(): Int {
        return SecureRandom().nextInt(900000) + 100000
    }
    /**
     * These getters read the Build constants on each access rather than caching them.
     */
    private val device: String get() = Build.DEVICE
    private val brand: String get() = Build.BRAND
    private val product: String get() = Build.PRODUCT
    private val manufacturer: String get() = Build.MANUFACTURER
    private val hardware: String get() = Build.HARDWARE
    private val type: String get() = Build.TYPE
    private val tags: String get() = Build.TAGS
    private val display: String get() = Build.DISPLAY
    private val id: String get() = Build.ID
    private val serial: String get() = Build.SERIAL
    private val host: String get() = Build.HOST
    private val user: String get()  = Build.SERIAL
    private val board: String get() = Build.BOARD
    private val time: String get()  = "${Build.TIME}"

    private val radioVersion: String get() {
        return Build.getRadioVersion()
    }
    private val partitionNameSystem: String get() {
        return  Build.Partition.PARTITION_NAME_SYSTEM
    }
    private val fingerprint: String get() {
        return  Build.FINGERPRINT
    }

    private val model: String get() {
        return  Build.MODEL
    }
    private val sku: String get() = Build.SKU

    private val odmSku: String get() = Build.ODM_SKU

    private val socManufacturer: String get() = Build.SOC_MANUFACTURER

    private val socModel: String get() = Build.SOC_MODEL

    private val bootloader: String get()  = Build.BOOTLOADER

    private val osIncremental: String get()  = Build.VERSION.INCREMENTAL

    private val osSdkInt: String get() = "${Build.VERSION.SDK_INT}"

    private val osSdk: String get()  = Build.VERSION.SDK

    private val osMediaPerformance: String get() = "${Build.VERSION.MEDIA_PERFORMANCE_CLASS}"

    private val osPreviewSdkInt: String get() = "${Build.VERSION.PREVIEW_SDK_INT}"

    private val osVersion: String get()  = Build.VERSION.BASE_OS

    private val osCodeName: String get()  = Build.VERSION.CODENAME

    private val osReleaseOrCodeName: String get()  = Build.VERSION.RELEASE_OR_CODENAME

    private val osRelease: String get()  = Build.VERSION.RELEASE

    private val osReleaseOrPreviewDisplay: String get()  = Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY
    private val osSecurityPatch: String get()  = Build.VERSION.SECURITY_PATCH

    /**
     * Builds a new map on each call. The phone and tablet flags are stored as 0/1 integers, and
     * the 3g, 4g and 5g entries are fixed at 1 whatever the device supports.
     */
    fun getMockData(): HashMap<String, Any?> {
        val listMapOf = hashMapOf<String, Any?>().apply {
            put("screenWidth", getScreenWidth())
            put("screenHeight", getScreenHeight())
            put("manufacturer", manufacturer)
            put("modelName", model)
            put("operatingSystem", "Android")
            put("operatingSystemVersion", osRelease)
            // isTablet is evaluated separately here and for the isTablet entry below; both calls
            // read the same configuration.
            put("primaryHardwareType", if (isTablet() ==1) "Tablet" else "Mobile Phone")
            put("standardisedFullName", standardFullName())
            put("standardisedDeviceVendor", brand)
            put("isMobilePhone", isMobilePhone())
            put("isTablet", isTablet())
            put("3g", 1)
            put("4g", 1)
            put("5g", 1)
        }
        return listMapOf
    }

    /**
     * Fills a fresh DisplayMetrics from the default display each call, so the value follows the
     * current orientation.
     */
    fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun getUnknown(): String {
        return "unknown"
    }

    /**
     * Reads ANDROID_ID through the application context so that an Activity context passed in is
     * not needed for the lookup.
     */
    fun getDeviceId(): String =
        Settings.Secure.getString(context.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Returns 0 only when the telephony service reports PHONE_TYPE_NONE, for example a Wi-Fi-only
     * device; GSM, CDMA or SIP types all give 1.
     */
    fun isMobilePhone(): Int {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE ) as TelephonyManager
        return if (tm.phoneType == TelephonyManager.PHONE_TYPE_NONE) 0 else 1;
    }

    /**
     * Masks screenLayout down to its size class, where 3 is SCREENLAYOUT_SIZE_LARGE and 4 is
     * SCREENLAYOUT_SIZE_XLARGE, so both large and xlarge screens count as tablets.
     */
    fun isTablet(): Int {
        val xlarge: Int? = context.resources
            ?.configuration?.screenLayout?.and((Configuration.SCREENLAYOUT_SIZE_MASK) )
        // The !! throws a NullPointerException if resources or configuration is null.
        return if (xlarge!! >= 3) 1 else 0;
    }

    /**
     * From Android 12 (API S) onward, the SoC manufacturer replaces the device manufacturer as the
     * name prefix, so the same phone can give different names on different OS versions.
     */
    fun standardFullName(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            "$socManufacturer $model"
        } else {
            "$manufacturer $model"
        }
    }

    object  Utils {

        /**
         * Emits two uppercase hex digits per byte, so the output length is twice the input length.
         */
        fun bytesToHex(bytes: ByteArray): String {
            val hexString = StringBuilder()
            for (b in bytes) {
                // Masking turns the signed byte into 0..255; for example byte -1 becomes 255 and
                // is written as FF, and 10 is padded to 0A.
                val bb = b.toInt() and 0xFF
                if(bb<16)
                    hexString.append("0")
                hexString.append(Integer.toHexString(bb).uppercase(Locale.getDefault()))
            }
            return hexString.toString()
        }

        /**
         * Returns null instead of throwing if the encoding step fails.
         */
        fun getUTF8Bytes(str: String): ByteArray? {
            return try {
                str.toByteArray(charset("UTF-8"))
            } catch (ex: Exception) {
                null
            }
        }

        /**
         * Reads the whole file in 1024-byte chunks into memory. The FileInputStream is opened
         * before the try, so a missing file throws FileNotFoundException to the caller.
         */
        fun loadFileAsString(filename: String?): String {
            val BUFLEN = 1024
            val `is`: BufferedInputStream

            `is` = BufferedInputStream(FileInputStream(filename), BUFLEN)
            return try {
                var baos = ByteArrayOutputStream(BUFLEN)
                var read: Int
                val buf = ByteArray(BUFLEN)
                var isUTF8 = false
                var i = 0
                while (`is`.read(buf).also { read = it } != -1) {
                    // The byte-order-mark check applies only to the first chunk, because i is the
                    // running count of bytes already read.
                    if (i == 0 && buf[0] == 0xEF.toByte() && buf[1] == 0xBB.toByte() && buf[2] == 0xBF.toByte()) {
                        isUTF8 = true
                        baos.write(buf, 3, read - 3) // drop UTF8 bom marker
                    } else {
                        baos.write(buf, 0, read)
                    }
                    i += read
                }
                // Kotlin's String(ByteArray) also decodes as UTF-8, so the two branches differ
                // only in whether the three marker bytes were dropped.
                return if (isUTF8)
                    String(baos.toByteArray(), charset("UTF-8"))
                else
                    String(baos.toByteArray())

            } finally {
                try {
                    // Close failures are swallowed so that they do not replace the returned string
                    // or an earlier exception.
                    `is`.close()
                } catch (ex: Exception) {
                }
            }
        }

        /**
         * A null name matches the first interface listed. The method stops at the first matching
         * interface: if that interface has no hardware address, it returns an empty string without
         * checking the rest.
         */
        fun getMACAddress(interfaceName: String?): String {
            try {
                val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (intf in interfaces) {
                    if (interfaceName != null) {
                        if (!intf.name.equals(interfaceName, ignoreCase = true)) continue
                    }
                    val mac = intf.hardwareAddress ?: return ""
                    val buf = StringBuilder()
                    for (element in mac) {
                        // Each byte becomes two uppercase hex digits plus a colon, for example
                        // 02,00,5E giving 02:00:5E: before the trailing colon is removed.
                        buf.append(String.format("%02X:", element))
                    }
                    if (buf.isNotEmpty()) buf.deleteCharAt(buf.length - 1)
                    return buf.toString()
                }
            } catch (ex: java.lang.Exception) {
            }
            // Reached when no interface matches or enumeration throws.
            return ""
        }

        /**
         * Returns the first non-loopback address of the requested family in interface order, or an
         * empty string if none is found or an exception occurs.
         */
        fun getIPAddress(useIPv4: Boolean): String {
            try {
                val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (intf in interfaces) {
                    val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                    for (addr in addrs) {
                        if (!addr.isLoopbackAddress) {
                            val sAddr = addr.hostAddress!!
                            // A colon appears only in IPv6 text forms, so its absence marks IPv4.
                            val isIPv4 = sAddr.indexOf(':') < 0
                            if (useIPv4) {
                                if (isIPv4) return sAddr
                            } else {
                                if (!isIPv4) {
                                    // For example, fe80::1%wlan0 is cut at the percent sign and
                                    // uppercased to FE80::1.
                                    val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                    return if (delim < 0) sAddr.uppercase(
                                        Locale.getDefault()
                                    ) else sAddr.substring(
                                        0,
                                        delim
                                    ).uppercase(Locale.getDefault())
                                }
                            }
                        }
                    }
                }
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }
    }


}
