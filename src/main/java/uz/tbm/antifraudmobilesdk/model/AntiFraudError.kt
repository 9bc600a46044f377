/*
 * Throwable with a numeric code and message, constructible only inside the module.
 */
package uz.tbm.antifraudmobilesdk.model

data class AntiFraudError internal constructor(val code: Int, override val message: String) :
    Throwable()
