/*
 * Holds the request code FraudActivity uses to start the country picker and to recognise its
 * result.
 */
@file:JvmName("FraudActivityKt")

package com.dravilor.mobile.screen.card.cards.visas.fraud

const val REQUEST_CODE_PICK_COUNTRIES = 1
