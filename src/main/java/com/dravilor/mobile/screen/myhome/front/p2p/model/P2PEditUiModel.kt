/*
 * Holds the receiver and accountId strings as a Parcelable data value.
 */
package com.dravilor.mobile.screen.myhome.front.p2p.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class P2PEditUiModel(
    val receiver: String,
    val accountId: String,
) : Parcelable
