/*
 * The class holds everything the destinations need and builds the NavHost when invoked from
 * composition; each destination takes only its share. The same homeId LongRef object is handed to
 * every route that gets it, so they all share one mutable value. paymentType, categoryId, account,
 * history, utilityAccount, loanUiModel, mySupplierId, phoneNumber, productId, surveyId, sourceId
 * and cardId each reach one or two destinations, read from this instance's vals.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.animation.IpakComposeScreenTransitionAnimation
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import kotlin.jvm.internal.Ref

/**
 * The My Home navigation graph: one destination per Screen, each drawn by its route/destination
 * class in this package. The survey, card and account-edit destinations slide with screenAnimation; the others
 * use the NavHost defaults.
 */
class MyHomeNavGraph(
    private val navController: NavHostController,
    private val startDestination: Screen,
    private val screenAnimation: IpakComposeScreenTransitionAnimation,
    private val activity: IpakComposeActivity,
    private val homeId: Ref.LongRef,
    private val paymentType: SuppliersActionType?,
    private val categoryId: String?,
    private val account: MyHomeAccountModel?,
    private val history: HistoryDataModel?,
    private val utilityAccount: PersonalAccountItemModel?,
    private val sourceId: Long,
    private val loanUiModel: LoanUiModel?,
    private val mySupplierId: String?,
    private val phoneNumber: String?,
    private val productId: String?,
    private val surveyId: String?,
    private val cardId: Long
) {

    @Composable
    operator fun invoke() {
        // The graph starts at startDestination, a Screen object. Each composable<T> below
        // registers the Screen class T as a type-safe route, so navigating with an instance of
        // that class opens it.
        NavHost(navController = navController, startDestination = startDestination) {
            // Route objects built inside a content lambda, like this one, are created anew each
            // time the destination's content runs. with(...) { invoke(it) } calls the route's
            // invoke with the back stack entry while the route and the AnimatedContentScope are
            // both receivers. The route(this, it) calls below pass that scope explicitly.
            composable<Screen.MyHomeList> { with(MyHomeListRoute(navController, activity)) { invoke(it) } }
            composable<Screen.AddMyHome> { AddMyHomeRoute(navController, activity)(this, it) }
            // Here homeId goes first and navController last; the argument order differs from route
            // to route, so each call follows its own constructor.
            composable<Screen.MyHome> { MyHomeComposable(homeId, activity, navController)(this, it) }
            composable<Screen.EditMyHomeScreen> { EditMyHomeDestination(navController, activity)(this, it) }
            // Passed as the content itself rather than called from a lambda. This object is
            // therefore created while the graph is built, not each time its content runs, and it
            // receives the scope and entry straight from Navigation.
            composable<Screen.MyHomeCategory>(content = MyHomeCategoriesDestination(navController, activity))
            composable<Screen.SupplierSearchScreen> {
                // paymentType, possibly null, reaches this search and AddServiceDestination below,
                // the only two destinations that get it.
                SearchSuppliersDestination(navController, activity, paymentType)(this, it)
            }
            // categoryId is passed on even when null; only this destination receives it.
            composable<Screen.SuppliersScreen> { SuppliersDestination(activity, categoryId, navController)(this, it) }
            composable<Screen.AddServiceScreen> {
                AddServiceDestination(navController, activity, homeId, paymentType)(this, it)
            }
            composable<Screen.FromFavoritesScreen> { FavoriteDestination(homeId, activity, navController)(this, it) }
            composable<Screen.FromUtilityScreen> {
                with(UtilityScreenRoute(homeId, activity, navController)) { invoke(it) }
            }
            composable<Screen.P2PScreen> { with(P2PScreenRoute(activity, homeId, navController)) { invoke(it) } }
            // The only destination given account, history, utilityAccount and sourceId. They are
            // the values this class was built with, whichever screen navigated here.
            composable<Screen.PaymentScreen> {
                with(PaymentRoute(activity, navController, account, history, utilityAccount, sourceId, homeId)) {
                    invoke(it)
                }
            }
            composable<Screen.ConfirmationScreen> { with(ConfirmationRoute(navController, activity)) { invoke(it) } }
            composable<Screen.PmoTuitScreen> { with(PmoTuitRoute(activity, homeId, navController)) { invoke(it) } }
            composable<Screen.ThankYouPageScreen> { with(ThankYouRoute(navController, activity)) { invoke(it) } }
            composable<Screen.OtpScreen> { OtpRoute(navController, activity)(this, it) }
            composable<Screen.P2lScreen> {
                // loanUiModel and mySupplierId, either possibly null, go to this route alone.
                P2lRoute(loanUiModel, navController, activity, homeId, mySupplierId)(this, it)
            }
            composable<Screen.LoanGraphScreen> { LoanGraphRoute(navController, activity)(this, it) }
            composable<Screen.PayAllScreen> { PayAllRoute(activity, navController)(this, it) }
            composable<Screen.PayAllConfirmationScreen> { PayAllConfirmationRoute(activity, navController)(this, it) }
            composable<Screen.PerformPaymentScreen> { PerformPaymentRoute(activity, navController, homeId)(this, it) }
            composable<Screen.MnpPaymentScreen> {
                // phoneNumber is handed over nullable, unlike productId and surveyId, which
                // orEmpty turns into an empty string when null.
                MnpPaymentRoute(navController, activity, homeId, phoneNumber)(this, it)
            }
            composable<Screen.DepositOpenScreen> { OpenDepositComposable(navController, activity)(this, it) }
            composable<Screen.DepositConfirmationScreen> {
                DepositConfirmationComposable(navController, activity)(this, it)
            }
            composable<Screen.DepositOTPScreen> { DepositOtpComposable(navController, activity)(this, it) }
            composable<Screen.SuccessScreen> { DepositSuccessComposable(navController, activity)(this, it) }
            composable<Screen.DepositWithdrawScreen> { DepositWithdrawComposable(navController, activity)(this, it) }
            composable<Screen.DepositCloseSuccessScreen> { DepositClosedSuccessComposable(navController)(this, it) }
            composable<Screen.UserDepositsScreen> { UserDepositsComposable(navController, activity)(this, it) }
            composable<Screen.DepositProductsScreen> {
                DepositProductsComposable(navController, activity, productId.orEmpty())(this, it)
            }
            composable<Screen.DetailsScreen> { DetailsComposable(navController)(this, it) }
            composable<Screen.WingsScreen> { WingsComposable(activity)(this, it) }
            // First of the five destinations that take all four transitions from screenAnimation.
            // Enter and exit run on forward navigation, popEnter and popExit when the back stack
            // is popped.
            composable<Screen.SurveyVotingScreen>(
                enterTransition = screenAnimation.enterTransition,
                exitTransition = screenAnimation.exitTransition,
                popEnterTransition = screenAnimation.popEnterTransition,
                popExitTransition = screenAnimation.popExitTransition
            ) { SurveyVotingComposable(navController, activity, surveyId.orEmpty())(this, it) }
            // surveySuccessDestination is used as it stands, with no value from this class, and is
            // itself the content function.
            composable<Screen.SurveySuccess>(
                enterTransition = screenAnimation.enterTransition,
                exitTransition = screenAnimation.exitTransition,
                popEnterTransition = screenAnimation.popEnterTransition,
                popExitTransition = screenAnimation.popExitTransition,
                content = surveySuccessDestination
            )
            // cardId is a non-null Long and goes to this destination alone. Like the two
            // destinations below, this object is created while the graph is built.
            composable<Screen.CardDetailsScreen>(
                enterTransition = screenAnimation.enterTransition,
                exitTransition = screenAnimation.exitTransition,
                popEnterTransition = screenAnimation.popEnterTransition,
                popExitTransition = screenAnimation.popExitTransition,
                content = CardDetailsDestination(activity, cardId, navController)
            )
            composable<Screen.CardOperationsHistoryScreen>(
                enterTransition = screenAnimation.enterTransition,
                exitTransition = screenAnimation.exitTransition,
                popEnterTransition = screenAnimation.popEnterTransition,
                popExitTransition = screenAnimation.popExitTransition,
                content = CardOperationsDestination(activity, navController)
            )
            // homeId here is the same shared LongRef that the home and payment routes receive.
            composable<Screen.EditAccountScreen>(
                enterTransition = screenAnimation.enterTransition,
                exitTransition = screenAnimation.exitTransition,
                popEnterTransition = screenAnimation.popEnterTransition,
                popExitTransition = screenAnimation.popExitTransition,
                content = UpdateAccountDestination(navController, activity, homeId)
            )
        }
    }

}
