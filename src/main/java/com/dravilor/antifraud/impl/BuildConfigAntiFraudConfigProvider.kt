/*
 * Supplies fixed antifraud settings: a customer id, a target endpoint and a global id page under
 * that endpoint, each returned by a getter on every read.
 */
package com.dravilor.antifraud.impl

import javax.inject.Inject

class BuildConfigAntiFraudConfigProvider @Inject constructor() : AntifraudConfigProvider {

    override val customerId: String get() = "YOUR_CUSTOMER_ID"
    override val targetUrl: String get() = "https://fp-uz-back.group-ib.com/api/fl"

    override val globalIdURL: String get() = GLOBAL_ID_URL

    private companion object {
        private const val GLOBAL_ID_URL = "https://fp-uz-back.group-ib.com/api/fl/id.html"
    }
}
