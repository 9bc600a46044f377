/*
 * Mutable holder of notification counters and a last-receive string.
 */
package com.dravilor.mobile.domain.usecase.info.push.model

data class NotificationsCountDataModel(
    var lastReceive: String,
    var total: Int,
    var diff: Int,
    var newPersonalCount: Int,
    var newMassCount: Int
)
