/*
 * Hosts the inquiry screens in Compose. Dependencies are injected in attachBaseContext, which runs
 * before onCreate, so every lateinit field is set when onCreate reads them. onCreate then passes
 * the feature APIs, the error wrapper and the card id down through composition locals, and renders
 * the navigation inside the app theme.
 */
package com.dravilor.inquiry.impl.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelProvider
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.inquiry.impl.di.components.InquiryFeatureComponentHolder
import com.dravilor.inquiry.impl.featurewrapper.ComposeErrorHandlerWrapper
import com.dravilor.inquiry.impl.ui.nav.InquiryNavigation
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.app.IpakLocaleManager
import javax.inject.Inject

internal class InquiryActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localeManager: IpakLocaleManager

    @Inject
    lateinit var cardListDialogFeatureApi: CardListDialogFeatureApi

    @Inject
    lateinit var pdfViewerFeatureApi: PdfViewerFeatureApi

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    /**
     * Yields null when the intent has no card id extra, and the long value when it does. The
     * hasExtra check keeps a missing id apart from a real id of 0. It is lazy because the intent
     * is read only after the activity exists.
     */
    private val cardId by lazy {
        if (intent.hasExtra(PARAM_CARD_ID)) {
            intent.getLongExtra(PARAM_CARD_ID, 0L)
        } else {
            null
        }
    }

    /**
     * Lazy, so it is built on first read in onCreate, after injection has set errorHandlerManager.
     */
    private val composeErrorHandler by lazy {
        ComposeErrorHandlerWrapper(errorHandlerManager, supportFragmentManager, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            // The locals declared alongside throw on read without a provider, so composables that
            // read them must run inside this block.
            CompositionLocalProvider(
                LocalCardListDialogFeatureApi provides cardListDialogFeatureApi,
                LocalPdfViewerFeatureApi provides pdfViewerFeatureApi,
                LocalErrorHandlerManager provides composeErrorHandler,
                LocalCardIdParam provides cardId,
            ) {
                IpakAppTheme {
                    InquiryNavigation(
                        viewModelFactory = viewModelFactory,
                        onBackClick = { finish() },
                    )
                }
            }
        }
    }

    /**
     * Injection must come first because localeManager is used on the next line. Swapping the two
     * lines would read an uninitialized lateinit and throw.
     */
    override fun attachBaseContext(newBase: Context) {
        val component = InquiryFeatureComponentHolder.component
        component.inject(this)
        super.attachBaseContext(localeManager.getContextForCurrentLocale(newBase))
    }

    companion object {
        /**
         * Intent extra key; the value is read with getLongExtra.
         */
        const val PARAM_CARD_ID = "param_card_id"
    }
}
