/*
 * Pairs a tab title resource with a factory that creates its fragment.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.adapter

import androidx.fragment.app.Fragment

data class TransferPageItem(
    val title: Int,
    val fragmentCreator: () -> Fragment
)
