/*
 * Appends apiLevel and a slash to host; without apiLevel, completeUrl is just host.
 */
package com.dravilor.baseurlprovider.api

interface BaseUrlProvider {
    val host: String
    val apiLevel: String?

    val completeUrl: String
        get() = apiLevel?.let { host + it + "/" } ?: host
}
