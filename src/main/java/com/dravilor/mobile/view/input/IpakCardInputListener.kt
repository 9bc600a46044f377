/*
 * Receives IpakCardInput lookup results: holder text and card number, or an error message.
 */
package com.dravilor.mobile.view.input

interface IpakCardInputListener {
    fun onSetCardHolder(holder: String, cardNum: String? = null)
    fun onErrorHolder(msg : String?)
}
