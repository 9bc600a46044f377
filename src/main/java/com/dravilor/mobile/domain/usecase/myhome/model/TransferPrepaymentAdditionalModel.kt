/*
 * Holds optional details of a prepayment transfer as plain values. Every property is nullable and
 * defaults to null, so callers can set only the fields they know.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

/**
 * Implementing java.io.Serializable matters because the data model stores this object in a field
 * and is itself Java-serialized.
 */
data class TransferPrepaymentAdditionalModel(
    val name: String? = null,
    val destAmount: String? = null,
    val destCurrency: String? = null,
    val destBank: String? = null,
    val conversionRate: Double? = null,
    val date: String? = null,
    val receiverPan: String? = null,
    val senderPan: String? = null,
    val account: String? = null,
    val mfo: String? = null,
    val purpose: String? = null,
    val from: String? = null,
    val fromMfo: String? = null,
    val early: String? = null,
    val loanMfo: String? = null,
    val loanId: String? = null
) : Serializable
