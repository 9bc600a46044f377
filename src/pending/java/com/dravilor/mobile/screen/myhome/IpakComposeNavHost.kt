/*
 * Wires every screen in this part of the app into one Compose navigation graph, where each
 * destination is keyed by a typed Screen route class and screens move between each other only
 * through callbacks that call the shared NavHostController. Values that are fixed for the host,
 * such as the payment type, category, account and survey id, are passed straight into screens from
 * the host's parameters. The home id comes through a shared Ref.LongRef, and the deposit flow
 * shares the chosen product id through a field on the activity. Some exits pop the controller's
 * back stack and others hand the back event to the activity.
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
 * Builds the graph once per composition from host-supplied values. homeId is a mutable
 * Ref.LongRef, so callbacks that read homeId.element see its value when they run, not when the
 * graph was built. Screen arguments written as homeId.element are read each time that destination
 * composes. The other parameters are plain values and stay fixed for this composition.
 */
@Composable
fun IpakComposeNavHost(
    navController: NavHostController,
    startDestination: Screen,
    screenAnimation: IpakComposeScreenTransitionAnimation,
    activity: IpakComposeActivity,
    homeId: Ref.LongRef,
    paymentType: SuppliersActionType,
    categoryId: String,
    account: MyHomeAccountModel,
    history: HistoryDataModel,
    utilityAccount: PersonalAccountItemModel,
    sourceId: Long,
    loanUiModel: LoanUiModel,
    mySupplierId: String,
    phoneNumber: String,
    productId: String,
    surveyId: String,
    cardId: Long,
) {
    // Destinations are registered with reified composable<T>, so each navigate call must pass an
    // instance of a Screen class declared below, or navigation to it fails at runtime. Routes
    // without an explicit transition use the NavHost defaults.
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        // MyHome
        composable<Screen.MyHomeList> {
            // Entry list; each callback pushes a new route built from the value the screen
            // reports. Inside onToMyHomeClick, the lambda's homeId shadows the host's Ref, so the
            // clicked id is what goes into Screen.MyHome.
            MyHomeScreen(
                onToAddClick = { partnerId ->
                    navController.navigate(
                        Screen.AddMyHome(
                            partnerId = partnerId,
                        )
                    )
                },
                onToMyHomeClick = { homeId ->
                    navController.navigate(
                        Screen.MyHome(
                            homeId
                        )
                    )
                },
                onToFavoritesClick = { accounts ->
                    navController.navigate(
                        Screen.FromFavoritesScreen(
                            accounts = accounts
                        )
                    )
                },
                onToUtilityClick = { utilityInfo ->
                    navController.navigate(
                        Screen.FromUtilityScreen(
                            accounts = utilityInfo
                        )
                    )
                },
            )
        }
        // Bind MyHome
        composable<Screen.AddMyHome> {
            // After a successful bind, the new id is pushed as Screen.MyHome on top of the add
            // screen, so back from the home returns here. onBack simply pops.
            AddMyHomeScreen(
                onBind = { id ->
                    navController.navigate(
                        Screen.MyHome(
                            homeId = id
                        )
                    )
                },
                onBack = {
                    navController.popBackStack()
                }
            )
        }
        // Home
        composable<Screen.MyHome> {
            // Every outgoing route built here takes the current home id from homeId.element, not
            // from the Screen.MyHome route. IpakPay is the exception in style: it goes through
            // createMyHomeIpakPayGraph with the controller and home id instead of a direct
            // navigate. The operation types entry always passes AccountConstant.ALL_HOME rather
            // than the current home.
            HomeScreen(
                onToAccountScreen = { account ->
                    navController.navigate(
                        Screen.EditAccountScreen(
                            accountModel = account,
                            homeId = homeId.element
                        )
                    )
                },
                onToDepositScreen = {
                    navController.navigate(
                        Screen.DepositOpenScreen
                    )
                }, onToTransferScreen = { type ->
                    navController.navigate(
                        Screen.PaymentScreen(
                            fromHome = type,
                            homeId = homeId.element,
                        )
                    )
                }, onToP2LScreen = {
                    navController.navigate(
                        Screen.P2lScreen(
                            homeId = homeId.element
                        )
                    )
                }, onToIpakPayScreen = { supplier ->
                    createMyHomeIpakPayGraph(
                        supplier = supplier,
                        myHomeId = homeId.element,
                        navController = navController
                    )
                }, onToPayApplicationsScreen = {
                    navController.navigate(
                        Screen.PayAllScreen(
                            homeId = homeId.element
                        )
                    )
                }, onToPayHistoryScreen = {
                    navController.navigate(
                        Screen.SuppliersScreen()
                    )
                }, onToOperationTypesScreen = {
                    navController.navigate(
                        Screen.MyHomeCategory(
                            home = AccountConstant.ALL_HOME
                        )
                    )
                }, onBackClick = {
                    navController.popBackStack()
                }
            )
        }
        // Categories
        composable<Screen.MyHomeCategory> {
            // Unlike HomeScreen, the transfer and P2P callbacks here carry their own home id
            // argument, so the shared Ref is not consulted on this screen.
            CategoriesScreen(
                onToTransferScreen = { type, id ->
                    navController.navigate(
                        Screen.PaymentScreen(
                            fromHome = type,
                            homeId = id
                        )
                    )
                },
                onToTransactionHistoryScreen = {
                    navController.navigate(
                        Screen.SuppliersScreen()
                    )
                },
                onToUserDeposits = {
                    navController.navigate(
                        Screen.UserDepositsScreen
                    )
                },
                onToP2PScreen = { id ->
                    navController.navigate(
                        Screen.P2PScreen(
                            homeId = id
                        )
                    )
                }
            )
        }
        // Payments
        composable<Screen.SupplierSearchScreen> {
            // Receives the host's paymentType and routes a chosen supplier to one of three payment
            // flows, decided by the when block below.
            SupplierScreen(
                onBack = {
                    navController.popBackStack()
                }, onPaidUtilities = { service ->
                    navController.navigate(
                        Screen.AddServiceScreen(
                            data = service
                        )
                    )
                }, onPayment = { supplier, myHomeId ->
                    when {
                        // Branch order matters: a supplier with both payWithQR and
                        // cardNumberAllowed set takes the QR path. For example, payWithQR=true and
                        // cardNumberAllowed=true still opens the scanner.
                        supplier.payWithQR -> {
                            // Navigation waits for the activity's scanner callback, so nothing is
                            // pushed unless a scan result comes back. The scanned value is
                            // forwarded as qrExternalData.
                            activity.navigateToQrScanPage {
                                // The QR path passes operationId 2 and no supplier. The fallback
                                // branch below passes the supplier with operationId 1, so
                                // P2PScreen receives different arguments for the two cases.
                                navController.navigate(
                                    Screen.P2PScreen(
                                        homeId = myHomeId,
                                        operationId = 2,
                                        qrExternalData = it

                                    )
                                )
                            }
                        }
                        // Suppliers that accept card numbers go to the transfer screen with the
                        // supplier attached.
                        supplier.cardNumberAllowed -> {
                            // myHomeId comes from the callback, not from the host's Ref.
                            navController.navigate(
                                Screen.PaymentScreen(
                                    supplier = supplier,
                                    homeId = myHomeId,
                                )
                            )
                        }
                        else -> {
                            // Fallback for suppliers with neither flag set.
                            navController.navigate(
                                Screen.P2PScreen(
                                    supplier = supplier,
                                    homeId = myHomeId,
                                    operationId = 1
                                )
                            )
                        }
                    }
                }, type = paymentType
            )


        }
        // Payment history; both HomeScreen and CategoriesScreen reach it with a
        // default-constructed route.
        composable<Screen.SuppliersScreen> {
            // categoryId is the host-level value, so every visit in this composition shows the
            // same category.
            SuppliersScreen(
                onBack = {
                    navController.popBackStack()
                }, categoryId = categoryId
            )
        }
        // Two exits with different reach: onBack pops just this entry, while onComplete hands the
        // back event to the activity.
        composable<Screen.AddServiceScreen> {
            // myHomeId is read from the Ref when this entry composes.
            AddServiceScreen(
                myHomeId = homeId.element,
                paymentType = paymentType,
                onBack = {
                    navController.popBackStack()
                }, onComplete = { activity.onBackPressed() }
            )
        }
        // Edit My Home
        composable<Screen.EditMyHomeScreen> {
            // onBackClick uses navigateUp, but after unbinding, the back event goes to the
            // activity instead of the controller.
            EditMyHomeScreen(
                onBackClick = {
                    navController.navigateUp()
                }, onUnbindMyHome = {
                    activity.onBackPressed()
                }
            )
        }
        // from Favorites
        composable<Screen.FromFavoritesScreen> {
            // Both this list and the utility list below push DetailsScreen with the chosen
            // account. The home id shown is the Ref's value at composition.
            FromFavoritesScreen(
                onBack = {
                    navController.popBackStack()
                }, myHomeId = homeId.element, onToDetailScreen = { account ->
                    navController.navigate(
                        Screen.DetailsScreen(
                            accountModel = account
                        )
                    )
                }
            )
        }
        // from Utility
        composable<Screen.FromUtilityScreen> {
            // Same wiring as the favorites list, only fed from the utility entry on MyHomeScreen.
            FromUtilityScreen(
                onBack = {
                    navController.popBackStack()
                }, myHomeId = homeId.element, onToDetailScreen = { account ->
                    navController.navigate(
                        Screen.DetailsScreen(
                            accountModel = account
                        )
                    )
                }
            )
        }
        // P2P
        composable<Screen.P2PScreen> {
            // onAllowPayment forwards the screen's data with the current home id to
            // PerformPaymentScreen. The Ref is read when the callback fires.
            P2PScreen(
                myHomeId = homeId.element,
                onBack = {
                    navController.popBackStack()
                }, onAllowPayment = {
                    navController.navigate(
                        Screen.PerformPaymentScreen(
                            data = it, homeId = homeId.element
                        )
                    )
                }
            )
        }
        // Transfers
        composable<Screen.PaymentScreen> {
            // Source account, history, utility account and sourceId come from the host parameters,
            // not from the PaymentScreen route. They stay the same however this route was reached:
            // from home, categories or supplier search.
            PaymentScreen(
                source = account,
                history = history,
                utilityInfo = utilityAccount,
                sourceId = sourceId,
                myHomeId = homeId.element,
                onBack = {
                    navController.popBackStack()
                },
                onToConfirmationScreen = {
                    navController.navigate(
                        Screen.ConfirmationScreen
                    )
                }
            )
        }
        // Confirmation
        composable<Screen.ConfirmationScreen> {
            // Branches forward to either the thank-you page or the OTP step, as the screen
            // decides. Neither exit removes this entry.
            ConfirmationScreen(
                onBack = {
                    navController.popBackStack()
                },
                onToThankScreen = {
                    navController.navigate(
                        Screen.ThankYouPageScreen
                    )
                },
                onToTransferOtpScreen = {
                    navController.navigate(
                        Screen.OtpScreen
                    )
                }
            )
        }
        // PMO TUIT
        composable<Screen.PmoTuitScreen> {
            // Only takes the current home id and a back action; no route in this graph navigates
            // here.
            PmoTuitScreen(
                myHomeId = homeId.element,
                onBackClick = {
                    navController.popBackStack()
                }
            )
        } // Thank You Page
        // Finish path: onComplete hands back to the activity rather than popping only this entry.
        composable<Screen.ThankYouPageScreen> {
            // onBack pops just this entry, returning to the confirmation screen beneath it.
            ThankYouPageScreen(
                onBack = {
                    navController.popBackStack()
                },
                onComplete = {
                    activity.onBackPressed()
                }
            )
        }
        // OTP
        composable<Screen.OtpScreen> {
            // Terminal step in this graph: the only exit is popping back.
            OtpScreen(
                onBack = {
                    navController.popBackStack()
                },
            )
        }
        // P2L
        composable<Screen.P2lScreen> {
            // loanUiModel is the host-level value. The pay-all route built here carries the list,
            // the current home id and the host's mySupplierId. HomeScreen's route to PayAllScreen
            // sets only homeId.
            P2LScreen(
                loanUiModel = loanUiModel,
                onBack = {
                    navController.popBackStack()
                },
                onLoanGraph = { account ->
                    navController.navigate(
                        Screen.LoanGraphScreen(
                            model = account
                        )
                    )
                },
                onPayAll = { listUi ->
                    navController.navigate(
                        Screen.PayAllScreen(
                            data = listUi,
                            homeId = homeId.element,
                            mySupplId = mySupplierId,
                        )
                    )
                }
            )
        }
        // Loan Graph
        composable<Screen.LoanGraphScreen> {
            // Read-only view reached from the loan screen; back pops.
            LoanGraphScreen(
                onBack = {
                    navController.popBackStack()
                }
            )
        }
        // Payable loans
        composable<Screen.PayAllScreen> {
            // onPayFinish pushes the confirmation step on top, keeping this screen beneath it.
            PayAllScreen(
                onBack = {
                    navController.popBackStack()
                },
                onPayFinish = {
                    navController.navigate(
                        Screen.PayAllConfirmationScreen
                    )
                }
            )
        }
        // Confirm Payable loans
        composable<Screen.PayAllConfirmationScreen> {
            // Editing pushes a fresh P2lScreen with editId and the home id from the callback,
            // rather than popping back to the existing loan screen. onComplete hands back to the
            // activity.
            PayAllConfirmationScreen(
                onBack = {
                    navController.navigateUp()
                },
                onEditOnTransferScreen = { id, myHomeId ->
                    navController.navigate(
                        Screen.P2lScreen(
                            editId = id,
                            homeId = myHomeId
                        )
                    )
                },
                onComplete = {
                    activity.onBackPressed()
                }
            )
        }
        // Payment Confirmation
        composable<Screen.PerformPaymentScreen> {
            // In onEditClick, the lambda's homeId parameter shadows the host's Ref, so the edit
            // route gets the id the screen reports. The screen itself is given the Ref's value.
            PerformPaymentScreen(
                myHomeId = homeId.element,
                onBack = {
                    navController.navigateUp()
                },
                onEditClick = { id, homeId ->
                    navController.navigate(
                        Screen.P2PScreen(
                            editId = id, homeId = homeId
                        )
                    )
                }
            )
        }

        // MNP Payment
        composable<Screen.MnpPaymentScreen> {
            // Also shadows homeId inside onConfirmationScreen. phoneNumber is the host value, and
            // the screen's homeId is the Ref's value at composition.
            MnpPaymentScreen(
                onBackClick = {
                    navController.navigateUp()
                }, onConfirmationScreen = { data, homeId ->
                    navController.navigate(
                        Screen.PerformPaymentScreen(
                            data = data, homeId = homeId
                        )
                    )
                }, phoneNumber = phoneNumber, homeId = homeId.element
            )
        }
        // Deposit open
        composable<Screen.DepositOpenScreen> {
            // Reads activity.chosenDepositProductsId at click time and passes it as the products
            // route's depositId. The field is written by DepositProductsScreen's onClick, so the
            // last product chosen there is sent back in.
            DepositOpenScreen(
                onBack = {
                    navController.popBackStack()
                },
                onToAllDepositsScreen = {
                    navController.navigate(
                        Screen.DepositProductsScreen(
                            depositId = activity.chosenDepositProductsId
                        )
                    )
                },
                onToConfirmationScreen = {
                    navController.navigate(
                        Screen.DepositConfirmationScreen
                    )
                }
            )
        }
        // Deposit Confirmation
        composable<Screen.DepositConfirmationScreen> {
            // onEditClick pushes a new DepositOpenScreen instead of popping. Each edit adds the
            // open and confirmation screens to the back stack again.
            DepositConfirmationScreen(
                onBack = {
                    navController.popBackStack()
                },
                onToOTPScreen = {
                    navController.navigate(
                        Screen.DepositOTPScreen
                    )
                },
                onEditClick = {
                    navController.navigate(
                        Screen.DepositOpenScreen
                    )
                }
            )
        }
        // Deposit OTP
        composable<Screen.DepositOTPScreen> {
            // Success pushes SuccessScreen on top of the OTP step; back pops to confirmation.
            DepositOTPScreen(
                onSuccess = {
                    navController.navigate(
                        Screen.SuccessScreen
                    )
                },
                onBack = {
                    navController.popBackStack()
                }
            )
        }
        // Success
        composable<Screen.SuccessScreen> {
            // Open-deposit success: onFinish defers to the activity, and onMyHome pushes the user
            // deposits list.
            SuccessScreen(
                onFinish = {
                    activity.onBackPressed()
                },
                onMyHome = {
                    navController.navigate(Screen.UserDepositsScreen)
                }
            )
        }
        // Deposit withdraw
        composable<Screen.DepositWithdrawScreen> {
            // Withdraw flow; completion pushes the close-success page.
            WithdrawScreen(
                onBack = {
                    navController.popBackStack()
                },
                onToCloseSuccessPage = {
                    navController.navigate(
                        Screen.DepositCloseSuccessScreen
                    )
                }
            )
        }
        // Success close deposit
        composable<Screen.DepositCloseSuccessScreen> {
            // Same composable as the open success page, with isClosing set. Here onFinish stays
            // inside this graph instead of going to the activity.
            SuccessScreen(
                isClosing = true,
                onFinish = {
                    navController.navigate(
                        Screen.MyHomeList
                    ) {
                        // Removes the existing MyHomeList entry and everything above it before
                        // pushing a new one. The withdraw and success screens are then no longer
                        // reachable with back.
                        popUpTo(
                            Screen.MyHomeList
                        ) {
                            // Inclusive also drops the old MyHomeList entry itself, so only one
                            // copy remains.
                            inclusive = true
                        }
                    }
                },
                onMyHome = {
                    navController.navigate(
                        Screen.UserDepositsScreen
                    )
                }
            )
        }
        // User deposits
        composable<Screen.UserDepositsScreen> {
            // Hub for deposits, reached from categories and both success pages. It opens withdraw
            // or a new deposit.
            UserDepositsScreen(
                onBack = {
                    navController.popBackStack()
                },
                onToContributionsScreen = {
                    navController.navigate(
                        Screen.DepositWithdrawScreen
                    )
                },
                onDepositOpen = {
                    navController.navigate(
                        Screen.DepositOpenScreen
                    )
                }
            )
        }
        // Deposit products
        composable<Screen.DepositProductsScreen> {
            // onClick must set chosenDepositProductsId before navigating, because
            // DepositOpenScreen reads that field when it next routes back here. The screen's own
            // depositId argument is the host's productId, not the route's depositId.
            DepositProductsScreen(
                onBack = {
                    navController.popBackStack()
                },
                onClick = { id ->
                    activity.chosenDepositProductsId = id
                    navController.navigate(
                        Screen.DepositOpenScreen
                    )
                },
                depositId = productId
            )
        }
        // Shared detail view for favorites and utility accounts; back uses navigateUp.
        composable<Screen.DetailsScreen> {
            // The account arrives only through the DetailsScreen route, since no host value is
            // passed in.
            DetailsScreen(
                onBackClick = {
                    navController.navigateUp()
                }
            )
        }
        // Survey voting
        composable<Screen.SurveyVotingScreen>(
            enterTransition = screenAnimation.enterTransition,
            exitTransition = screenAnimation.exitTransition,
            popEnterTransition = screenAnimation.popEnterTransition,
            popExitTransition = screenAnimation.popExitTransition,
        ) {
            // One of five destinations given the host's screenAnimation transitions. surveyId is
            // converted with toLong, which throws NumberFormatException if the host passed
            // non-numeric text.
            SurveyVotingScreen(
                onBack = { navController.popBackStack() },
                onSuccess = {
                    navController.navigate(
                        Screen.SurveySuccess
                    ) {
                        // Pops every entry above an earlier SurveySuccess entry, and that entry
                        // too, before pushing the new one. The voting screen is not named here.
                        popUpTo(
                            Screen.SurveySuccess
                        ) {
                            // Inclusive makes the popped range include that earlier SurveySuccess
                            // entry itself.
                            inclusive = true
                        }
                    }
                },
                id = surveyId.toLong()
            )
        }
        // Success survey voting
        composable<Screen.SurveySuccess>(
            enterTransition = screenAnimation.enterTransition,
            exitTransition = screenAnimation.exitTransition,
            popEnterTransition = screenAnimation.popEnterTransition,
            popExitTransition = screenAnimation.popExitTransition,
        ) {
            // Has no callbacks, so leaving it relies on the system back handling.
            SurveySuccessScreen()
        }
        // No route in this graph navigates here; back is handed to the activity.
        composable<Screen.WingsScreen> {
            // Back goes to the activity, not to the nav controller.
            WingsScreen(
                onBackClick = { activity.onBackPressed() }
            )
        }
        // Card details screen
        composable<Screen.CardDetailsScreen>(
            enterTransition = screenAnimation.enterTransition,
            exitTransition = screenAnimation.exitTransition,
            popEnterTransition = screenAnimation.popEnterTransition,
            popExitTransition = screenAnimation.popExitTransition,
        ) {
            // cardId is the host value. Back is handed to the activity, while editing pushes
            // EditAccountScreen carrying only editId.
            CardDetailsScreen(
                cardId = cardId,
                onBack = { activity.onBackPressed() },
                onEditClick = {
                    navController.navigate(
                        Screen.EditAccountScreen(
                            editId = it
                        )
                    )
                },
                onOperationHistoryClick = { accountId ->
                    navController.navigate(
                        Screen.CardOperationsHistoryScreen(
                            accountId
                        )
                    )
                }
            )
        }
        // Card operations history screen
        composable<Screen.CardOperationsHistoryScreen>(
            enterTransition = screenAnimation.enterTransition,
            exitTransition = screenAnimation.exitTransition,
            popEnterTransition = screenAnimation.popEnterTransition,
            popExitTransition = screenAnimation.popExitTransition,
        ) {
            // onFilterClick navigates to whatever route object the screen hands over. The
            // destination is chosen by the screen, not by this graph.
            CardOperationsHistoryScreen(
                onBackClick = { navController.popBackStack() },
                onFilterClick = {
                    navController.navigate(
                        it
                    )
                })
        }
        // Reached two ways: HomeScreen passes accountModel and homeId, while CardDetailsScreen
        // passes only editId. The screen must handle either shape of route.
        composable<Screen.EditAccountScreen>(
            enterTransition = screenAnimation.enterTransition,
            exitTransition = screenAnimation.exitTransition,
            popEnterTransition = screenAnimation.popEnterTransition,
            popExitTransition = screenAnimation.popExitTransition,
        ) {
            // Pushes EditMyHomeScreen with the Ref's home id at click time and the account the
            // screen reports.
            EditAccountScreen(
                onBackClick = { navController.popBackStack() },
                onEditAccountClick = { account ->
                    navController.navigate(
                        Screen.EditMyHomeScreen(
                            homeId = homeId.element,
                            accountModel = account
                        )
                    )
                },
            )

        }
    }
}
