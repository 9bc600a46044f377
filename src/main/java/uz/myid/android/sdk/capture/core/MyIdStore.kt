package uz.myid.android.sdk.capture.core

/**
 * Process-wide values of the SDK that outlive one screen: the settings the verification screen
 * last loaded, the key that integrity requests are signed with and the cloud project number they
 * are prepared for.
 */
object MyIdStore {

    var signKey: String = ""

    var cloudProjectNumber: Long = 0L

    private var settings: Any? = null

    // null until the verification screen has loaded them, and again after a reset.
    fun setSettings(settings: Any?) {
        this.settings = settings
    }

    /**
     * Current time for age checks. No caller hands the store a server time, so the device clock
     * stands in for it.
     */
    fun getServerTimestamp(): Long = System.currentTimeMillis()
}
