/*
 * Defines a closed set of serializable singleton values, one per step, which kotlinx.serialization
 * can encode and decode as subtypes of one sealed base, and which a when expression can match
 * exhaustively without an else branch.
 */
package com.dravilor.mobile.screen.alfaInvest.core

import kotlinx.serialization.Serializable

/**
 * Each subtype also carries Serializable, which the sealed base needs to encode it
 * polymorphically.
 */
@Serializable
sealed class AlfaInvestScreens{
    /**
     * As data objects, these print their own name and compare equal to any decoded copy.
     */
    @Serializable
    data object Initial: AlfaInvestScreens()
    @Serializable
    data object Details : AlfaInvestScreens()

    @Serializable
    data object Calculation : AlfaInvestScreens()
    @Serializable
    data object Offer : AlfaInvestScreens()
    @Serializable
    data object RelativeOfDriver : AlfaInvestScreens()
    @Serializable
    data object CheckIfOwnerDriver : AlfaInvestScreens()
    @Serializable
    data object IsOwner : AlfaInvestScreens()
    @Serializable
    data object CheckOwner : AlfaInvestScreens()
    @Serializable
    data object CheckDriver : AlfaInvestScreens()
    @Serializable
    data object AddingOwner : AlfaInvestScreens()
    @Serializable
    data object AddingVehicle : AlfaInvestScreens()
    @Serializable
    data object OwnerVehicleInfo : AlfaInvestScreens()
    @Serializable
    data object AddDriver : AlfaInvestScreens()
    @Serializable
    data object Insurance : AlfaInvestScreens()
    @Serializable
    data object SMSConfirmation : AlfaInvestScreens()
    @Serializable
    data object Drivers : AlfaInvestScreens()
    @Serializable
    data object Payment : AlfaInvestScreens()
    /**
     * Adding a new object here makes every exhaustive when over this type fail to compile until it
     * handles the new case.
     */
    @Serializable
    data object Finish : AlfaInvestScreens()
}
