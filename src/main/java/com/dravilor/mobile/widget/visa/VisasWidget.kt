/*
 * Keeps a home-screen widget showing the user's card and account balance as a USD total, plus two
 * shortcut buttons whose click targets depend on login state. Each update draws the full layout
 * once, then starts four collectors: the balance-hidden flag, cards, finance-setting source ids
 * and accounts. The collectors store their latest values in shared local variables and call one
 * render lambda, which pushes partial updates of the balance and timestamp. Card and account
 * failures set flags that swap the total for a not-available text. The companion keeps the scope
 * of the last update so a later update or disabling the widget can cancel its collectors.
 */
package com.dravilor.mobile.widget.visa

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
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.Currency
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.widget.pendingIntentExchange
import com.dravilor.mobile.widget.pendingIntentHome
import com.dravilor.mobile.widget.pendingIntentLogin
import com.dravilor.mobile.widget.pendingIntentVisaDirect
import com.dravilor.sessionmanager.api.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The framework may build a new provider instance for each broadcast, so per-instance state alone
 * cannot reach collectors started by an earlier update; the companion's scope reference covers
 * that.
 */
class VisasWidget : AppWidgetProvider() {

    /**
     * Runs at construction, so every injected field is set before the framework calls onUpdate or
     * onDisabled.
     */
    init {
        Injector.appComponent.inject(this)
    }

    /**
     * MainScope runs its coroutines on the main dispatcher, so the collectors below take turns on
     * one thread and touch the shared local variables only between suspension points.
     */
    private val coroutineScope: CoroutineScope = MainScope()

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var getUserCardsUseCase: GetUserCardsUseCase

    @Inject
    lateinit var getUserAccountsUseCase: GetUserAccountsUseCase

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var homeBalanceManager: HomeBalanceManager

    @Inject
    lateinit var userconfigUseCase: UserConfigUseCase

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // Stops collectors left running from an earlier update, in this scope or in the scope of an
        // earlier provider instance, so they don't pile up and redraw concurrently; unlike
        // cancel(), this instance's scope stays usable for the launches below.
        previousScope?.takeIf { it !== coroutineScope }?.cancel()
        previousScope = coroutineScope
        // Handles repeated updates on the same instance, where previousScope is this scope and was
        // not cancelled above.
        coroutineScope.coroutineContext.cancelChildren()
        // A null array updates nothing. All ids share one scope, so every widget id keeps its own
        // set of collectors until the next update cancels them all.
        appWidgetIds?.forEach { appWidgetId ->
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext", "DEPRECATION")
    private fun updateAppWidget(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int?
    ) {
        // Full layout with the static button images and labels. The balance fields are left for
        // the collectors to fill in.
        val views = RemoteViews(context?.packageName, R.layout.cards_widget_layout)
        views.setImageViewResource(R.id.leftButtonImg, R.drawable.svg_visa_direct)
        views.setImageViewResource(R.id.rightButtonImg, R.drawable.ic_exchange)
        views.setTextViewText(R.id.leftButtonText, resUtil.getString(R.string.visadirect))
        views.setTextViewText(R.id.rightButtonText, resUtil.getString(R.string.exchange))

        // Set when the accounts fail before any successful load. The render lambda then shows
        // not-available instead of a total that would leave the accounts out.
        var accountsUnavailable = false
        // Set while the latest card result is an error, so no total replaces the not-available text.
        var cardsFailed = false
        val updateBalance =
            render@{ cards: List<UserCard>, accounts: List<UserAccount>, sourcesIds: List<String>, isHidden: Boolean ->
                if (cardsFailed) return@render
                // Hidden wins over every other state. Not hidden with accounts unavailable gives
                // the not-available text. Otherwise the total from homeBalanceManager, with an
                // empty fourth list, is formatted without fraction and followed by a space and the
                // USD value.
                val tiyin = when (isHidden) {
                    true -> {
                        "••••••••"
                    }
                    false -> if (accountsUnavailable) resUtil.getString(R.string.not_available_2) else {
                        "${
                            textUtil.tiyinToSum(
                                tiyin = homeBalanceManager.calculateHomeBalance(
                                    Currency.USD.value,
                                    sourcesIds,
                                    cards,
                                    emptyList(),
                                    accounts
                                ),
                                fraction = false
                            )
                        } ${Currency.USD.value}"
                    }
                }
                // A fresh RemoteViews holding only the balance and timestamp, so the partial
                // update leaves the buttons and click intents already on the widget untouched.
                val balanceViews = RemoteViews(context?.packageName, R.layout.cards_widget_layout)
                balanceViews.setTextViewText(
                    R.id.balanceText,
                    tiyin
                )
                balanceViews.setTextViewText(
                    R.id.updatedTimeText,
                    resUtil.getString(R.string.updated_at, dateTimeUtil.getCurrentTimeInShort())
                )
                if (appWidgetId != null) {
                    appWidgetManager?.partiallyUpdateAppWidget(appWidgetId, balanceViews)
                }
            }
        // All four collectors share the local snapshot vars and send small partial updates. Each
        // emission redraws using the latest values the others have stored, so until a source
        // emits, its list stays empty.
        coroutineScope.launch {
            var userAccounts = listOf<UserAccount>()
            var userCards = listOf<UserCard>()
            var userSourcesIds = listOf<String>()
            var accountsLoaded = false
            // Suspends until the stored flag is read, so the first renders by the other collectors
            // use the real hidden state rather than a default.
            var isUserBalanceHide = localDataSource.isUserBalanceHide().first()
            launch {
                // Redraws on each change of the flag, reusing whatever cards, accounts and source
                // ids have arrived so far.
                localDataSource.isUserBalanceHide().collect {
                    isUserBalanceHide = it
                    updateBalance(
                        userCards,
                        userAccounts,
                        userSourcesIds,
                        isUserBalanceHide
                    )
                }
            }
            launch {
                // Each result also pushes cardViews below, so the total-balance label is set on
                // success as well as on failure.
                getUserCardsUseCase.invoke(GetUserCardsUseCaseParams()).collect { result ->
                    val cardViews = RemoteViews(context?.packageName, R.layout.cards_widget_layout)
                    cardViews.setTextViewText(
                        R.id.totalBalanceText,
                        resUtil.getString(R.string.total_balance)
                    )
                    // Clearing cardsFailed before rendering lets this success replace the
                    // not-available text left by an earlier failure.
                    result.onSuccess { list ->
                        cardsFailed = false
                        userCards = list
                        updateBalance.invoke(userCards, userAccounts, userSourcesIds, isUserBalanceHide)
                    }
                    // On failure the other collectors draw no total until the cards load again.
                    result.exceptionOrNull()?.let {
                        // While set, renders from the other three collectors return early, so a
                        // toggle of the hidden flag still leaves not-available showing.
                        cardsFailed = true
                        cardViews.setTextViewText(
                            R.id.balanceText,
                            resUtil.getString(R.string.not_available_2)
                        )
                        cardViews.setTextViewText(
                            R.id.updatedTimeText,
                            resUtil.getString(
                                R.string.updated_at,
                                dateTimeUtil.getCurrentTimeInShort()
                            )
                        )
                        // For unauthorized and session-limit errors the timestamp line is
                        // overwritten to ask for authorization. Other errors keep the update time.
                        when (it) {
                            is ApiException.UnauthorizedException, is ApiException.SessionLimitException -> {
                                cardViews.setTextViewText(
                                    R.id.updatedTimeText,
                                    resUtil.getString(R.string.authorization_required)
                                )
                            }
                        }
                    }
                    // Sent after updateBalance on success, so the label arrives in a separate
                    // partial update from the balance text.
                    if (appWidgetId != null) {
                        appWidgetManager?.partiallyUpdateAppWidget(appWidgetId, cardViews)
                    }
                }
            }
            launch {
                userconfigUseCase.getFinanceSettingsFromLocalDb().collect {
                    // The source ids select which cards and accounts calculateHomeBalance counts;
                    // until this emits the list is empty.
                    userSourcesIds = it.sourcesIds
                    updateBalance(userCards, userAccounts, userSourcesIds, isUserBalanceHide)
                }
            }
            launch {
                getUserAccountsUseCase.invoke(true).collect { result ->
                    result.onSuccess {
                        userAccounts = it
                        // Marks that accounts have loaded once, which makes later account errors
                        // keep the last good list.
                        accountsLoaded = true
                        accountsUnavailable = false
                        updateBalance(userCards, userAccounts, userSourcesIds, isUserBalanceHide)
                    }
                    // After a successful load, account failures are ignored and the previous
                    // accounts stay in use.
                    result.exceptionOrNull()?.let {
                        // Trace: a first account error sets accountsUnavailable and shows
                        // not-available. A later success clears it and shows the total. An error
                        // after that changes nothing on screen.
                        if (!accountsLoaded) {
                            accountsUnavailable = true
                            updateBalance(userCards, userAccounts, userSourcesIds, isUserBalanceHide)
                        }
                    }
                }
            }
        }

        // Click targets depend on login state at update time. Later pushes from the collectors are
        // partial updates, so the intents stay in place.
        if (sessionManager.isUserLoggedIn()) {
            views.setOnClickPendingIntent(R.id.RightButton, pendingIntentExchange(context))
            views.setOnClickPendingIntent(R.id.leftButton, pendingIntentVisaDirect(context))
            views.setOnClickPendingIntent(R.id.root, pendingIntentHome(context))
        } else {
            views.setOnClickPendingIntent(R.id.RightButton, pendingIntentLogin(context))
            views.setOnClickPendingIntent(R.id.leftButton, pendingIntentLogin(context))
            views.setOnClickPendingIntent(R.id.root, pendingIntentLogin(context))
        }
        // A null id skips the full update, but the collectors are already launched; their partial
        // updates also check for null and do nothing.
        appWidgetId ?: return
        // The launched collectors are dispatched to the main thread later, so this full update
        // normally lands before their first partial update.
        appWidgetManager?.updateAppWidget(appWidgetId, views)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Cancels this instance's scope and the one saved by the last onUpdate. They differ when a
        // different instance ran that update.
        coroutineScope.cancel()
        previousScope?.cancel()
        previousScope = null
    }

    companion object {
        /**
         * The scope whose collectors currently drive the widget. onUpdate replaces it and
         * onDisabled cancels it and clears it.
         */
        private var previousScope: CoroutineScope? = null
    }
}
