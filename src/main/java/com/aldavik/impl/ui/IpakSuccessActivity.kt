/*
 * Shows a Compose success screen driven by SuccessScreenViewModel. Injection in attachBaseContext
 * sets every injected field and the locale-wrapped context before onCreate runs; onCreate hands
 * the intent's layout string to the view model once, then draws the background with either the
 * default layout or the view model's layout on top. Side effects from the view model, and the
 * default layout's button, all go through handleSideEffect.
 */
package com.aldavik.impl.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dravilor.mobile.app_navigator.DeeplinkNavigator
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.app.IpakLocaleManager
import com.aldavik.impl.di.component.SuccessPageFeatureComponentHolder
import com.aldavik.impl.di.component.featureapi.IntentKeys
import com.aldavik.impl.di.component.module.viewmodel.ViewModelFactory
import com.aldavik.impl.ui.composable.DefaultLayout
import com.aldavik.impl.ui.composable.SuccessBackground
import javax.inject.Inject

/**
 * Shows the success page built from the layout JSON of the starting intent, or the default page
 * when that layout is not a valid success layout.
 */
class IpakSuccessActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var localeManager: IpakLocaleManager

    @Inject
    lateinit var deeplinkNavigator: DeeplinkNavigator

    @Inject
    lateinit var mainActivityStarter: OpenMainActivityFeatureStarter

    /**
     * Lazy: the factory is read on first access, which happens in onCreate after injection, and
     * the same instance survives configuration changes.
     */
    private val viewModel: SuccessScreenViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // On recreation savedInstanceState is non-null and the view model still holds its state,
        // so the layout is passed in only on first creation; a missing extra arrives as null.
        if (savedInstanceState == null) {
            viewModel.setLayoutData(intent.getStringExtra(IntentKeys.LayoutData.key))
        }

        setContent {
            IpakAppTheme {
                val layout by viewModel.layoutState.collectAsState()
                val showDefaultLayout by viewModel.showDefaultLayout.collectAsState()

                // Keyed on Unit, so collection starts once when the content enters composition and
                // is not restarted by recomposition.
                LaunchedEffect(Unit) {
                    viewModel.sideEffectFlow.collect(::handleSideEffect)
                }

                Box(modifier = Modifier.fillMaxSize()) {
                    SuccessBackground()
                    Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
                        // With the flag off and no layout yet, only the background shows.
                        if (showDefaultLayout) {
                            DefaultLayout(onClick = { handleSideEffect(SuccessScreenSideEffect.NavigateToMainScreen) })
                        } else {
                            layout?.Content()
                        }
                    }
                }
            }
        }
    }

    /**
     * Deeplink and main-screen effects finish this activity once the next screen is started;
     * opening app settings keeps it so the user can come back to it.
     */
    private fun handleSideEffect(effect: SuccessScreenSideEffect) {
        when (effect) {
            is SuccessScreenSideEffect.NavigateViaDeeplink -> {
                deeplinkNavigator.navigate(this, effect.deeplink)
                finish()
            }

            SuccessScreenSideEffect.OpenAppSettings -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )

            SuccessScreenSideEffect.NavigateToMainScreen -> {
                mainActivityStarter.startFeature(this)
                finish()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Injection runs before super because localeManager is needed for the base context.
        SuccessPageFeatureComponentHolder.getComponent().inject(this)
        // Wrapping newBase makes this activity's resources follow the current locale as
        // localeManager gives it.
        super.attachBaseContext(localeManager.getContextForCurrentLocale(newBase))
    }
}
