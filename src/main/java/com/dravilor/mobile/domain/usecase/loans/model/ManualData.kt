/*
 * Gson reads the loan_requirements JSON object into a nullable LoanRequirements, which stays null
 * when the key is missing.
 */
package com.dravilor.mobile.domain.usecase.loans.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ManualData(
    @SerializedName("loan_requirements")
    val loanRequirements: LoanRequirements? = null,
) : Serializable
