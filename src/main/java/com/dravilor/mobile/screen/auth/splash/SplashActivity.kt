/*
 * Runs the app's splash screen: it shows the system splash, plays a single pass of a Lottie logo
 * with a vibration, then leaves routing to SplashViewModel. The launch intent reaches the view
 * model twice: as OnProcessShortcut when the activity is created, and as OnAnimationComplete once
 * the logo reaches its end. The activity then carries out each SplashEffects value, such as
 * opening onboarding, fast login, the PIN screen, the main screen, the offline screen or a
 * ready-made intent. A successful PIN result returns to the view model as PinUnLocked.
 */
package com.dravilor.mobile.screen.auth.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravilor.auth.api.AuthFeatureApi
import com.dravilor.common.SingleEventEffect
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseComponent
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.overridePendingTransition
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity
import com.dravilor.mobile.screen.auth.splash.dialog.LogoutReasonDialog
import com.dravilor.mobile.screen.auth.splash.haptic.HapticManager
import com.dravilor.mobile.screen.auth.splash.haptic.VibrationConfig
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.offline.OfflineServicesActivity
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.onboarding.api.OnBoardingType
import com.dravilor.onboarding.api.OnboardingFeatureApi
import com.dravilor.uikit.theme.IpakAppTheme
import javax.inject.Inject
import timber.log.Timber

class SplashActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var authFeatureApi: AuthFeatureApi

    @Inject
    lateinit var onbardingFeatureApi: OnboardingFeatureApi

    /**
     * The factory is read lazily on first access, so injection must run before viewModel is first
     * used in onCreate.
     */
    private val viewModel by viewModels<SplashViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        enableEdgeToEdge()
        // Must come before the OnProcessShortcut event, otherwise reading the lateinit factory
        // throws.
        Injector.appComponent.inject(this)
        // False gives light status bar icons, to suit the dark background drawn edge to edge.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        super.onCreate(savedInstanceState)

        // savedInstanceState is not checked, so this event is sent on every creation, including
        // recreation after a configuration change.
        viewModel.onEvent(SplashEvent.OnProcessShortcut(intent))
        setContent {
            IpakAppTheme {
                SplashContent()
            }
        }
    }

    @Composable
    fun SplashContent() {
        // Collection pauses while the activity is below STARTED.
        val uiState: SplashState by viewModel.state.collectAsStateWithLifecycle()
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.animated_logo),
        )
        // Progress is held here so that the LaunchedEffect below controls playback instead of
        // LottieAnimation running on its own.
        val lottieAnimatable = rememberLottieAnimatable()
        val context = LocalContext.current
        val vibrator = remember { HapticManager(context) }
        // The empty handler consumes back presses, so the user cannot leave the splash with back.
        BackHandler {}
        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            LottieAnimation(
                composition = composition,
                progress = { lottieAnimatable.progress },
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                contentScale = ContentScale.Crop
            )

            // The dialog needs both the flag and a non-null reason; with a null reason nothing is
            // shown.
            if (uiState.showLogoutReasonDialog) {
                uiState.logoutReason?.let {
                    LogoutReasonDialog(it) {
                        viewModel.onEvent(SplashEvent.OnCloseLogoutReasonDialog)
                    }
                }
            }
        }
        // The composition is null while the raw resource loads, and the key change starts this
        // block again once it has loaded. animate suspends until the single pass ends. Any
        // Throwable from the vibration or the animation is logged, not rethrown.
        LaunchedEffect(composition) {
            if (composition == null) return@LaunchedEffect
            try {
                vibrator.startVibration(VibrationConfig.SPLASH_DEFAULT)
                lottieAnimatable.animate(composition, iterations = 1)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }

        // The key goes from false to true once, at the end of the single iteration. If the
        // composition never loads, isAtEnd stays false and this event is never sent.
        LaunchedEffect(lottieAnimatable.isAtEnd) {
            if (lottieAnimatable.isAtEnd) {
                viewModel.onEvent(SplashEvent.OnAnimationComplete(intent))
            }
        }

        // Effects are handled whenever the lifecycle is at least CREATED, so navigation can still
        // happen while the activity is in the background.
        SingleEventEffect(sideEffectFlow = viewModel.effects, state = Lifecycle.State.CREATED) { effect ->
                when (effect) {
                    SplashEffects.OpenFastLoginScreen -> BaseComponent.openFastLoginScreen(context = this)
                    SplashEffects.StartOnboardingFeature -> startOnboardingFeature()
                    SplashEffects.OpenOfflineServicesActivity -> openOfflineServicesActivity()
                    is SplashEffects.OpenActivityByIntent -> {
                        // The splash finishes before the target starts, so it is not left on the
                        // back stack.
                        finish()
                        startActivity(effect.intent)
                    }

                    SplashEffects.OpenPinForResult -> {
                        val intent = Intent(this, PinCodeActivity::class.java).apply {
                            putExtra("fast_auth_mode", "unblock")
                        }
                        // The outcome is handled by pinLauncher.
                        pinLauncher.launch(intent)
                    }

                    SplashEffects.OpenMainScreen -> {
                        val intent = Intent(this, MainActivity::class.java)
                        // CLEAR_TASK with NEW_TASK clears the whole task, this activity included,
                        // so no finish call is needed.
                        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.setArguments()
                        startActivity(intent)
                    }
                }
            }
    }

    /**
     * The splash finishes right after launching onboarding. The auth feature is started from
     * onComplete, using this activity as its context.
     */
    private fun startOnboardingFeature() {
        onbardingFeatureApi
            .onboardingFeatureStarter()
            .startFeature(
                context = this,
                onComplete = {
                    authFeatureApi.authFeatureStarter()
                        .startFeature(context = this)
                },
                onBoardingType = OnBoardingType.ONBOARDING
            )
        // Replaces the default transition with a fade in and fade out.
        this.overridePendingTransition(overrideTransitionClose = false, android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    /**
     * Registration is done in a property initializer because launchers must be registered before
     * the activity reaches STARTED.
     */
    private val pinLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                viewModel.onEvent(SplashEvent.PinUnLocked(intent))  // Pass the intent back inside the event
            } else {
              // Any result other than RESULT_OK, such as a cancelled PIN entry, closes the splash.
              finish()
            }
        }

    /**
     * Uses the same task flags as the main screen path, so this activity is cleared without
     * calling finish.
     */
    private fun openOfflineServicesActivity() {
        val intent = Intent(this, OfflineServicesActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setArguments()
        startActivity(intent)
    }
}
