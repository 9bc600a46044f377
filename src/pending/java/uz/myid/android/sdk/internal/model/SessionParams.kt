/*
 * Holds one session's settings, identifiers, caller activity and flags as an immutable-or-mutable
 * value, with five read methods exposing the private ones. Equality checks every constructor
 * value, comparing config, activity and fieldKeys by identity and the rest by value, and hashCode
 * mixes the same eighteen values so equal objects share a hash. The companion keeps a process-wide
 * call counter and cached process id shared by all instances.
 */
package uz.myid.android.sdk.internal.model

import uz.myid.android.sdk.a.j.c.FieldKeys
import uz.myid.android.sdk.a.j.c.NativeCallbackActivity
import uz.myid.android.sdk.internal.model.types.SessionKind

class SessionParams(
    var config: SessionKind,
    var activity: NativeCallbackActivity,
    var sessionId: String,
    var token: String,
    var name: String,
    private val passportData: String,
    var phone: String,
    private val clientHash: String,
    var fieldKeys: FieldKeys,
    var language: String,
    private val clientHashId: String?,
    var myIdClient: String?,
    var signature: String,
    var intentAction: String,
    private val configured: Boolean,
    private val clientEnabled: Boolean,
    var hasGraphic: Boolean,
    var active: Boolean
) {
    companion object {
        /**
         * Counts processId calls across the whole process; it is never reset, so after
         * Int.MAX_VALUE calls it wraps to negative values.
         */
        @JvmField
        var pidCallCount: Int = 0

        /**
         * Holds 0 until the first processId call stores a real id.
         */
        @JvmField
        var cachedPid: Int = 0

        // Re-reads the process id only once every 6944681 calls and returns the cached value otherwise.
        @JvmStatic
        fun processId(): Int {
            // Reading then bumping the counter means the very first call sees 0, and 0 % 6944681
            // == 0, so the id is fetched before cachedPid is ever returned.
            val count = pidCallCount
            pidCallCount = count + 1
            // For example, counts 1 through 6944680 return the cache, and count 6944681 fetches
            // again.
            if (count % 6944681 != 0) {
                return cachedPid
            }
            cachedPid = android.os.Process.myPid()
            return cachedPid
        }
    }

    fun isClientEnabled(): Boolean = clientEnabled

    fun isEnabled(): Boolean = configured

    fun readClientHashId(): String? = clientHashId

    fun readClientHash(): String = clientHash

    /**
     * Returns passportData, not the public name property.
     */
    fun readName(): String = passportData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionParams) return false
        // Identity, not equals, so two separately built but equal-valued config, activity or
        // fieldKeys objects make the params unequal.
        if (config !== other.config) return false
        if (activity !== other.activity) return false
        if (sessionId != other.sessionId) return false
        if (token != other.token) return false
        if (name != other.name) return false
        if (passportData != other.passportData) return false
        if (phone != other.phone) return false
        if (clientHash != other.clientHash) return false
        if (fieldKeys !== other.fieldKeys) return false
        if (language != other.language) return false
        // Kotlin != on the nullable strings treats two nulls as equal.
        if (clientHashId != other.clientHashId) return false
        if (myIdClient != other.myIdClient) return false
        if (signature != other.signature) return false
        if (intentAction != other.intentAction) return false
        if (configured != other.configured) return false
        if (clientEnabled != other.clientEnabled) return false
        if (hasGraphic != other.hasGraphic) return false
        if (active != other.active) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, wrapping on Int overflow.
        var result = config.hashCode()
        result = result * 31 + activity.hashCode()
        result = result * 31 + sessionId.hashCode()
        result = result * 31 + token.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + passportData.hashCode()
        result = result * 31 + phone.hashCode()
        result = result * 31 + clientHash.hashCode()
        result = result * 31 + fieldKeys.hashCode()
        result = result * 31 + language.hashCode()
        // Null strings contribute 0, matching equals treating two nulls as equal.
        result = result * 31 + (clientHashId?.hashCode() ?: 0)
        result = result * 31 + (myIdClient?.hashCode() ?: 0)
        result = result * 31 + signature.hashCode()
        result = result * 31 + intentAction.hashCode()
        // Booleans contribute 1 for true and 0 for false.
        result = result * 31 + (if (configured) 1 else 0)
        result = result * 31 + (if (clientEnabled) 1 else 0)
        result = result * 31 + (if (hasGraphic) 1 else 0)
        result = result * 31 + (if (active) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Prints all eighteen constructor values, including the private ones, in declaration
        // order, each after the label written beside it.
        return "callbackTwo(MyIdClient=${config}, callbackSix=${activity}, e1=${sessionId}, getClientId=${token}, handleActivityResult=${name}, NativeCallbackActivity=${passportData}, startActivityForResult=${phone}, callbackTwo=${clientHash}, MyIdConfig=${fieldKeys}, callbackFour=${language}, getGraphicFieldImageByType=${clientHashId}, getClientHash=${myIdClient}, MyIdClientWhenMappings=${signature}, createIntent=${intentAction}, callbackOne=${configured}, callbackThree=${clientEnabled}, callbackFive=${hasGraphic}, a=${active})"
    }
}
