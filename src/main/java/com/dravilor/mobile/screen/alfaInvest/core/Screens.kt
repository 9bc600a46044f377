/*
 * Each screen is a singleton that carries a fixed route string, and the sealed parent lets a
 * `when` over Screens cover every case without an else branch.
 */
package com.dravilor.mobile.screen.alfaInvest.core

/**
 * Some routes differ from their object names, for example CheckDriver is "checkIfDriver" and
 * CheckOwner is "checkIfOwner", so look screens up by route and not by name.
 */
sealed class Screens(val route: String) {

    object Initial : Screens("initial")
    object CheckDriver : Screens("checkIfDriver")
    object CheckIfOwnerDriver : Screens("checkIfOwnerDriver")
    object CheckOwner : Screens("checkIfOwner")
    object AddingOwner : Screens("addingOwner")
    object OwnerVehicleInfo : Screens("ownerVehicleInfo")
    object Offer : Screens("offer")
    object IsOwner : Screens("isOwner")
    object AddingVehicle : Screens("addingVehicle")
    object Details : Screens("details")
    object Payment : Screens("payment")
    object SMSConfirmation : Screens("smsConfirmation")
    object Insurance : Screens("insurance")
    object Finish : Screens("finish")
    object Drivers : Screens("drivers")
    object AddDriver : Screens("addDriver")
    object RelativeOfDriver : Screens("relativeOfDriver")
    object Calculation : Screens("calculation")
}
