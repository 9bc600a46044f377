/*
 * Carries an error's message, integer code and optional ttl together as one value.
 */
package uz.myid.android.sdk.capture.model.internal

/**
 * As a data class, equality compares all three fields; ttl is null unless given.
 */
internal data class MyIdInternalException(
    val message: String,
    val code: Int,
    val ttl: Long? = null
)
