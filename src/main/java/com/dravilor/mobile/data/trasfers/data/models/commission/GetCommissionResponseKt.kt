/*
 * Converts a commission response into the domain model by wrapping the mapped quote and copying
 * the base response properties onto it; a null data gives a model with null data.
 */
package com.dravilor.mobile.data.trasfers.data.models.commission

import com.dravilor.mobile.data.datasource.applyResponseProps
import com.dravilor.mobile.data.trasfers.domain.model.CommissionData
import com.dravilor.mobile.data.trasfers.domain.model.CommissionDataModel

fun GetCommissionResponse.mapToDomain(includeFee: Boolean) = CommissionDataModel(
    data = data?.mapToDomain(includeFee)
).applyResponseProps(this)

/**
 * Each field that is absent or not a plain number, such as "12,5", becomes null instead of
 * throwing; includeFee comes from the caller, not the server.
 */
private fun GetCommissionDataResponse.mapToDomain(includeFee: Boolean) = CommissionData(
    commission = commission?.toDoubleOrNull(),
    percent = commissionPercent?.toDoubleOrNull(),
    sendAmount = amount?.toDoubleOrNull(),
    totalAmount = total?.toDoubleOrNull(),
    includeFee = includeFee,
)
