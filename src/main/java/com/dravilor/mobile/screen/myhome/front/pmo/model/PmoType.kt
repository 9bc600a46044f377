/*
 * Models a payee's transfer details as a closed set of two kinds, which differ only in whether an
 * MFO is held.
 */
package com.dravilor.mobile.screen.myhome.front.pmo.model

/**
 * mfo is nullable here so that one base type can cover both kinds.
 */
sealed class PmoType(
    open val accountNumber: String,
    open val accountName: String,
    open val mfo: String?,
    open val purpose: String,
){
    // Government payments carry no MFO.
    data class PmoGovernmentType(
        override val accountNumber: String = "",
        override val accountName: String = "",
        override val purpose: String = ""
    ) : PmoType(accountNumber, accountName, null, purpose)

    /**
     * As with the government kind, every field defaults to an empty string, so a blank instance
     * needs no arguments.
     */
    data class PmoOrganizationType(
        override val accountNumber: String = "",
        override val accountName: String = "",
        override val mfo: String = "",
        override val purpose: String = ""
    ) : PmoType(accountNumber, accountName, mfo, purpose)
}
