/*
 * Names the activity classes kept as offline screens.
 */
package com.dravilor.mobile.base

import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity
import com.dravilor.mobile.screen.offline.OfflineServicesActivity

import kotlin.reflect.KClass

/**
 * The getter builds a new two-item list on each access.
 */
val offlineScreensList: List<KClass<out BaseActivity>>
    get() = listOf(
        OfflineServicesActivity::class, NFCPaymentActivity::class
    )
