/*
 * Sealed states for the banner widget: a loaded banner list, loading, or an error message, with no
 * separate empty state.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state.bannerState

import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel

sealed interface BannerWidgetUiState {

    data class BannerLoadedState(val data: List<BannerDataModel>) : BannerWidgetUiState
    object BannerLoading : BannerWidgetUiState
    data class BannerErrorState(val message: String) : BannerWidgetUiState

}
