package com.dravilor.mobile.screen.transfer.transfer.vdcountries.model

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem

/**
 * Mask and prefixes both become null when phoneData is missing; alpha3Code becomes code.
 */
fun VisaDirectCountriesDataItem.mapToKoronaPayPhoneDataItem() = KoronaPayPhoneDataItem(
    code = alpha3Code,
    name = name,
    phoneMask = phoneData?.phoneMask,
    prefixNumber = phoneData?.prefixNumber,
    flag = flag
)
