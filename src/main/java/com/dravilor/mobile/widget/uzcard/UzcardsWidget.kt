/*
 * Keeps a home-screen widget showing the user's total balance in sum, with two shortcut buttons
 * and a root tap whose targets depend on login state. For each widget id, updateAppWidget sends a
 * full layout with labels and click intents, then starts one parent coroutine. Its children
 * collect the hide-balance flag, cards, wallets, accounts and the chosen source ids. Each
 * collector stores its latest value in local variables shared by all of them and calls
 * updateBalance, which recomputes the total from every saved value and sends a partial update.
 * onUpdate restarts these collectors, and onDisabled stops every tracked one.
 */
package com.dravilor.mobile.widget.uzcard

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.Currency
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.widget.pendingIntentCashByQr
import com.dravilor.mobile.widget.pendingIntentHome
import com.dravilor.mobile.widget.pendingIntentLogin
import com.dravilor.mobile.widget.pendingIntentTransfer
import com.dravilor.sessionmanager.api.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Implementation of App Widget functionality.
 */
class UzcardsWidget : AppWidgetProvider() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var getUserCardsUseCase: GetUserCardsUseCase

    @Inject
    lateinit var getUserAccountsUseCase: GetUserAccountsUseCase

    @Inject
    lateinit var getUserWalletsUseCase: GetUserWalletsUseCase

    @Inject
    lateinit var userconfigUseCase: UserConfigUseCase

    @Inject
    lateinit var homeBalanceManager: HomeBalanceManager

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so one failing collector does not
     * cancel its siblings. All collectors run on the main thread, which is why the shared saved*
     * variables and cardsFailed need no locking.
     */
    private val coroutineScope = MainScope()

    companion object {
        // Running collector job per widget id, kept across receiver instances.
        private val updateJobs = mutableMapOf<Int, Job>()
    }

    init {
        // Injection runs in the constructor so every lateinit field is set before onUpdate or
        // onDisabled can read it; reading one earlier would throw
        // UninitializedPropertyAccessException.
        Injector.appComponent.inject(this)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // This cancels only coroutines launched from this instance's scope. Collectors started by
        // other receiver instances are reached through updateJobs inside updateAppWidget.
        coroutineScope.coroutineContext.cancelChildren()
        appWidgetIds?.forEach { appWidgetId ->
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    private fun updateAppWidget(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int?
    ) {
        // One RemoteViews per widget id for the full push; the collectors below send small
        // partial updates that merge into it, so click intents set later stay in place.
        val views = RemoteViews(context?.packageName, R.layout.cards_widget_layout)
        with(views) {
            setImageViewResource(R.id.leftButtonImg, R.drawable.ic_services_active)
            setImageViewResource(R.id.rightButtonImg, R.drawable.ic_cbqr)

            setTextViewText(R.id.leftButtonText, resUtil.getString(R.string.services))
            setTextViewText(R.id.rightButtonText, resUtil.getString(R.string.cash_by_qr))

            // Set while the latest card result is an error, so no total replaces the not-available text.
            var cardsFailed = false

            // Local so it can read cardsFailed, context and the widget id of this update. Every
            // collector calls it with the full saved state, not just the value that changed. As a
            // result, the shown total always reflects the latest value from each source.
            fun updateBalance(
                userCards: List<UserCard>,
                userWallets: List<UserWallet>,
                userAccounts: List<UserAccount>,
                sourceIds: List<String>,
                isUserBalanceHide: Boolean
            ) {
                // While cards are in error, neither the hide toggle nor wallet, account or
                // source-id changes overwrite the not-available text. For example, a card failure
                // followed by a hide toggle changes nothing on screen. The next card success
                // clears the flag and pushes a fresh total.
                if (cardsFailed) return
                val update = RemoteViews(context?.packageName, R.layout.cards_widget_layout)
                if (isUserBalanceHide) {
                    update.setTextViewText(R.id.balanceText, "••••••••")
                } else {
                    // The total is computed in UZS over the saved cards, wallets and accounts,
                    // filtered by the saved source ids. Before any source has emitted, the saved
                    // lists are empty.
                    val b =
                        homeBalanceManager.calculateHomeBalance(
                            Currency.UZS.value,
                            sourceIds,
                            userCards,
                            userWallets,
                            userAccounts
                        )
                    // The total is handed to textUtil.tiyinToSum and the currency code is then
                    // appended.
                    val balanceText = textUtil.tiyinToSum(b, true) + " " + Currency.UZS.value
                    update.setTextViewText(R.id.balanceText, balanceText)
                }
                // The updated-at time is refreshed on every recompute, including when the balance
                // is masked.
                update.setTextViewText(
                    R.id.updatedTimeText,
                    resUtil.getString(R.string.updated_at, dateTimeUtil.getCurrentTimeInShort())
                )
                // Skipped when either is null, leaving the change not shown.
                if (appWidgetId != null && appWidgetManager != null)
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetId, update)
            }

            // A collector left by an earlier update of this widget id is stopped first.
            appWidgetId?.let { updateJobs.remove(it)?.cancel() }
            // The launch on the main dispatcher is queued, not run inline. The collectors
            // therefore start after the full updateAppWidget push at the end of this method.
            val job = coroutineScope.launch {
                var savedUserCards = listOf<UserCard>()
                var savedUserWallets = listOf<UserWallet>()
                var savedSourceIds = listOf<String>()
                var savedUserAccounts = listOf<UserAccount>()
                // Reads the current flag once before any collector starts, so the first card,
                // wallet or account result is masked or shown correctly.
                var isUserBalanceHide = localDataSource.isUserBalanceHide().first()
                launch {
                    localDataSource.isUserBalanceHide().collect{
                        isUserBalanceHide = it
                        updateBalance(savedUserCards, savedUserWallets, savedUserAccounts, savedSourceIds, isUserBalanceHide)
                    }
                }

                launch {
                    getUserCardsUseCase
                        .invoke(GetUserCardsUseCaseParams())
                        .collect { result ->
                            val cardViews = RemoteViews(context?.packageName, R.layout.cards_widget_layout)
                            // The total-balance label is set on every card result, success or
                            // failure, so it appears once the first result arrives.
                            cardViews.setTextViewText(R.id.totalBalanceText, resUtil.getString(R.string.total_balance))
                            if (result.isSuccess) {
                                val userCards = result.getOrThrow()
                                // On success, the cleared flag lets updateBalance push the new
                                // total. The label update built above is sent after that call,
                                // below.
                                cardsFailed = false
                                savedUserCards = userCards
                                updateBalance(savedUserCards, savedUserWallets, savedUserAccounts, savedSourceIds, isUserBalanceHide)
                            }
                            result.exceptionOrNull()?.let {
                                // Setting the flag here blocks later updateBalance calls until a
                                // successful card result arrives.
                                cardsFailed = true
                                cardViews.setTextViewText(R.id.balanceText, resUtil.getString(R.string.not_available_2))
                                cardViews.setTextViewText(R.id.updatedTimeText, resUtil.getString(R.string.updated_at, dateTimeUtil.getCurrentTimeInShort()))
                                // For session-limit or unauthorized errors, the time text set just
                                // above is replaced with an authorization-required message. Any
                                // other error keeps the updated-at time.
                                when (it) {
                                    is ApiException.SessionLimitException,
                                    is ApiException.UnauthorizedException -> {
                                        cardViews.setTextViewText(
                                            R.id.updatedTimeText,
                                            resUtil.getString(R.string.authorization_required)
                                        )
                                    }
                                }
                            }
                            // This partial update carries the label and, on failure, the error
                            // texts. It merges into the layout already shown.
                            if (appWidgetId != null && appWidgetManager != null)
                                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, cardViews)
                        }
                }

                launch {
                    getUserWalletsUseCase
                        .invoke(Unit)
                        .collect { result ->
                            if (result.isSuccess) {
                                val userWallets = result.getOrThrow()
                                // Only successful results replace the saved wallets, so the total
                                // keeps using the last good list.
                                savedUserWallets = userWallets
                                updateBalance(savedUserCards, savedUserWallets, savedUserAccounts, savedSourceIds, isUserBalanceHide)
                            }
                            result.exceptionOrNull()?.let {
                            }
                        }
                }

                launch {
                    userconfigUseCase
                        .getFinanceSettingsFromLocalDb()
                        .collect {
                            // The source ids come from locally stored finance settings and decide
                            // which sources count toward the total.
                            savedSourceIds = it.sourcesIds
                            updateBalance(savedUserCards, savedUserWallets, savedUserAccounts, savedSourceIds, isUserBalanceHide)
                        }
                }

                launch {
                    getUserAccountsUseCase
                        .invoke(true)
                        .collect { result ->
                            if (result.isSuccess) {
                                val userAccounts = result.getOrThrow()
                                savedUserAccounts = userAccounts
                                updateBalance(savedUserCards, savedUserWallets, savedUserAccounts, savedSourceIds, isUserBalanceHide)
                            }
                            result.exceptionOrNull()?.let {
                            }
                        }
                }
            }
            // Storing the job lets the next update of this id, or onDisabled, cancel it even from
            // another receiver instance.
            if (appWidgetId != null) updateJobs[appWidgetId] = job

        }

        // Login state is checked once per full update. When logged out, both buttons and the root
        // open the login screen.
        if (sessionManager.isUserLoggedIn()) {
            views.setOnClickPendingIntent(
                R.id.leftButton,
                pendingIntentTransfer(context)
            )
            views.setOnClickPendingIntent(
                R.id.RightButton,
                pendingIntentCashByQr(context)
            )
            views.setOnClickPendingIntent(
                R.id.root,
                pendingIntentHome(context)
            )
        } else {
            views.setOnClickPendingIntent(
                R.id.leftButton,
                pendingIntentLogin(context)
            )
            views.setOnClickPendingIntent(
                R.id.RightButton,
                pendingIntentLogin(context)
            )
            views.setOnClickPendingIntent(
                R.id.root,
                pendingIntentLogin(context)
            )
        }
        if (appWidgetId != null && appWidgetManager != null)
            // Sends the full layout with images, labels and click intents. The later partial
            // updates from the collectors only add text to it.
            appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Cancels every tracked collector, including those started by other instances, and empties
        // the map so no cancelled job stays tracked.
        updateJobs.values.forEach { it.cancel() }
        updateJobs.clear()
        // After this call the scope can no longer launch coroutines, so this receiver instance
        // cannot start new collectors.
        coroutineScope.cancel()
    }
}
