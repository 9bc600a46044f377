/*
 * Holds a mutable base API address that callers can read or replace at runtime.
 */
package iyb.alfainvest.insurance_app.core.remote.provider

class BaseUrlProvider {
    var url = "https://mobile.insurance.example:5444/api-live/"

    fun getBaseUrl(): String = url

    fun changeBaseUrl(url: String) {
        this.url = url
    }
}
