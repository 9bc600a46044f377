/*
 * Holds a new home's name and icon, both empty by default.
 */
package com.dravilor.mobile.screen.myhome.addMyHome.state

data class CreateMyHomeViewParam(val name: String = "", val icon: String = "")
