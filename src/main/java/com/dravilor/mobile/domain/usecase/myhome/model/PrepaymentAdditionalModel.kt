/*
 * Carries optional descriptive details of a prepayment, mostly as strings, with balance as a
 * number and an icon as a nested model.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx decoding accepts input that lacks any key;
 * java.io.Serializable also lets instances be passed as Java serialized objects.
 */
@Serializable
data class PrepaymentAdditionalModel(
    val name: String? = null,
    val infoServiceAddress: String? = null,
    val infoServiceName: String? = null,
    val infoServiceLastPaidDate: String? = null,
    val infoServiceLastPaidAmount: String? = null,
    val infoServiceTariffPrice: String? = null,
    val balance: Double? = null,
    val amount: String? = null,
    val fio: String? = null,
    val ntype: String? = null,
    val time: String? = null,
    val clientid: String? = null,
    val soato: String? = null,
    val customerCode: String? = null,
    val paidTo: String? = null,
    val from: String? = null,
    val iconResourceModel: IconResourceModel? = null,
): java.io.Serializable
