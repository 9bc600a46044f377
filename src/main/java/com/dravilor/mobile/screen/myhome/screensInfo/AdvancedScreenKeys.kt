/*
 * Declares one compile-time string constant inside a singleton object.
 */
package com.dravilor.mobile.screen.myhome.screensInfo

object AdvancedScreenKeys {

    const val PMO_TUIT_SCREEN_KEY = "myHomeAccountModel"
}
