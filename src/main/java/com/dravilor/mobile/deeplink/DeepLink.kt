/*
 * Defines the closed set of in-app destinations that a deep link can name, as one sealed hierarchy
 * of singleton objects and data classes. Singleton objects carry no data, while each data class
 * holds the id or option that its destination needs, such as a card id, product id or preselected
 * account. Because the hierarchy is sealed, a `when` over a DeepLink can be exhaustive without an
 * else branch. The nested Service and Security enums supply typed arguments for two of the routes.
 */
package com.dravilor.mobile.deeplink

sealed class DeepLink {

    //region Main container routes

    data object Main : DeepLink()

    /**
     * Main is a data object, so its toString yields "Main"; plain objects such as MyHome keep the
     * default toString, which gives the class name plus a hash code.
     */
    object MyHome : DeepLink()

    /**
     * Data class equality compares homeId, so MyHomeById("a") == MyHomeById("a") and both hash
     * alike; the objects are singletons and compare by identity.
     */
    data class MyHomeById(val homeId: String) : DeepLink()

    object AddMyHome : DeepLink()

    object Notifications : DeepLink()

    object Search : DeepLink()

    object ServicesList : DeepLink()

    //endregion

    //region Main routes

    object MainWidgets : DeepLink()

    object MainBalance : DeepLink()

    object MainBankServices : DeepLink()

    object MainWallpaper : DeepLink()

    //endregion

    //region Cards routes

    object CardsList : DeepLink()

    /**
     * Card and account routes carry ids as non-null String, while the transfer routes below take
     * nullable Long ids, so an id passed from one group to the other needs conversion.
     */
    data class SpecificCard(val cardId: String) : DeepLink()

    object CardsLocal : DeepLink()

    object CardsWallet : DeepLink()

    object CardsInternational : DeepLink()

    object CardsOrder : DeepLink()

    object CardsOrderVirtual : DeepLink()

    data class CardsOrderVirtualWithProductId(val productId: String) : DeepLink()

    data class CardsOrderWithProductId(val productId: String) : DeepLink()

    object CardsAdd : DeepLink()

    object CardsVA : DeepLink()

    object CardsNFC : DeepLink()

    object CardsHistoryList : DeepLink()

    //endregion

    //region Card routes

    data class CardHistory(val cardId: String) : DeepLink()

    data class CardStatement(val cardId: String) : DeepLink()

    data class CardTransfer(val cardId: String) : DeepLink()

    data class CardSettings(val cardId: String) : DeepLink()

    data class CardSecurity(val cardId: String) : DeepLink()

    data class CardSmsInfo(val cardId: String) : DeepLink()

    data class CardSetPin(val cardId: String) : DeepLink()

    //endregion

    //region Accounts routes

    object AccountList : DeepLink()

    data class SpecificAccount(val accountId: String) : DeepLink()

    object AccountOpen : DeepLink()

    data class AccountOpenWithId(val productId: String) : DeepLink()

    //endregion

    //region Transfer routes

    object Exchange : DeepLink()

    /**
     * The null default lets ToCard() be built with no argument, and ToCard() == ToCard(null)
     * because equality compares fromId.
     */
    data class ToCard(val fromId: Long? = null) : DeepLink()

    data class ToCardLocal(val fromId: Long? = null) : DeepLink()

    data class ToCardInternational(val fromId: Long? = null) : DeepLink()

    /**
     * Each id defaults to null on its own, so BetweenAccounts(toId = 5) sets only toId and needs
     * the named argument to skip fromId.
     */
    data class BetweenAccounts(val fromId: Long? = null, val toId: Long? = null) : DeepLink()

    object Wire : DeepLink()

    object ExpressTransfer : DeepLink()

    object METransfer : DeepLink()

    object MSTransfer : DeepLink()

    object VDTransfer : DeepLink()

    //endregion

    //region Deposits routes

    object DepositsList : DeepLink()

    /**
     * Unlike the transfer routes, productId has no default, so a caller with no product must still
     * write DepositOpen(null).
     */
    data class DepositOpen(val productId: String?) : DeepLink()

    //endregion

    //region Wire transfer operations

    object WireLocal : DeepLink()

    object WireToAccount : DeepLink()

    object SwiftTransfer : DeepLink()

    object InternationalTransfer : DeepLink()

    //endregion

    //region Services

    data class ServiceOrderReference(val cardId: Long?) : DeepLink()

    data class ServiceLoanRepayment(val bankId: String?) : DeepLink()

    object ServiceInsurance : DeepLink()

    object ServiceInsuranceVehicle : DeepLink()

    object ServiceFinesNotifications : DeepLink()

    object ServiceCBQRIn : DeepLink()

    object ServiceCBQROut : DeepLink()

    /**
     * Holds one Service constant, so two instances are equal exactly when they wrap the same
     * constant.
     */
    data class InternationalTransferService(val service: Service) : DeepLink()

    //endregion

    //region Payment collections

    data class PaymentsCategory(val categoryId: String) : DeepLink()

    data class PaymentsSupplier(val supplierId: String) : DeepLink()

    object PaymentsFavorites : DeepLink()

    object PaymentsList : DeepLink()

    object PaymentsQR : DeepLink()

    //endregion

    //region Exchange rate routes

    object ExchangeRates : DeepLink()

    //endregion

    //region Notification routes

    data class NotificationNews(val newsId: String? = null) : DeepLink()

    /**
     * Both notification routes default their id to null, so NotificationNotify() equals
     * NotificationNotify(null).
     */
    data class NotificationNotify(val notifyId: String? = null) : DeepLink()

    //endregion

    //region Loans routes

    object LoansList : DeepLink()

    object LoansApplications : DeepLink()

    object LoansCalculator : DeepLink()

    data class SpecificLoan(val loanId: String) : DeepLink()

    object LoansOpen : DeepLink()

    data class LoansOpenWithProductId(val productId: String) : DeepLink()

    //endregion

    //region Other routes

    object OtherCallback : DeepLink()

    object OtherApplications : DeepLink()

    object OtherChat : DeepLink()

    object OtherMap : DeepLink()

    object OtherNews : DeepLink()

    object OtherList : DeepLink()

    object OtherShare : DeepLink()

    object OtherOffer : DeepLink()

    object OtherLang : DeepLink()

    object OtherAbout : DeepLink()

    object OtherTheme : DeepLink()

    object OtherCache : DeepLink()

    /**
     * Carries one Security constant, whose string form is read through type.value.
     */
    data class OtherSecurity(val type: Security) : DeepLink()

    object OtherSecurityList : DeepLink()

    //endregion

    //region Profile routes

    object Profile : DeepLink()

    object ProfileInfo : DeepLink()

    object ProfileChangePassword : DeepLink()

    object ProfileChangeEmail : DeepLink()

    object ProfileChangePhone : DeepLink()

    object ProfileDevices : DeepLink()

    object ProfileIdentification : DeepLink()

    //endregion

    //region Other routes

    data class Surveys(val surveyId: String) : DeepLink()

    //endregion

    //region Payment QR
    data class PaymentQRMunis(val qrData: String) : DeepLink()
    //endregion

    enum class Service {

        /**
         * These constants store no string, so their name and ordinal (WU = 0, ZK = 1, MG = 2) are
         * the only ways to identify them.
         */
        WU,
        ZK,
        MG

    }

    /**
     * Each constant keeps its own lowercase string, for example QUICK_LOGIN with "quick_login".
     * Because the value is held apart from the name, renaming a constant leaves the string
     * unchanged.
     */
    enum class Security(val value: String) {

        DEVICES("devices"),
        QUICK_LOGIN("quick_login"),
        CONTACTS("contacts")

    }

}
