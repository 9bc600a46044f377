/*
 * Contract for receiving the add-card option a user has picked.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog

interface AddCardOptionsListener {
    fun onOptionClick(type: AddCardOptions)
}
