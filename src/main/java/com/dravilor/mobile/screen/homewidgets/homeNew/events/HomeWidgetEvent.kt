/*
 * Declares the closed set of events the home widget screen emits for the host to act on. Cases
 * that need input carry it as data class fields, such as an error, a message, a tapped model, an
 * id, an option number or a deposit list. Cases without input are singletons. Because the
 * interface is sealed, an exhaustive `when` over it must handle every case, so adding one forces
 * each such handler to change.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew.events

import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel
import com.dravilor.mobile.domain.usecase.deposit.model.DepositDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.event.Event

sealed interface HomeWidgetEvent : Event {

    data class HandleErrorEvent(val error: Throwable) : HomeWidgetEvent

    data class HandleErrorStateEvent(val error: Throwable) : HomeWidgetEvent

    data class ShowMessage(val message: String) : HomeWidgetEvent

    /**
     * As a data object, this case gets a readable toString; the plain object cases below use the
     * default one.
     */
    data object ShowBalanceHiderInstructionDialog : HomeWidgetEvent

    data class FavoriteClicked(val favoriteDataModel: FavoriteDataModel) : HomeWidgetEvent

    data class OpenBannerEvent(val banner: BannerDataModel) : HomeWidgetEvent

    data class OpenPhonePaymentScreen(val supplierModel: SupplierModel) : HomeWidgetEvent

    object OpenNotificationActivityEvent : HomeWidgetEvent

    object OpenPaymentCategoriesScreen : HomeWidgetEvent

    object PhonePickerAllowed : HomeWidgetEvent

    object OpenCardProductsActivity : HomeWidgetEvent

    object OpenDepositProductsActivity : HomeWidgetEvent

    object OpenHistoryScreen : HomeWidgetEvent

    object OpenAddMyHomeScreen : HomeWidgetEvent

    object OpenMyHomeListScreen : HomeWidgetEvent

    data class OpenMyHomeScreenById(val id: Long) : HomeWidgetEvent

    /**
     * The option is a raw Int, and its meaning is left to whoever handles this event.
     */
    data class CardOptionClick(val option: Int) : HomeWidgetEvent

    object OpenAccountActivity : HomeWidgetEvent

    data class OpenLoansActivity(val loanId: Long) : HomeWidgetEvent

    data class OpenDepositActivityEvent(val list: List<DepositDataItemModel>) : HomeWidgetEvent
}
