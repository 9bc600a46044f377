/*
 * Declares a closed, sealed set of screen values that can be matched exhaustively and serialized.
 * Screens that need input carry it as data-class constructor properties, such as a Long home id or
 * a String supplier id. Fixed screens are data objects that only pass a key string to the base.
 * Every subtype is annotated for kotlinx serialization, and the base also implements
 * java.io.Serializable, so any screen can be encoded either way.
 */
package com.dravilor.mobile.screen.myhome.screensInfo

import kotlinx.serialization.Serializable

@Serializable
sealed class Screen(val key: String = "") : java.io.Serializable {
    @Serializable
    data object AddMyHome : Screen("addMyHomeParam")

    @Serializable
    data object MyHomeList : Screen()

    @Serializable
    data class MyHome(val myHomeId: Long): Screen()

    @Serializable
    data object EditMyHomeScreen: Screen("editHomeParmas")

    @Serializable
    data object MyHomeCategory: Screen()


    @Serializable
    data object SupplierSearchScreen : Screen()

    @Serializable
    data class AddServiceScreen(
        val supplierId: String
    ) : Screen()

    @Serializable
    data object PaymentScreen : Screen("supplierId")

    @Serializable
    data object SmsInfoScreen : Screen()

    @Serializable
    data object OtpScreen : Screen("transfer_model")

    @Serializable
    data object MnpPaymentScreen : Screen("addMNPState")

    @Serializable
    data object EditAccountScreen : Screen("accountId")

    @Serializable
    data object ThankYouPageScreen : Screen("thank_you_key")

    @Serializable
    data object ConfirmationScreen : Screen("key_value")

    @Serializable
    data object LoanGraphScreen : Screen("loanGraph_model")

    @Serializable
    data object DepositOpenScreen : Screen()

    @Serializable
    data object DepositConfirmationScreen : Screen("depositConfirmationScreenParam")

    @Serializable
    data object SuccessScreen : Screen("depositSuccessScreenParam")

    @Serializable
    data object DepositOTPScreen : Screen("depositOTPScreenParam")

    @Serializable
    data object DepositWithdrawScreen : Screen("depositWithdrawScreenParam")

    @Serializable
    data object DepositCloseSuccessScreen : Screen("depositCloseSuccessScreenParam")

    @Serializable
    data object DetailsScreen : Screen("detailsScreenParam")

    @Serializable
    data object DepositProductsScreen : Screen("depositProductsScreenParam")

    @Serializable
    data object UserDepositsScreen : Screen("userDepositsScreenParam")


    @Serializable
    data class PmoTuitScreen(
        val supplierId: String
    ) : Screen()

    @Serializable
    data class WingsScreen(val loadProductData: String) : Screen()

    @Serializable
    data object PayAllScreen : Screen("payAllScreenParam")

    @Serializable
    data class SuppliersScreen(val categoryId : String) : Screen()

    @Serializable
    data object PayAllConfirmationScreen : Screen("payAllConfirmationScreenParam")

    @Serializable
    data object SurveyVotingScreen : Screen("surveyVotingScreenParam")

    @Serializable
    data object SurveySuccess : Screen("surveySuccessParam")

    @Serializable
    data object PerformPaymentScreen : Screen("performPaymentScreenParam")

    @Serializable
    data object CardDetailsScreen : Screen("CardDetailsScreenParams")

    @Serializable
    data object CardOperationsHistoryScreen : Screen("CardOperationsHistoryScreenKey")

    /**
     * FromFavoritesScreen and FromUtilityScreen both hold a single Long homeId, so only their type
     * tells them apart in equality checks or a when.
     */
    @Serializable
    data class FromFavoritesScreen(val homeId : Long) : Screen()

    @Serializable
    data class FromUtilityScreen(val homeId: Long) : Screen()

    @Serializable
    data class P2lScreen(val supplierId: String) : Screen()

    /**
     * A when over Screen with no else branch must cover every subtype, so adding a subtype here
     * breaks such expressions until they handle it.
     */
    @Serializable
    data class P2PScreen(val supplierId: String) : Screen()
}
