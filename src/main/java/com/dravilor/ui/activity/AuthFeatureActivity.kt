package com.dravilor.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelProvider
import com.dravilor.AuthOtpRequestHandler
import com.dravilor.di.components.AuthFeatureComponentHolder
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.feature_otp.api.OtpFeatureApi
import com.dravilor.featurewrapper.ComposeErrorHandlerWrapper
import com.dravilor.featurewrapper.ComposeSoftIdWrapper
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.dravilor.ui.nav.AuthNavigation
import com.dravilor.ui.screens.enterpassword.factory.EnterPasswordViewModelFactory
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.app.IpakLocaleManager
import javax.inject.Inject

/**
 * Each default throws, so the auth screens must be composed under the provider set up in
 * AuthFeatureActivity.
 */
val LocalErrorHandlerManager = compositionLocalOf<ComposeErrorHandlerWrapper> {
    error("No ErrorHandlerManager provided")
}

val LocalOtpFeatureApi = compositionLocalOf<OtpFeatureApi> {
    error("No OtpFeatureApi provided")
}

internal val LocalOtpRequestHandler = compositionLocalOf<AuthOtpRequestHandler> {
    error("No OtpRequestHandler provided")
}

val LocalSoftIdWrapper = compositionLocalOf<ComposeSoftIdWrapper> {
    error("No SoftIdWrapper provided")
}

val LocalPdfViewerFeatureApi = compositionLocalOf<PdfViewerFeatureApi> {
    error("No PdfViewerFeatureApi provided")
}

internal class AuthFeatureActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var enterPasswordViewModelProviderFactory: EnterPasswordViewModelFactory

    @Inject
    lateinit var localeManager: IpakLocaleManager

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    @Inject
    lateinit var softIdFeatureApi: SoftIdentificationFeatureApi

    @Inject
    lateinit var otpFeatureApi: OtpFeatureApi

    @Inject
    lateinit var pdfViewerFeatureApi: PdfViewerFeatureApi

    @Inject
    lateinit var otpRequestHandler: AuthOtpRequestHandler

    /**
     * Lazy so the injected managers and supportFragmentManager are first read inside the
     * composition, after injection and super.onCreate.
     */
    private val composeErrorHandler by lazy {
        ComposeErrorHandlerWrapper(errorHandlerManager, supportFragmentManager, this)
    }

    private val composeSoftIdWrapper by lazy {
        ComposeSoftIdWrapper(softIdFeatureApi, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            CompositionLocalProvider(
                LocalErrorHandlerManager provides composeErrorHandler,
                LocalOtpFeatureApi provides otpFeatureApi,
                LocalOtpRequestHandler provides otpRequestHandler,
                LocalSoftIdWrapper provides composeSoftIdWrapper,
                LocalPdfViewerFeatureApi provides pdfViewerFeatureApi,
            ) {
                IpakAppTheme {
                    AuthNavigation(
                        viewModelFactory = viewModelFactory,
                        enterPasswordViewModelFactory = enterPasswordViewModelProviderFactory,
                    )
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Injection runs before super because localeManager is needed for the base context;
        // onCreate then sees every field set.
        AuthFeatureComponentHolder.component.inject(this)
        super.attachBaseContext(localeManager.getContextForCurrentLocale(newBase))
    }
}
