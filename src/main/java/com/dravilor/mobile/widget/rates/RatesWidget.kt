/*
 * Fills a home-screen widget with a USD balance total and USD and EUR exchange rates, and sets
 * where its buttons lead. On each update the provider cancels the coroutines left from the
 * previous update on a shared main-thread scope. For each widget id it builds a full RemoteViews
 * with button art and labels. It then starts four flow collectors whose values feed one balance
 * renderer, and subscribes to an Rx rate request that writes into the same views. The full views,
 * with click intents chosen by login state, are pushed at the end of updateAppWidget. The balance,
 * card-status and rate pushes are partial updates layered over it.
 */
package com.dravilor.mobile.widget.rates

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.R
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateResponse
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.exchange.rates.model.enum_.ExchangeRate
import com.dravilor.mobile.screen.exchange.rates.model.getexchangerates.request.ExchangeRateRequest
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.Currency
import com.dravilor.mobile.usecase.info.InfoUseCase
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.widget.pendingIntentExchange
import com.dravilor.mobile.widget.pendingIntentHome
import com.dravilor.mobile.widget.pendingIntentLogin
import com.dravilor.mobile.widget.pendingIntentVisaDirect
import com.dravilor.sessionmanager.api.SessionManager
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Implementation of App Widget functionality.
 */
class RatesWidget : AppWidgetProvider() {

    /**
     * Every injected field is filled by the init block's inject call, which runs during
     * construction, so the fields are ready before onUpdate or onDisabled is called.
     */
    @Inject
    lateinit var getUserCardsUseCase: GetUserCardsUseCase

    @Inject
    lateinit var getUserAccountsUseCase: GetUserAccountsUseCase

    @Inject
    lateinit var infoUseCase: InfoUseCase

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Computes the balance total from cards, accounts and the selected source ids in the balance
     * renderer below.
     */
    @Inject
    lateinit var homeBalanceManager: HomeBalanceManager

    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var userconfigUseCase: UserConfigUseCase

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    companion object {
        /**
         * Kept in the companion so every provider instance and widget id shares one scope. Android
         * creates a new provider instance per broadcast, so a per-instance scope would lose its
         * handle on collectors started by earlier updates. MainScope runs its children on the main
         * dispatcher.
         */
        private val coroutineScope = MainScope()
    }

    init {
        // Runs in the constructor, so injection is complete before Android calls any callback on
        // this instance.
        Injector.appComponent.inject(this)
    }

    /**
     * Cancelling children stops every collector started by earlier updates for all widget ids,
     * including ids not in this call, before new ones start.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // There may be multiple widgets active, so update all of them
        coroutineScope.coroutineContext.cancelChildren()
        // A null id array starts nothing, and the collectors were already cancelled above.
        appWidgetIds?.forEach { appWidgetId ->
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Context, manager and id are nullable. A null id builds the views but never pushes them, and
     * a null manager turns every push into a no-op.
     */
    private fun updateAppWidget(
            context: Context?,
            appWidgetManager: AppWidgetManager?,
            appWidgetId: Int?
    ) {
        // Construct the RemoteViews object
        val views = RemoteViews(context?.packageName, R.layout.rates_widget_layout)
        // Static art and labels live only in the full views, so partial pushes leave them
        // untouched.
        views.setImageViewResource(R.id.leftButtonImg, R.drawable.svg_visa_direct)
        views.setImageViewResource(R.id.rightButtonImg, R.drawable.ic_exchange)
        views.setTextViewText(R.id.leftButtonText, resUtil.getString(R.string.visadirect))
        views.setTextViewText(R.id.rightButtonText, resUtil.getString(R.string.exchange))

        // Shared by all four flows. Each call recomputes the balance from the latest captured
        // cards, accounts, source ids and hidden flag, then pushes them as a partial update, so
        // whichever source arrives first is shown straight away. When hidden, a fixed mask
        // replaces the USD total.
        // Set while the latest card result is an error, so no total replaces the not-available text.
        var cardsFailed = false
        // Called from the main dispatcher only, so the captured cardsFailed and the collector
        // variables are read and written on one thread. The fourth argument to
        // calculateHomeBalance is always an empty list. Example: hidden is false and the total
        // comes back as some tiyin value. tiyinToSum formats it, and a space and
        // Currency.USD.value are appended.
        val updateBalance = render@{ cards: List<UserCard>, accounts: List<UserAccount>, sourcesIds: List<String>, isBalanceHidden: Boolean ->
            if (cardsFailed) return@render
            val balance = if (isBalanceHidden){
                "••••••••"
            } else {
                "${textUtil.tiyinToSum(homeBalanceManager.calculateHomeBalance(Currency.USD.value, sourcesIds, cards, emptyList(), accounts), true)} ${Currency.USD.value}"
            }
                // A fresh RemoteViews holds only the balance and time, so this partial push leaves
                // the rates and click intents of the full views as they are.
                val balanceViews = RemoteViews(context?.packageName, R.layout.rates_widget_layout)
                balanceViews.setTextViewText(R.id.balanceText, balance)
                // The timestamp is taken per render, so it changes whenever any of the four
                // sources emits.
                val czt = dateTimeUtil.getCurrentTimeInShort()
                balanceViews.setTextViewText(
                    R.id.updatedTimeText,
                    resUtil.getString(R.string.updated_at, czt)
                )

                // Instruct the widget manager to update the widget
                if (appWidgetId != null) {
                    appWidgetManager?.partiallyUpdateAppWidget(appWidgetId, balanceViews)
                }
            }

        // launch on MainScope dispatches to a later main-loop turn, so these collectors start
        // after the full push at the end of this method and their partial updates land on top of
        // it.
        coroutineScope.launch {
            var cards = emptyList<UserCard>()
            var accounts = emptyList<UserAccount>()
            var sourcesIds = emptyList<String>()
            // first() suspends until the stored flag is read, so no collector below starts before
            // the initial mask state is known.
            var isBalanceHidden = localDataSource.isUserBalanceHide().first()
            launch {

                // The captured flag is updated before rendering so later card, account and
                // settings renders mask consistently. Both branches pass the same value as the new
                // flag.
                localDataSource.isUserBalanceHide().collect { it ->
                     isBalanceHidden = it
                    if (it) {
                        updateBalance(cards, accounts, sourcesIds, true)
                    } else {
                        updateBalance(cards, accounts, sourcesIds, false)
                    }
                }
            }
             launch {
                 // Each emission builds its own views carrying the total-balance label. On success
                 // the balance is pushed first through the renderer, then these views.
                 getUserCardsUseCase.invoke(
                     GetUserCardsUseCaseParams()
                 ).collect { result ->

                     val cardViews = RemoteViews(context?.packageName, R.layout.rates_widget_layout)
                     cardViews.setTextViewText(R.id.totalBalanceText, resUtil.getString(R.string.total_balance))
                     result.onSuccess {
                         // Clearing the flag before rendering lets a recovered card result replace
                         // the not-available text.
                         cardsFailed = false
                         cards = it
                         updateBalance(cards, accounts, sourcesIds, isBalanceHidden)
                     }
                     // On failure the previous cards stay captured but are not shown while the
                     // flag is set. Accounts or settings changes then render nothing.
                     result.exceptionOrNull()?.let { error ->
                         cardsFailed = true
                         cardViews.setTextViewText(R.id.balanceText, resUtil.getString(R.string.not_available_2))
                         val czt = dateTimeUtil.getCurrentTimeInShort()
                         cardViews.setTextViewText(R.id.updatedTimeText, resUtil.getString(R.string.updated_at, czt))
                         // For these two session errors the time line is overwritten with the
                         // authorization message instead of the update time.
                         if (error is ApiException.SessionLimitException || error is ApiException.UnauthorizedException) {
                             cardViews.setTextViewText(R.id.updatedTimeText, resUtil.getString(R.string.authorization_required))
                         }
                     }
                     // Instruct the widget manager to update the widget
                     if (appWidgetId != null) {
                         // Pushed on both success and failure, so the total-balance label is sent
                         // on every card emission.
                         appWidgetManager?.partiallyUpdateAppWidget(appWidgetId, cardViews)
                     }
                 }
             }

            launch {
                // The source ids decide which cards and accounts count toward the total.
                userconfigUseCase.getFinanceSettingsFromLocalDb().collect {
                    sourcesIds = it.sourcesIds
                    updateBalance(cards, accounts, sourcesIds, isBalanceHidden)
                }
            }
            launch{
                // Only successes are used. A failed emission leaves the previous accounts in place
                // and pushes nothing.
                getUserAccountsUseCase.invoke(true).collect { result ->
                    result.onSuccess {
                        accounts = it
                        updateBalance(cards, accounts,sourcesIds, isBalanceHidden)
                    }
                }
            }
        }

        // The rate request asks for the USD and EUR entries that showRates later matches by label.
        val exchangeNames = listOf<String>(
            ExchangeRate.USD.toString(),
            ExchangeRate.EUR.toString()
        )
        // The loading state is written into the same RemoteViews before the request runs. It
        // becomes visible with the push at the end of this method.
        infoUseCase.exchangeRates(ExchangeRateRequest(exchangeNames)).doOnSubscribe {
            views.setViewVisibility(R.id.usdRatesContainer, GONE)
            views.setViewVisibility(R.id.eurRatesContainer, GONE)
            views.setViewVisibility(R.id.loadingText, VISIBLE)
            views.setViewVisibility(R.id.loadingTextEur, VISIBLE)
        }.subscribeWith(object : DisposableObserver<ExchangeRateResponse>() {
            override fun onNext(response: ExchangeRateResponse) {
                // With no data the containers stay hidden and the loading fields show the
                // not-available text instead.
                if (response.data != null) {
                    views.setViewVisibility(R.id.loadingText, GONE)
                    views.setViewVisibility(R.id.loadingTextEur, GONE)
                    views.setViewVisibility(R.id.usdRatesContainer, VISIBLE)
                    views.setViewVisibility(R.id.eurRatesContainer, VISIBLE)
                    // Fills both rate rows and their header labels in the same views before the
                    // push below.
                    showRates(response.data, views)
                } else {
                    views.setTextViewText(R.id.loadingText, resUtil.getString(R.string.not_available_2))
                    views.setTextViewText(R.id.loadingTextEur, resUtil.getString(R.string.not_available_2))
                }
                // Instruct the widget manager to update the widget
                if (appWidgetId != null) {
                    // Pushes the whole shared views object as a partial update, including its art,
                    // labels and click intents.
                    appWidgetManager?.partiallyUpdateAppWidget(appWidgetId, views)
                }
            }

            // Same outcome as a response without data: the loading fields switch to the
            // not-available text.
            override fun onError(e: Throwable) {
                views.setTextViewText(R.id.loadingText, resUtil.getString(R.string.not_available_2))
                views.setTextViewText(R.id.loadingTextEur, resUtil.getString(R.string.not_available_2))
                // Instruct the widget manager to update the widget
                if (appWidgetId != null) {
                    appWidgetManager?.partiallyUpdateAppWidget(appWidgetId, views)
                }
            }

            // The result is already pushed in onNext, so completion needs no further step.
            override fun onComplete() {
            }
        })
        // Click targets are set once, based on the login state at update time. Later pushes are
        // partial updates, so the intents stay in place. When logged out, all
        // three targets open login.
        if (sessionManager.isUserLoggedIn()) {
            views.setOnClickPendingIntent(R.id.RightButton, pendingIntentExchange(context))
            views.setOnClickPendingIntent(R.id.leftButton, pendingIntentVisaDirect(context))
            views.setOnClickPendingIntent(R.id.root, pendingIntentHome(context))
        } else {
            views.setOnClickPendingIntent(R.id.RightButton, pendingIntentLogin(context))
            views.setOnClickPendingIntent(R.id.leftButton, pendingIntentLogin(context))
            views.setOnClickPendingIntent(R.id.root, pendingIntentLogin(context))
        }
        // Instruct the widget manager to update the widget
        if (appWidgetId != null) {
            // This full update replaces whatever the widget showed, so any balance left from an
            // earlier update is cleared until the new collectors render again.
            appWidgetManager?.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Called when the last widget instance is removed, so no collector keeps running for a
        // widget that no longer exists.
        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * For each item, the first rate with each course type code is taken as the central, buy and
     * sell value. A missing or non-numeric course becomes 0 before formatting. Items labelled
     * other than USD or EUR are skipped. If a label repeats, the later item's values win.
     */
    private fun showRates(ratesList: List<ExchangeRateDataItem?>?, views: RemoteViews) {
        ratesList?.forEach { model ->
            val centralBankRate =
                model?.rates?.find { it?.courseType == "1" }?.course
            val buyCourseRate =
                model?.rates?.find { it?.courseType == "10" }?.course
            val sellCourseRate =
                model?.rates?.find { it?.courseType == "11" }?.course
            // USD values go to the first row's fields and EUR values to the second row's.
            if (model?.label == "USD") {
                views.setTextViewText(
                    R.id.centralBankCourse,
                    textUtil.formatExchangeRate(
                        centralBankRate?.toLongOrNull() ?: 0
                    )
                )
                views.setTextViewText(
                    R.id.buyingCourse,
                    textUtil.formatExchangeRate(
                        buyCourseRate?.toLongOrNull() ?: 0
                    )
                )
                views.setTextViewText(
                    R.id.sellingCourse,
                    textUtil.formatExchangeRate(
                        sellCourseRate?.toLongOrNull() ?: 0
                    )
                )
            } else if (model?.label == "EUR") {
                views.setTextViewText(
                    R.id.centralBankCourseEur,
                    textUtil.formatExchangeRate(
                        centralBankRate?.toLongOrNull() ?: 0
                    )
                )
                views.setTextViewText(
                    R.id.buyingCourseEur,
                    textUtil.formatExchangeRate(
                        buyCourseRate?.toLongOrNull() ?: 0
                    )
                )
                views.setTextViewText(
                    R.id.sellingCourseEur,
                    textUtil.formatExchangeRate(
                        sellCourseRate?.toLongOrNull() ?: 0
                    )
                )
            }
        }
        // Header labels are set after the loop, so they appear even when the list is null or
        // empty.
        views.setTextViewText(R.id.centralUsdRate, resUtil.getString(R.string.rate_of_sb))
        views.setTextViewText(R.id.centralEurRate, resUtil.getString(R.string.rate_of_sb))
        views.setTextViewText(R.id.centralUsdBuyRate, resUtil.getString(R.string.buy))
        views.setTextViewText(R.id.centralUsdSellRate, resUtil.getString(R.string.sell))
        views.setTextViewText(R.id.centralEurBuyRate, resUtil.getString(R.string.buy))
        views.setTextViewText(R.id.centralEurSellRate, resUtil.getString(R.string.sell))
    }
}
