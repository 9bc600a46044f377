package com.dravilor.mobile.screen.myhome.front.pmo.model

sealed class PmoType(
    open val accountNumber: String?,
    open val accountName: String?,
    open val mfo: String?,
    open val purpose: String?,
){
    // Government payments carry no MFO.
    data class PmoGovernmentType(
        val number: String = "",
        val name: String = "",
        val purposeText: String = ""
    ) : PmoType(number, name, null, purposeText)

    /**
     * Here mfo is never null and defaults to an empty string, unlike the government type, where it
     * is always null.
     */
    data class PmoOrganizationType(
        val number: String = "",
        val name: String = "",
        val mfoNumber: String = "",
        val purposeText: String = ""
    ) : PmoType(number, name, mfoNumber, purposeText)
}
