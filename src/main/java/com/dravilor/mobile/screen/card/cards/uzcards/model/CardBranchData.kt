/*
 * Wraps a list of card product branches in one Serializable object.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model

import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardProductBranch

import java.io.Serializable

data class CardBranchData(var branches: List<CardProductBranch>) : Serializable {
}
