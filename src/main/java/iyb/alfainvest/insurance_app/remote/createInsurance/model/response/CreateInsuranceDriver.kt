/*
 * Holds one driver's details for decoding with kotlinx.serialization; every property is nullable
 * and defaults to null, so missing JSON keys decode without error.
 */
package iyb.alfainvest.insurance_app.remote.createInsurance.model.response

import kotlinx.serialization.Serializable

/**
 * Dates stay as plain strings, and no date format is parsed or checked here.
 */
@Serializable
data class CreateInsuranceDriver(
    val birthDate: String? = null,
    val fullName: CreateInsuranceFullName? = null,
    val licenseIssueDate: String? = null,
    val licenseNumber: String? = null,
    val licenseSeria: String? = null,
    val passportData: CreateInsurancePassportData? = null,
    val relative: Int? = null,
    val residentOfUzb: Int? = null
)
