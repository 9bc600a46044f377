/*
 * Hosts the onboarding flow in a Compose activity whose screen code and type come from Intent
 * extras. Dependencies are injected while the base context is attached, so the context is already
 * localized before onCreate renders OnboardingScreen inside the app theme. The screen's navigate
 * callback reaches OnBoardingCallback only for the ONBOARDING type, and its errors go to
 * ErrorHandlerManager.
 */
package com.dravilor.onboarding.impl.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.ViewModelProvider
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.onboarding.api.OnBoardingType
import com.dravilor.onboarding.impl.di.OnBoardingCallback
import com.dravilor.onboarding.impl.di.components.OnboardingFeatureComponentHolder
import com.dravilor.onboarding.impl.ui.screens.OnboardingScreen
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.app.IpakLocaleManager
import javax.inject.Inject

class OnboardingFeatureActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localeManager: IpakLocaleManager

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    @Inject
    lateinit var onBoardingCallback: OnBoardingCallback

    private val code: String by lazy {
        // Falls back to "registration" when the caller put no code extra in the Intent.
        intent.getStringExtra(ONBOARDING_CODE_KEY) ?: "registration"
    }
    private val onBoardingType: OnBoardingType? by lazy {
        // API 33 added a typed overload; older versions use the untyped call with a safe cast, so
        // a missing or mismatched extra becomes null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(ONBOARDING_TYPE_KEY) as? OnBoardingType
        } else {
            intent.getSerializableExtra(ONBOARDING_TYPE_KEY, OnBoardingType::class.java)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Injection must run first, because the next line reads the lateinit localeManager and
        // would throw if it were still unset.
        OnboardingFeatureComponentHolder.getComponent().inject(this)
        super.attachBaseContext(localeManager.getContextForCurrentLocale(newBase))
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is why the inner Box applies safeDrawingPadding to keep content
        // clear of the system bars.
        enableEdgeToEdge()
        setContent {
            IpakAppTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics { testTagsAsResourceId = true },
                    color = IpakAppTheme.colors.light100
                ) {
                    Box(
                        modifier = Modifier.safeDrawingPadding(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        OnboardingScreen(
                            viewModelFactory = viewModelFactory,
                            localeManager = localeManager,
                            code = remember { code },
                            navigate = {
                                if (onBoardingType == OnBoardingType.ONBOARDING) onBoardingCallback.call()
                            },
                            onError = {
                                errorHandlerManager.showError(it, supportFragmentManager, this@OnboardingFeatureActivity)
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Keys that launchers must use when putting these extras into the Intent.
         */
        const val ONBOARDING_CODE_KEY = "onboarding_code"
        const val ONBOARDING_TYPE_KEY = "onboarding_type"
    }
}
