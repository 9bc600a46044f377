/*
 * Maps each banner-list result to a BannerWidgetState entry on the home screen. A success becomes
 * a loaded state holding the banners as received. A failure becomes an error state with a generic
 * localized message, and the throwable is offered to the view model as an error-state event.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bannerState.BannerWidgetUiState
import kotlinx.coroutines.flow.FlowCollector

internal class BannersCollector(private val viewModel: HomeWidgetViewModel) : FlowCollector<Result<List<BannerDataModel>>> {
    override suspend fun emit(value: Result<List<BannerDataModel>>) {
        value.onSuccess { banners ->
            val state = BannerWidgetUiState.BannerLoadedState(banners)
            viewModel.changeState(state, { it is HomeWidgetScreenState.BannerWidgetState }, { HomeWidgetScreenState.BannerWidgetState(it) })
        }

        value.onFailure { throwable ->
            val state = BannerWidgetUiState.BannerErrorState(viewModel.resUtil.getString(R.string.something_went_wrong))
            viewModel.changeState(state, { it is HomeWidgetScreenState.BannerWidgetState }, { HomeWidgetScreenState.BannerWidgetState(it) })
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorStateEvent(throwable))
        }
    }
}
