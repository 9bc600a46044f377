/*
 * One of four screen states; only Loaded carries cashback data, as a CashbackPaidComponentParam.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.model

sealed interface CashbackUiState {
    data object Loading : CashbackUiState
    data class Loaded(val state: CashbackPaidComponentParam) : CashbackUiState
    data class Error(val message: String) : CashbackUiState
    data object NoN : CashbackUiState
}
