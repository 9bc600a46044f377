/*
 * Holds an address string with two Double coordinates, latituda and longituda.
 */
package com.dravilor.mobile.screen.other.selectlocation.model

data class AddressModel(val address: String, val latituda:Double, val longituda:Double)
