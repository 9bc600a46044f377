/*
 * Shows a card list inside a Compose screen, with filters taken from the launching intent. The
 * flow runs in this order. attachBaseContext injects the dependencies and applies the current
 * locale. onCreate reads a CardListDialogFeatureParam, falling back to builder defaults, and asks
 * the view model to load cards. setContent then renders CardListContent from the view model state
 * and sends each OnError side effect to the error wrapper.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.dravilor.common.SingleEventEffect
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureParam
import com.dravilor.mobile.feature_card_list_dialog.impl.di.components.CardListDialogFeatureComponentHolder
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.components.CardListContent
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.model.CardListSideEffect
import com.dravilor.mobile.feature_card_list_dialog.impl.utils.ViewModelFactory
import com.dravilor.mobile.feature_card_list_dialog.impl.wrapper.ComposeErrorHandlerWrapper
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.app.IpakLocaleManager
import javax.inject.Inject

internal class CardListDialogActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    @Inject
    lateinit var localeManager: IpakLocaleManager

    /**
     * Lazy, so the wrapper is built on the first error, after injection in attachBaseContext has
     * filled errorHandlerManager.
     */
    private val composeErrorHandler by lazy {
        ComposeErrorHandlerWrapper(
            errorHandlerManager = errorHandlerManager,
            supportFragmentManager = supportFragmentManager,
            context = this,
        )
    }

    /**
     * The factory is read only on first access in onCreate, after attachBaseContext has injected
     * it.
     */
    private val viewModel by viewModels<CardListDialogViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Passing 0 sets no window animation style resource.
        window.setWindowAnimations(0)

        // API 33+ uses the typed overload. Older versions use the deprecated call with a safe
        // cast, so a wrong type becomes null. Null in either case falls back to a default-built
        // param.
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAMS_KEY, CardListDialogFeatureParam::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(PARAMS_KEY) as? CardListDialogFeatureParam
        } ?: CardListDialogFeatureParam.Builder().build()

        // This runs on every onCreate, so a configuration change calls getCards again on the
        // retained view model.
        with(params) {
            viewModel.getCards(
                filterValidity = filterValidity,
                filterExpire = filterExpire,
                cardTypes = cardTypes,
                wallets = wallets,
                accounts = accounts,
                sourceIdsToHide = sourceIdsToHide,
                amount = amount,
                overdraftAllowed = overdraftAllowed,
                isShowOverdue = isShowOverdue,
            )
        }

        setContent {
            val state = viewModel.state.collectAsState()
            // Starts true. remember keeps it across recompositions but not across activity
            // recreation.
            val bottomSheetState = remember { mutableStateOf(true) }

            // Only OnError is handled, and each emitted side effect is shown once as an error.
            com.dravilor.common.SingleEventEffect(viewModel.sideEffectFlow) { sideEffect ->
                when (sideEffect) {
                    is CardListSideEffect.OnError -> composeErrorHandler.showError(error = sideEffect.e)
                }
            }

            IpakAppTheme {
                CardListContent(
                    state = bottomSheetState,
                    cardListState = state,
                    activity = this@CardListDialogActivity
                )
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Injection must come before super.attachBaseContext because localeManager is used to
        // build its argument. A null newBase is passed on as null.
        CardListDialogFeatureComponentHolder.getComponent().inject(this)
        super.attachBaseContext(newBase?.let { localeManager.getContextForCurrentLocale(it) })
    }

    internal companion object {
        /**
         * Callers put the CardListDialogFeatureParam extra under this key.
         */
        const val PARAMS_KEY = "card_list_dialog_params"
    }
}
