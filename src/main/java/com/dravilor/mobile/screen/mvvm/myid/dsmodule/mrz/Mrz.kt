package com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz

import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model.MrzDocumentType
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model.MrzFormat
import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model.MrzSex

/**
 * The fields read from a machine readable zone. Numbers and codes are given without the '<'
 * fillers, dates as dd.MM.yyyy; each *HashValid tells whether the field's check digit matched.
 */
data class Mrz(
    val format: MrzFormat,
    val documentType: MrzDocumentType,
    val countryCode: String,
    val documentNumber: String,
    val documentNumberHashValid: Boolean,
    val optionalData: String,
    val birthdate: String,
    val birthdateHashValid: Boolean,
    val sex: MrzSex,
    val expiryDate: String,
    val expiryDateHashValid: Boolean,
    val nationalityCountryCode: String,
    val finalHashValid: Boolean,
    val surnames: String,
    val givenNames: String,
    val fullMrz: String,
)
