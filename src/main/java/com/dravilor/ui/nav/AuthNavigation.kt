/*
 * Runs the authentication flow as a Compose navigation graph that starts at the phone entry
 * screen. Screens report results to one shared AuthNavigationViewModel through callbacks, and the
 * view model answers with side effects collected at the end, which become navController calls.
 * Every forward move goes through that loop, while most back actions pop the stack directly. The
 * view model's state also drives a fading full-screen loader and a retry dialog drawn over the
 * graph, and the OTP destination feeds its route arguments into a handler taken from composition
 * locals.
 */
package com.dravilor.ui.nav

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.dravilor.AuthOtpSessionContext
import com.dravilor.auth.impl.R as UiR
import com.dravilor.common.SingleEventEffect
import com.dravilor.ui.activity.LocalErrorHandlerManager
import com.dravilor.ui.activity.LocalOtpFeatureApi
import com.dravilor.ui.activity.LocalOtpRequestHandler
import com.dravilor.ui.components.ErrorRetryDialog
import com.dravilor.ui.nav.AuthNavigationSideEffect.NavigateBack
import com.dravilor.ui.nav.AuthNavigationSideEffect.NavigateChangeApiLevel
import com.dravilor.ui.nav.AuthNavigationSideEffect.NavigateToCreatePassword
import com.dravilor.ui.nav.AuthNavigationSideEffect.NavigateToCreatePin
import com.dravilor.ui.nav.AuthNavigationSideEffect.NavigateToEnterPassword
import com.dravilor.ui.nav.AuthNavigationSideEffect.NavigateToOtpScreen
import com.dravilor.ui.nav.AuthNavigationSideEffect.NavigateToRepeatPasswordScreen
import com.dravilor.ui.nav.Routes.AuthPhoneScreen
import com.dravilor.ui.nav.Routes.OtpSubmitScreen
import com.dravilor.ui.nav.Routes.OtpSubmitScreen.OtpScenario
import com.dravilor.ui.screens.changeapilevel.ChangeApiLevelScreen
import com.dravilor.ui.screens.createpassword.CreatePasswordScreen
import com.dravilor.ui.screens.enterpassword.EnterPasswordScreen
import com.dravilor.ui.screens.enterpassword.factory.EnterPasswordViewModelFactory
import com.dravilor.ui.screens.phonesubmit.PhoneSubmitScreen
import com.dravilor.ui.screens.repeatpassword.RepeatPasswordScreen
import com.dravilor.pin.screen.PinCodeScreen
import com.dravilor.pin.screen.PinCodeScreenMode
import com.dravilor.uikit.composables.IpakFullScreenProgress
import kotlin.reflect.typeOf

/**
 * Fade duration in milliseconds for the full-screen loader, used by both the enter and exit tween.
 */
private const val TransitionAnimationDuration = 500

/**
 * The opt-in is required by testTagsAsResourceId on the NavHost modifier.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun AuthNavigation(
    viewModelFactory: ViewModelProvider.Factory,
    enterPasswordViewModelFactory: EnterPasswordViewModelFactory,
) {
    val navController = rememberNavController()
    val errorHandlerDialogWrapper = LocalErrorHandlerManager.current
    val otpFeatureApi = LocalOtpFeatureApi.current
    val otpFeatureStarter = otpFeatureApi.otpFeatureStarter()
    // Created outside the NavHost, so it is scoped to the caller's ViewModelStoreOwner rather than
    // to a back stack entry; it survives destination changes and is shared by all destinations.
    val viewModel = viewModel<AuthNavigationViewModel>(factory = viewModelFactory)
    // Remembered so the same route object serves as the start destination and as the pop target in
    // the create-password back action.
    val startRoute = remember { AuthPhoneScreen }
    val state by viewModel.state.collectAsState()

    val context = LocalContext.current

    // OtpScenario is a custom route argument type, so the graph needs this NavType to write it to
    // and read it from the back stack entry; the map is built once and passed to the OTP
    // destination.
    val typeMap = remember {
        mapOf(
            typeOf<OtpSubmitScreen.OtpScenario>() to CustomNavType(
                OtpSubmitScreen.OtpScenario::class.java,
                OtpSubmitScreen.OtpScenario.serializer(),
            ),
        )
    }

    // Exposing test tags as resource ids lets UI automation tools find the screens' tagged nodes.
    NavHost(
        navController = navController,
        startDestination = startRoute,
        modifier = Modifier.semantics { testTagsAsResourceId = true },
    ) {
        composable<AuthPhoneScreen> {
            // On success the session id is handed to the view model before the OTP navigation
            // request with the SUBMIT_PHONE scenario. Back on this first screen finishes the
            // hosting activity when the context is one; otherwise it does nothing.
            PhoneSubmitScreen(
                viewModelFactory = viewModelFactory,
                navigate = { otpResponse ->
                    viewModel.setSessionId(otpResponse.sessionId)
                    viewModel.onNavigateToOtp(otpResponse.authenticators, OtpScenario.SUBMIT_PHONE)
                },
                navigateBack = {
                    (context as? Activity)?.finish()
                },
                navigateToChangeApiLevel = viewModel::onChangeApiLevel
            )
        }
        // Route arguments are decoded with typeMap, which is what turns the stored scenario back
        // into an OtpScenario.
        composable<OtpSubmitScreen>(typeMap = typeMap) { backStackEntry ->
            val args = backStackEntry.toRoute<OtpSubmitScreen>()
            val otpRequestHandler = LocalOtpRequestHandler.current
            // Runs in the composable body, so the handler is reconfigured with the route's
            // session, authenticator and scenario on each recomposition of this destination.
            otpRequestHandler.applyParams(
                AuthOtpSessionContext(
                    sessionId = args.sessionId,
                    authenticatorType = args.authenticatorType,
                    scenario = args.scenario.value,
                    codeSentTo = args.codeSentTo
                )
            )
            // The scenario from the route tells the view model which flow the confirmed code
            // belongs to.
            otpRequestHandler.onSuccess {
                viewModel.onOtpSuccess(args.scenario)
            }
            // Passing the back stack entry as ViewModelStoreOwner ties the OTP feature's view
            // models to this destination, so they are cleared when it is popped.
            with(otpFeatureStarter) {
                Content(
                    modifier = Modifier,
                    otpRequestHandler = otpRequestHandler,
                    viewModelStoreOwner = backStackEntry,
                    onError = { errorHandlerDialogWrapper.showError(it) },
                    navigateBack = { navController.popBackStack() }
                )
            }
        }
        // Back pops everything above the phone screen while keeping that screen itself, because
        // inclusive is false.
        composable<Routes.CreatePasswordScreen> { backStackEntry ->
            val args = backStackEntry.toRoute<Routes.CreatePasswordScreen>()
            CreatePasswordScreen(
                viewModelFactory = viewModelFactory,
                isRecovery = args.isRecovery,
                navigate = { password ->
                    viewModel.onNavigateToRepeatPassword(password, args.isRecovery)
                },
                navigateBack = {
                    navController.popBackStack(startRoute, inclusive = false)
                }
            )
        }
        // The first password arrives through the route, so it is kept in the back stack entry's
        // arguments while this screen is shown.
        composable<Routes.RepeatPasswordScreen> { backStackEntry ->
            val args = backStackEntry.toRoute<Routes.RepeatPasswordScreen>()
            RepeatPasswordScreen(
                isRecovery = args.isRecovery,
                previousPassword = args.previousPassword,
                sessionId = args.sessionId,
                viewModelFactory = viewModelFactory,
                navigate = viewModel::onTokensReceived,
                navigateBack = { navController.popBackStack() }
            )
        }
        // The PIN screen always runs in CREATE mode here, reporting success, logout and PIN
        // creation to the view model separately.
        composable<Routes.PinCodeScreen> {
            PinCodeScreen(
                mode = PinCodeScreenMode.CREATE,
                viewModelFactory = viewModelFactory,
                onSuccess = viewModel::onSuccessfulAuthorized,
                onLogout = { viewModel.onLogout() },
                onPinCodeCreated = viewModel::onPinCodeConfigured,
            )
        }
        // Uses its own view model factory. Reset and recreate both route back through the OTP
        // screen, distinguished only by the scenario, which returns to the view model on OTP
        // success.
        composable<Routes.EnterPasswordScreen> { backStackEntry ->
            val args = backStackEntry.toRoute<Routes.EnterPasswordScreen>()
            EnterPasswordScreen(
                identifier = args.fullName,
                sessionId = args.sessionId,
                viewModelFactory = enterPasswordViewModelFactory,
                navigateToResetPassword = { navigateInfo ->
                    viewModel.onNavigateToOtp(navigateInfo, OtpScenario.RESET_PASSWORD)
                },
                navigateToRecreateUser = { navigateInfo ->
                    viewModel.onNavigateToOtp(navigateInfo, OtpScenario.RECREATE_USER)
                },
                navigateToPinCode = viewModel::onTokensReceived,
                navigateBack = { navController.popBackStack() }
            )
        }
        composable<Routes.ChangeApiLevelScreen> {
            ChangeApiLevelScreen(
                viewModelFactory = viewModelFactory,
                navigateBack = { navController.popBackStack() }
            )
        }
    }

    // Declared after the NavHost so the loader is drawn above whichever destination is showing.
    AnimatedVisibility(
        visible = state.showFullScreenLoader,
        enter = fadeIn(animationSpec = tween(TransitionAnimationDuration)),
        exit = fadeOut(animationSpec = tween(TransitionAnimationDuration))
    ) {
        IpakFullScreenProgress()
    }

    // Shown for as long as the state flag is set; confirm retries fetching the user, dismiss
    // reports the dialog closed.
    if (state.showFetchUserErrorDialog) {
        ErrorRetryDialog(
            message = stringResource(id = UiR.string.phone_number_screen_call_center_message),
            onConfirmButtonClick = viewModel::onRetryFetchUser,
            onDismissButtonClick = viewModel::onDismissFetchUserInfoErrorDialog
        )
    }
    // Translates each one-shot side effect from the view model into a navigation call.
    SingleEventEffect(viewModel.sideEffectFlow) {
        when (it) {
            is NavigateToOtpScreen -> navController.navigate(
                OtpSubmitScreen(
                    sessionId = it.sessionId,
                    authenticatorType = it.authenticator.type,
                    codeSentTo = it.authenticator.value,
                    scenario = it.scenario
                )
            )
            is NavigateToRepeatPasswordScreen -> {
                // launchSingleTop stops a repeated event from stacking a second repeat-password
                // screen when one is already on top.
                navController.navigate(Routes.RepeatPasswordScreen(it.sessionId, it.password, it.isRecovery)) {
                    launchSingleTop = true
                }
            }
            is NavigateToCreatePassword -> {
                // Removing the OTP screen, itself included, means back from create password cannot
                // return to an already used code; for example, phone, OTP becomes phone, create
                // password.
                navController.navigate(Routes.CreatePasswordScreen(it.isRecovery)) {
                    popUpTo<OtpSubmitScreen> {
                        inclusive = true
                    }
                }
            }
            is NavigateToEnterPassword -> {
                // Same popping as above, so the stack becomes phone screen then enter password.
                navController.navigate(Routes.EnterPasswordScreen(it.sessionId, it.name)) {
                    popUpTo<OtpSubmitScreen> {
                        inclusive = true
                    }
                }
            }
            // navigateUp rather than popBackStack.
            NavigateBack -> navController.navigateUp()
            // Pushed without popping, so the screens before it stay on the stack.
            NavigateToCreatePin -> navController.navigate(Routes.PinCodeScreen)
            NavigateChangeApiLevel -> navController.navigate(Routes.ChangeApiLevelScreen)
        }
    }
}
