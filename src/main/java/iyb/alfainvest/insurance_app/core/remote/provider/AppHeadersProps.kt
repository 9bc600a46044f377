/*
 * Holds request header values; every field defaults to an empty string.
 */
package iyb.alfainvest.insurance_app.core.remote.provider

class AppHeadersProps(
    val mobileApp: String = "",
    val language: String = "",
    val version: String = "",
    val mobileDevice: String = "",
    val uniqueId: String = "",
    val cookie: String = "",
)
