/*
 * Builds the first UI state for one home screen widget from its config entry, and reads the stored
 * user phone from prefs on every call. The config key picks one HomeWidgetScreenState variant.
 * Most variants start in their loading placeholder. The mobile payment variant is filled at once
 * with the user's own phone minus its first three characters.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.state

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.config.model.HomeWidget
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel
import com.dravilor.mobile.screen.homewidgets.homeNew.state.accountState.AccountsDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bankingState.BankingStateDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.bannerState.BannerWidgetUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.cartsState.CardsWidgetUiModel
import com.dravilor.mobile.screen.homewidgets.homeNew.state.favoruteState.FavoriteUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.historyState.HistoryDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.myHomeState.MyHomeDataModelUiState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.utilityState.UtilityUiState
import com.aldavik.shared_pref.api.Prefs

class HomeWidgetScreenStateFactory(
    private val prefs: Prefs
) {
    /**
     * Returns null for any key that matches none of the nine HomeWidget types listed below.
     */
    fun create(model: MainScreenWidgetConfigModel): HomeWidgetScreenState? {
        // The phone is read whatever the key is, but only the mobile payment branch uses it.
        var number: String? = prefs.userPhone
        // Drop the 3-digit country code prefix
        if (number?.length.orZero() > 3){
            number = prefs.userPhone?.substring(3)
        }
        return when (model.key) {
            HomeWidget.MY_HOME.type -> HomeWidgetScreenState.MyHomeWidgetState(MyHomeDataModelUiState.MyHomeLoading)
            HomeWidget.BANKING_SERVICE.type -> HomeWidgetScreenState.BankingServiceState(BankingStateDataModelUiState.BankingServiceLoading)
            // The payment target number starts empty, and orEmpty turns a missing own phone into
            // an empty string rather than null.
            HomeWidget.MOBILE_PAYMENT.type -> HomeWidgetScreenState.MobilePaymentWidgetState(MobilePaymentWidgetModel(id = "mobilePaymentWidget", number = "", myNumber = number.orEmpty()))
            HomeWidget.USEFUL.type -> HomeWidgetScreenState.BannerWidgetState(BannerWidgetUiState.BannerLoading)
            HomeWidget.FAVORITE.type -> HomeWidgetScreenState.FavoriteState(FavoriteUiState.FavoriteLoading)
            HomeWidget.HISTORY_OPERATION.type -> HomeWidgetScreenState.HistoryModelState(data = HistoryDataModelUiState.HistoryLoading)
            HomeWidget.USER_CARD.type -> HomeWidgetScreenState.CardsState(data = CardsWidgetUiModel.CardsLoading)
            HomeWidget.USER_ACCOUNT.type -> HomeWidgetScreenState.AccountsModelState(data = AccountsDataModelUiState.AccountsLoading)
            HomeWidget.PERSONAL_ACCOUNT.type -> HomeWidgetScreenState.UtilityState(data = UtilityUiState.UtilityLoading)
            else -> null
        }
    }

}
