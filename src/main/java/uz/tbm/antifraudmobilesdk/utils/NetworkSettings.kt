package uz.tbm.antifraudmobilesdk.utils

object NetworkSettings {

    /** Retrofit needs the base URL to end with '/' */
    fun getBaseUrl(host: String): String =
        if (host.endsWith("/")) host else "$host/"
}
