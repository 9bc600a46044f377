/*
 * Exposes the antifraud customer id plus global-id and target URLs as strings.
 */
package com.dravilor.antifraud.impl

interface AntifraudConfigProvider {
    val customerId: String
    val globalIdURL: String
    val targetUrl: String
}
