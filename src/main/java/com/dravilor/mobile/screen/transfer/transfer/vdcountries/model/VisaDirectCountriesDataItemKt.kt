package com.dravilor.mobile.screen.transfer.transfer.vdcountries.model

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem

/**
 * Mask and prefixes both become null when phoneData is missing; name becomes countryName.
 */
fun VisaDirectCountriesDataItem.mapToKoronaPayPhoneDataItem() = KoronaPayPhoneDataItem(
    alpha3Code = alpha3Code,
    countryName = name,
    phoneMask = phoneData?.phoneMask,
    prefixNumber = phoneData?.prefixNumber,
    flag = flag
)
