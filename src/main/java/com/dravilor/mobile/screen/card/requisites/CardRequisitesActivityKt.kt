/*
 * Holds the intent extra key that both startActivity and onCreate of the requisites screen use.
 */
@file:JvmName("CardRequisitesActivityKt")

package com.dravilor.mobile.screen.card.requisites

const val INTENT_KEY_DETAILS_LIST_DATA = "details_list_data"
