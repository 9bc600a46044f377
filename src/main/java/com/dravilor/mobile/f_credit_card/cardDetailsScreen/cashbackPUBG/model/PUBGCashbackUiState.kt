/*
 * Four screen states; only Loaded carries data, the cashback info model.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model

sealed interface PUBGCashbackUiState {
    data object Initial : PUBGCashbackUiState
    data object Loading : PUBGCashbackUiState
    data object Error : PUBGCashbackUiState
    data class Loaded(
        val model: PUBGCashbackInfoUiModel,
    ) : PUBGCashbackUiState
}
