/*
 * Serializable singleton with no fields, so navigating here passes no arguments.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules

import kotlinx.serialization.Serializable

@Serializable
data object PUBGCashbackRulesBottomSheetRoute
