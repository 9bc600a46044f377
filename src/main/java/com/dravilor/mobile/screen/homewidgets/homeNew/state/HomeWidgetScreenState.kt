/*
 * Models each home-screen widget as a sealed subtype that carries its UI data plus an id and a
 * type string passed to the base constructor. Data-backed states take their type from a HomeWidget
 * entry and their id from the data. The error and settings states use fixed literals instead.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state

import com.dravilor.mobile.domain.usecase.config.model.HomeWidget
import com.dravilor.mobile.screen.homewidgets.homeNew.state.accountState.AccountsDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bankingState.BankingStateDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bannerState.BannerWidgetUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.cartsState.CardsWidgetUiModel
import com.dravilor.mobile.screen.homewidgets.homeNew.state.favoruteState.FavoriteUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.historyState.HistoryDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.myHomeState.MyHomeDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.utilityState.UtilityUiState

/**
 * id and type are set once at construction from each subclass's arguments, and the base class
 * holds no other state.
 */
sealed class HomeWidgetScreenState constructor(val id: String, val type: String) {
    /**
     * The id is the whole data value's toString, so any change to that string form gives a new id.
     */
    data class AccountsModelState(val data: AccountsDataModelUiState) :
        HomeWidgetScreenState(data.toString(), HomeWidget.USER_ACCOUNT.type)

    data class BankingServiceState(val data: BankingStateDataModelUiState) :
        HomeWidgetScreenState(data.toString(), HomeWidget.BANKING_SERVICE.type)

    data class HistoryModelState(val data: HistoryDataModelUiState) :
        HomeWidgetScreenState(data.toString(), HomeWidget.HISTORY_OPERATION.type)

    data class BannerWidgetState(val data: BannerWidgetUiState) :
        HomeWidgetScreenState(data.toString(), HomeWidget.USEFUL.type)

    data class CardsState(val data: CardsWidgetUiModel) :
        HomeWidgetScreenState(data.toString(), HomeWidget.USER_CARD.type)

    data class MyHomeWidgetState(val data: MyHomeDataModelUiState) :
        HomeWidgetScreenState(data.toString(), HomeWidget.MY_HOME.type)

    data class FavoriteState(val data: FavoriteUiState) :
        HomeWidgetScreenState(data.toString(), HomeWidget.FAVORITE.type)

    /**
     * Unlike the other data-backed states, the id comes from the model's own id field rather than
     * its string form, so data changes that keep that field keep the id.
     */
    data class MobilePaymentWidgetState(val data: MobilePaymentWidgetModel) :
        HomeWidgetScreenState(data.id, HomeWidget.MOBILE_PAYMENT.type)


    data class UtilityState(val data: UtilityUiState) :
        HomeWidgetScreenState(data.toString(), HomeWidget.PERSONAL_ACCOUNT.type)


    /**
     * Every error state has the same id and type whatever its message, so two errors cannot be
     * told apart by id.
     */
    data class WidgetErrorState(val message: String) :
        HomeWidgetScreenState("WidgetErrorState", "WIDGET_ERROR_STATE")


    /**
     * A singleton, so there is only one settings state and its id and type never vary.
     */
    object WidgetSettingState :
        HomeWidgetScreenState("widgetSettingState", "WIDGET_SETTING")
}
