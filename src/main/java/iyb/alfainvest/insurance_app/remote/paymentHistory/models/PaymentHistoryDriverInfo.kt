/*
 * Holds one driver's details from payment history as a kotlinx.serialization model; every field is
 * nullable and defaults to null, so missing keys decode without error.
 */
package iyb.alfainvest.insurance_app.remote.paymentHistory.models

import kotlinx.serialization.Serializable

/**
 * Dates are kept as raw strings, with no parsing or format check here, so callers must interpret
 * them.
 */
@Serializable
data class PaymentHistoryDriverInfo (
    val birthDate: String? = null,
    val fullName: PaymentHistoryFullNameInfo? = null,
    val licenseIssueDate: String? = null,
    val licenseNumber: String? = null,
    val licenseSeria: String? = null,
    val passportData: PaymentHistoryPassportDataInfo? = null,
    val relative: Int? = null,
    val residentOfUzb: Int? = null
)
