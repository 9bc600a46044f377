/*
 * Immutable description of a transfer source: identifiers, balance, currency and independent
 * Boolean kind and state flags.
 */
package com.dravilor.mobile.screen.transfer.transfer.model

/**
 * Equality covers all fifteen fields, and nothing here keeps the kind flags mutually exclusive.
 */
data class PreTransferSourceParams(
    val id: String,
    val pan: String,
    val account: String,
    val balance: Long,
    val mfo: String,
    val isLocalCard: Boolean,
    val isForeignCard: Boolean,
    val isWallet: Boolean,
    val isAccount: Boolean,
    val isSourceBlocked: Boolean,
    val blockMessage: Int,
    val currency: String,
    val isVirtualCard: Boolean,
    val isLocalCurrency: Boolean,
    val isForeignCurrency: Boolean,
)
