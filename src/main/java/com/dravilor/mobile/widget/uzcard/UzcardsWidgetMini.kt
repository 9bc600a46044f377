/*
 * Shows the user's total UZS balance from cards, wallets and accounts in a home-screen widget.
 * onUpdate cancels earlier collectors in the shared companion scope, then for each widget id
 * updateAppWidget pushes one full RemoteViews with the click target and launches child coroutines
 * that collect cards, wallets, accounts, selected source ids and the hide-balance flag. Each
 * collector stores its latest value in locals shared with the updateBalance lambda, which
 * recomputes the total and sends a partial update. A failed list sets a flag that blocks the total
 * and shows a not-available text instead.
 */
package com.dravilor.mobile.widget.uzcard

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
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
import com.dravilor.mobile.widget.pendingIntentHome
import com.dravilor.mobile.widget.pendingIntentLogin
import com.dravilor.sessionmanager.api.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class UzcardsWidgetMini(): AppWidgetProvider() {

    @Inject
    lateinit var getUserAccountsUseCase: GetUserAccountsUseCase

    @Inject
    lateinit var getUserCardsUseCase: GetUserCardsUseCase

    @Inject
    lateinit var getUserWalletsUseCase: GetUserWalletsUseCase

    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var userconfigUseCase: UserConfigUseCase

    @Inject
    lateinit var homeBalanceManager: HomeBalanceManager

    private companion object {
        /**
         * Lives in the companion because the system may create a new provider instance for each
         * broadcast; a shared scope lets a later onUpdate or onDisabled cancel collectors launched
         * by an earlier instance. MainScope runs every collector on the main thread, so the shared
         * locals below are never mutated concurrently.
         */
        private val coroutineScope = MainScope()
    }

    init {
        // Injection runs at construction, so every lateinit field is set before onUpdate reads it;
        // Injector.appComponent must already exist by then.
        Injector.appComponent.inject(this)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // Drops the collectors of every earlier update before new ones start, so flows do not gain
        // an extra collector per widget id on each refresh.
        coroutineScope.coroutineContext.cancelChildren()
        // A null id array updates nothing; each id gets its own views, flags and collectors.
        appWidgetIds?.forEach { appWidgetId ->
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    private fun updateAppWidget(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int?
    ) {
        // One RemoteViews per widget id for the full push; the collectors below send small
        // partial updates that merge into it, so the click target set later stays in place.
        val views =
            RemoteViews(context?.packageName, R.layout.uzcard_widget_mini)

        // Set while the latest result of that list is an error, so no partial total is shown.
        var cardsFailed = false
        var walletsFailed = false
        var accountsFailed = false

        // Called by every collector with the latest snapshot of all inputs; it renders nothing
        // while any list's latest result is an error, so a total built from a partly loaded set is
        // never shown.
        val updateBalance =
            render@{ cards: List<UserCard>,
              wallets: List<UserWallet>,
              accounts: List<UserAccount>,
              sources: List<String>,
              hideBalance: Boolean ->
                  if (cardsFailed || walletsFailed || accountsFailed) return@render
                  // A fresh RemoteViews holds only the text actions of this render, so the partial
                  // update changes just these views and keeps the click target from the full push.
                  val balanceViews = RemoteViews(context?.packageName, R.layout.uzcard_widget_mini)

                  // The selected source ids go in together with all three lists; before a list has
                  // loaded, its empty default is passed.
                  val balanceTiyin = homeBalanceManager.calculateHomeBalance(
                Currency.UZS.value, sources, cards, wallets, accounts
            )

            // Below 100 million tiyin the full amount is shown, otherwise it is rounded to millions/billions
            if (balanceTiyin < Constants.ONE_MILLION){
                balanceViews.setTextViewText( R.id.balance, textUtil.tiyinToSum(balanceTiyin, true) )
                balanceViews.setTextViewText(R.id.currency, " ${resUtil.getString(R.string.uzs)}")
                // The suffix is cleared explicitly because partial updates merge, and an earlier
                // rounded value would otherwise leave its mln or mlrd text behind.
                balanceViews.setTextViewText(R.id.mln, "")
            } else{
                balanceViews.setTextViewText( R.id.balance, textUtil.roundInMillions(balanceTiyin) )
                // Rounded amounts get the mln suffix below Constants.ONE_MILLIARD and mlrd from it
                // upward, with spaces on both sides.
                balanceViews.setTextViewText(R.id.mln, if (balanceTiyin < Constants.ONE_MILLIARD) " ${resUtil.getString(R.string.mln)} " else " ${resUtil.getString(R.string.mlrd)} ")
                // No leading space here, unlike the unrounded branch, because the suffix already
                // ends with one.
                balanceViews.setTextViewText(R.id.currency, resUtil.getString(R.string.uzs))
            }

            // Applied after formatting so the mask overwrites whichever branch ran and clears both
            // suffix and currency.
            if ( hideBalance ) {
                balanceViews.setTextViewText(R.id.balance, "••••••••")
                balanceViews.setTextViewText(R.id.mln, "")
                balanceViews.setTextViewText(R.id.currency, "")
            }

            // The update time is refreshed on every render, including renders caused only by a
            // settings or hide change.
            balanceViews.setTextViewText(
                R.id.updatedTimeText,
                resUtil.getString(R.string.updated_at, dateTimeUtil.getCurrentTimeInShort())
            )

            // Without an id or manager the views are built but not sent.
            if ( appWidgetId != null && appWidgetManager != null ){
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, balanceViews)
            }
        }

        coroutineScope.launch {

            // Latest values shared by the child coroutines below; each collector replaces its own
            // variable and renders with the others as they stand.
            var actualCards: List<UserCard> = listOf()
            var actualWallets: List<UserWallet> = listOf()
            var actualAccounts: List<UserAccount> = listOf()
            var actualSources: List<String> = listOf()
            // Suspends until the stored flag emits once, so renders triggered by the other
            // collectors start with the saved setting.
            var isUserBalanceHide = localDataSource.isUserBalanceHide().first()

            launch {
                // Every emission, the first one included, re-renders with the current lists.
                localDataSource.isUserBalanceHide().collect { hide ->
                    isUserBalanceHide = hide
                    updateBalance(
                        actualCards,
                        actualWallets,
                        actualAccounts,
                        actualSources,
                        isUserBalanceHide
                    )
                }
            }
            launch {

                // Each emission builds its own partial views, and the total balance label is set
                // on success and failure alike.
                getUserCardsUseCase.invoke(GetUserCardsUseCaseParams()).collect { result ->
                    val cardViews = RemoteViews(context?.packageName, R.layout.uzcard_widget_mini)

                    cardViews.setTextViewText(R.id.totalBalanceText,resUtil.getString(R.string.total_balance))

                    if( result.isSuccess ) {

                        // Cleared before rendering, so a recovery after an error is shown at once
                        // unless wallets or accounts are still failing.
                        cardsFailed = false
                        actualCards = result.getOrThrow()

                        updateBalance(
                            actualCards,
                            actualWallets,
                            actualAccounts,
                            actualSources,
                            isUserBalanceHide
                        )
                    }
                    // On failure the last successful cards stay in actualCards but are not
                    // rendered, since the flag blocks updateBalance.
                    result.exceptionOrNull()?.let {

                        cardsFailed = true
                        cardViews.setTextViewText(R.id.balance, resUtil.getString(R.string.not_available_2))
                        cardViews.setTextViewText(
                            R.id.updatedTimeText,
                            resUtil.getString(R.string.updated_at, dateTimeUtil.getCurrentTimeInShort())
                        )
                        cardViews.setTextViewText(R.id.mln, "")
                        cardViews.setTextViewText(R.id.currency, "")

                        // Session-limit and unauthorized errors replace the timestamp just set
                        // with an authorization-required message.
                        if (it is ApiException.SessionLimitException ||
                            it is ApiException.UnauthorizedException) {
                            cardViews.setTextViewText(R.id.updatedTimeText, resUtil.getString(R.string.authorization_required))
                        }
                    }
                    // Sent after any render from the success branch, so on success it only adds
                    // the label text.
                    if ( appWidgetId != null && appWidgetManager != null ){
                        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, cardViews)
                    }
                }
            }
            // Unlike the cards collector, a wallet success sends nothing beyond the render, and a
            // wallet failure leaves the update time unchanged.
            launch {
                getUserWalletsUseCase.invoke(Unit).collect { result ->
                    if( result.isSuccess ) {
                        walletsFailed = false
                        actualWallets = result.getOrThrow()
                        updateBalance(
                            actualCards,
                            actualWallets,
                            actualAccounts,
                            actualSources,
                            isUserBalanceHide
                        )
                    }
                    result.exceptionOrNull()?.let {
                        val walletViews = RemoteViews(context?.packageName, R.layout.uzcard_widget_mini)
                        walletsFailed = true
                        walletViews.setTextViewText(R.id.balance, resUtil.getString(R.string.not_available_2))
                        walletViews.setTextViewText(R.id.mln, "")
                        walletViews.setTextViewText(R.id.currency, "")
                        if ( appWidgetId != null && appWidgetManager != null ){
                            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, walletViews)
                        }
                    }
                }
            }
            launch {
                // Source ids have no failure path; each emission replaces the selection and
                // re-renders.
                userconfigUseCase.getFinanceSettingsFromLocalDb().collect {
                    actualSources = it.sourcesIds
                    updateBalance(
                        actualCards,
                        actualWallets,
                        actualAccounts,
                        actualSources,
                        isUserBalanceHide
                    )
                }
            }
            launch {
                // Handled like wallets: success stores and renders, failure blocks the total and
                // shows the not-available text.
                getUserAccountsUseCase.invoke(true).collect { result ->
                    if( result.isSuccess ) {
                        accountsFailed = false
                        actualAccounts = result.getOrThrow()

                        updateBalance(
                            actualCards,
                            actualWallets,
                            actualAccounts,
                            actualSources,
                            isUserBalanceHide
                        )
                    }
                    result.exceptionOrNull()?.let {
                        val accountViews = RemoteViews(context?.packageName, R.layout.uzcard_widget_mini)
                        accountsFailed = true
                        accountViews.setTextViewText(R.id.balance, resUtil.getString(R.string.not_available_2))
                        accountViews.setTextViewText(R.id.mln, "")
                        accountViews.setTextViewText(R.id.currency, "")
                        if ( appWidgetId != null && appWidgetManager != null ){
                            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, accountViews)
                        }
                    }
                }
            }
        }

        // The click target is chosen from the login state at update time and is not revisited by
        // the collectors; it changes only on the next onUpdate.
        if (sessionManager.isUserLoggedIn())
            views.setOnClickPendingIntent(R.id.root, pendingIntentHome(context))
        else
            views.setOnClickPendingIntent(R.id.root, pendingIntentLogin(context))

        if ( appWidgetId != null && appWidgetManager != null ){
            // The full push replaces the widget's views; the launched coroutines dispatch to the
            // main thread, so they start only after this call returns and their partial updates
            // merge on top.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

    }

    override fun onDisabled(context: Context?) {
        // Runs when the last widget of this provider is removed.
        super.onDisabled(context)
        // Stops every collector; the scope stays usable if a widget is added again.
        coroutineScope.coroutineContext.cancelChildren()
    }

}
