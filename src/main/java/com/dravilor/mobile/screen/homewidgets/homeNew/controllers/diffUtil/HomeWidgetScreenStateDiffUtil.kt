/*
 * Tells RecyclerView's DiffUtil how to pair, compare and partially rebind home-screen widget
 * states between two submitted lists. Old and new entries are first paired with areItemsTheSame,
 * and each pair is then compared with ==. getChangePayload is asked only for pairs whose contents
 * differ, and its payload lets the holder update in place.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.controllers.diffUtil

import androidx.recyclerview.widget.DiffUtil

import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetChangePayload
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bankingState.BankingStateDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bannerState.BannerWidgetUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.myHomeState.MyHomeDataModelUiState

object HomeWidgetScreenStateDiffUtil : DiffUtil.ItemCallback<HomeWidgetScreenState>() {
    override fun areItemsTheSame(
        oldItem: HomeWidgetScreenState,
        newItem: HomeWidgetScreenState
    ): Boolean = when {
        // Two loaded MyHome states count as the same widget when their lists have equal size: 4
        // against 4 goes on to the content check, while 4 against 5 counts as a removal plus an
        // insertion.
        oldItem is HomeWidgetScreenState.MyHomeWidgetState
                && newItem is HomeWidgetScreenState.MyHomeWidgetState
                && newItem.data is MyHomeDataModelUiState.MyHomeLoadedState
                && oldItem.data is MyHomeDataModelUiState.MyHomeLoadedState ->
            oldItem.data.data.size == newItem.data.data.size

        // Loaded banking states pair only when their data is equal; every other combination,
        // including a loaded state against an unloaded one, is matched by id.
        oldItem is HomeWidgetScreenState.BankingServiceState
                && newItem is HomeWidgetScreenState.BankingServiceState
                && newItem.data is BankingStateDataModelUiState.BankingServiceLoadedState
                && oldItem.data is BankingStateDataModelUiState.BankingServiceLoadedState ->
            oldItem.data.data == newItem.data.data

        else -> oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: HomeWidgetScreenState,
        newItem: HomeWidgetScreenState
    ): Boolean = oldItem == newItem

    override fun getChangePayload(
        oldItem: HomeWidgetScreenState,
        newItem: HomeWidgetScreenState
    ): Any? = when {
        // MyHome and banner pairs carry the new list only when the new state is loaded; otherwise
        // null, so the holder is fully rebound.
        oldItem is HomeWidgetScreenState.MyHomeWidgetState && newItem is HomeWidgetScreenState.MyHomeWidgetState -> if (newItem.data is MyHomeDataModelUiState.MyHomeLoadedState) {
            HomeWidgetChangePayload.MyHomeChange(newItem.data.data)
        } else {
            null
        }

        oldItem is HomeWidgetScreenState.BannerWidgetState && newItem is HomeWidgetScreenState.BannerWidgetState -> {
            if (newItem.data is BannerWidgetUiState.BannerLoadedState) {
                HomeWidgetChangePayload.BannerListChange(newItem.data.data)
            } else {
                null
            }
        }

        // Mobile payment pairs always carry the new data, whatever state it is in.
        oldItem is HomeWidgetScreenState.MobilePaymentWidgetState && newItem is HomeWidgetScreenState.MobilePaymentWidgetState -> {
            HomeWidgetChangePayload.MobilePaymentChange(newItem.data)
        }

        else -> null
    }
}
