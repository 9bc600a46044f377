/*
 * Click callback for a card by its id, with two nullable Boolean flags.
 */
package com.dravilor.mobile.screen.mvvm.cards.helper

fun interface CardClickListener {

    fun onCardClick(itemId: Long, isMakeMain: Boolean?, isVisaAliasClick: Boolean?)
}
