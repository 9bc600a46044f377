package com.dravilor.mobile.screen.myhome.addMyHome

/**
 * Maximum number of characters allowed in a home's name.
 */
const val MY_HOME_MAX_NAME_LENGTH = 25
