/*
 * Callback told after each field change whether all active fields hold a character.
 */
package com.dravilor.mobile.view.sms

interface IsFilledListener {
    fun isFilled(isFilled: Boolean)
}
