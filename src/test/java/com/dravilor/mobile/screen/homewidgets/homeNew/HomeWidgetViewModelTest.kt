/*
 * Exercises HomeWidgetViewModel under Robolectric by building it in open() from real use cases
 * wired to fake data sources, then collecting its event queue into events. Because init points
 * Main at an unconfined dispatcher, coroutines launched in viewModelScope start on the calling
 * thread, but work moved elsewhere finishes later, so tests poll with await until a condition
 * holds. LocalDataSource calls land in local as name and argument pairs, and the fake loans source
 * reads the loans field on each request. tearDown cancels the view model's scope before restoring
 * Main.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import androidx.lifecycle.viewModelScope
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.data.remote.banner.domain.useCase.GetBannersUseCase
import com.dravilor.mobile.data.remote.config.domain.GetConfigsRemoteUseCase
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenWidgetsUseCaseImpl
import com.dravilor.mobile.domain.usecase.config.MainScreenWidgetSettingsDbDataSource
import com.dravilor.mobile.domain.usecase.config.model.MainScreenWidgetConfigModel
import com.dravilor.mobile.domain.usecase.config.model.UserConfigModel
import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCase
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountsForHomeScreenUseCase
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetHomeBalanceAndCurrencyUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCase
import com.dravilor.mobile.domain.usecase.history.usecase.GetHistoryHomeUseCase
import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoModel
import com.dravilor.mobile.domain.usecase.info.push.GetNotificationsCountUseCase
import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource
import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.AutoPayModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanInfoModel
import com.dravilor.mobile.domain.usecase.loans.model.LoansModel
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoansUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MetaData
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCase
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCase
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetWalletsForHomeScreenUseCase
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import com.dravilor.mobile.screen.homewidgets.homeNew.state.UserIdentificationState
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Only the parts these jobs reach are real (over fake data sources); the others are never called.
@RunWith(RobolectricTestRunner::class)
class HomeWidgetViewModelTest {

    /**
     * View-model coroutines append to this list while await reads it on the test thread, hence a
     * copy-on-write list.
     */
    private val local = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * The eventsQueue collector started in open() fills this list, and the loans test expects
     * exactly one new entry per click.
     */
    private val events = CopyOnWriteArrayList<Event>()
    /**
     * The getLoans answer reads this field at each call, not when open() runs, so reassigning it
     * between clicks changes what the next request returns.
     */
    private var loans = emptyList<LoanDataModel>()
    private lateinit var viewModel: HomeWidgetViewModel

    /**
     * Builds a loan that differs from the others only by id, so the loans test can tell from the
     * event which one was opened.
     */
    private fun loan(id: Long) = LoanDataModel(
        5_000_000, AutoPayModel(0, "", false), emptyList(), 0, "", "", "UZS", id, "c1", null, null,
        LoanInfoModel(0, 0, 0, 0, 0, 0, 0, 0, 0, "", 0), null, null
    )

    /**
     * Runs for each test instance before open(), so the view model's scope already sees the
     * unconfined Main when it launches its first coroutine.
     */
    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    @After
    fun tearDown() {
        // Cancelling and joining the scope's job stops the eventsQueue collector and any loading
        // still running before Main is reset; every test calls open(), so viewModel is set by now.
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    // A use case reached on the way whose answer the job does not read: it emits nothing.
    private inline fun <reified T> silent(): T = answering<T>("invoke" to { emptyFlow<Any>() })

    /**
     * identified becomes the single value of the isUserIdentified flow, which decides the branch
     * the identification check takes.
     */
    private fun open(identified: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        // The locale manager hands back the context it is given, so ResUtil resolves strings from
        // the test application itself.
        val resUtil = ResUtil(app, answering<IpakLocaleManager>("getContextForCurrentLocale" to { it[0] }))
        val localData = recorder<LocalDataSource>(local) { method, _ -> 
            when {
                // Only the identification flag carries a value; every other Flow-returning method
                // gives an empty flow that completes at once, and plain methods such as
                // setUserIdentified return Unit.
                method.name == "isUserIdentified" -> flowOf(identified)
                "kotlinx.coroutines.flow.Flow" in method.toGenericString() -> emptyFlow<Any>()
                else -> Unit
            }
        }
        // One prefs instance is shared by the widget use case, the view model and the user-info
        // use case, so what one writes the others read.
        val prefs = testPrefs()
        // Arguments match the constructor by position; each is either silent, a bare answering
        // proxy, or a real class over fakes.
        viewModel = HomeWidgetViewModel(
            silent<GetNotificationsCountUseCase>(), DateTimeUtil(app, resUtil), localData,
            GetLoansUseCaseImpl(
                answering<LoansRemoteDataSource>("getLoans" to { LoansModel(loans) }),
                answering<LoansDbDataSource>("deleteAllLoans" to { Unit }, "insertAllLoans" to { Unit })
            ),
            silent<GetMyHomeListUseCase>(), answering<GetBannersUseCase>(), silent<UpdateMyHomeUseCase>(),
            answering<GetSupplierByPhoneNumberUseCase>(), answering<GetHistoryHomeUseCase>(), answering<GetPersonalAccountsUseCase>(),
            answering<GetFavoritesResponseUseCase>(), answering<MyPermissionChecker>(), answering<GetUserAccountsUseCase>(),
            AnalyticsManager(app), answering<GetBankingServiceUseCase>(), answering<UserConfigUseCase>(),
            answering<GetConfigsRemoteUseCase>("invoke" to { flowOf(Result.success(UserConfigModel())) }),
            GetMainScreenWidgetsUseCaseImpl(answering<MainScreenWidgetSettingsDbDataSource>("observeMainScreenWidgetSettings" to {
                // Two saved widget settings; the identified-user test expects only a mobile
                // payment widget before the settings widget, so of these only the entry with true
                // in the third place reaches myWidgetList.
                flowOf(listOf(MainScreenWidgetConfigModel("FAVORITE_WIDGET", 1, false, false), MainScreenWidgetConfigModel("MOBILE_PAYMENT_WIDGET", 2, true, false)))
            }), prefs), resUtil, prefs,
            answering<GetDepositsUseCase>(), silent<GetUserCardsUseCase>(), silent<GetHomeBalanceAndCurrencyUseCase>(),
            CardsHelper(), TextUtil(), silent<GetWalletsForHomeScreenUseCase>(), silent<GetAccountsForHomeScreenUseCase>(),
            GetUserInfoUseCaseImpl(
                answering<InfoRemoteDataSource>("getUserInfo" to { UserInfoModel(null).apply { stateItem = "success" } }),
                prefs, localData
            )
        )
        // Collected in viewModelScope, so the cancellation in tearDown ends this collector too.
        viewModel.eventsQueue.collect(viewModel.viewModelScope) { events += it }
    }

    /**
     * Polls every 10 ms; after 5 seconds withTimeout throws and the test fails instead of hanging.
     */
    private fun await(condition: () -> Boolean) = runBlocking { withTimeout(5_000) { while (!condition()) delay(10) } }

    @Test
    fun anUnidentifiedUserWithoutAProfileStaysUnidentifiedWithTheBalanceHidden() {
        open()
        // Both must hold, because the flag write and the Loaded state are produced separately, and
        // asserting after only one could race the other.
        await { local.any { it.first == "setUserIdentified" } && viewModel.userIdentificationState.value is UserIdentificationState.Loaded }

        assertEquals(UserIdentificationState.Loaded(false), viewModel.userIdentificationState.value)
        // single also fails if setUserIdentified was written more than once; only its first
        // argument is compared.
        assertEquals(listOf<Any?>(false), local.single { it.first == "setUserIdentified" }.second.take(1))
        // The balance is expected hidden for an unidentified user even though every other flow
        // from the fake local source is empty.
        assertTrue(viewModel.isBalanceHide.value)
    }

    @Test
    fun anIdentifiedUserGetsTheConfigAndTheActiveWidgetsInOrderWithTheSettingsLast() {
        open(identified = true)
        // Waits both for loading to end and for the widget list to hold entries, so the assertions
        // do not read a list still being built.
        await { !viewModel.isLoading.value && viewModel.myWidgetList.isNotEmpty() }

        assertEquals(UserIdentificationState.Loaded(true), viewModel.userIdentificationState.value)
        // Order matters: the active widget comes first and the settings widget last.
        assertEquals(
            listOf(HomeWidgetScreenState.MobilePaymentWidgetState::class, HomeWidgetScreenState.WidgetSettingState::class),
            viewModel.myWidgetList.map { it::class }
        )
    }

    @Test
    fun aMyHomeWhoseBalanceIsHiddenStaysHiddenInTheWidget() {
        open()
        // The list is seeded by hand so the update meets an existing entry equal in every field
        // except the hidden flag.
        val home = MyHomeDataModel(7, "Home", "", "active", MetaData("Home", null, false), emptyList(), IconResourceModel(), false)
        viewModel.myHomeList = listOf(home)
        // copy changes only meta.isBalanceHidden, so the assertion shows that flag surviving the
        // update rather than being reset.
        viewModel.updateMyHome(home.copy(meta = home.meta?.copy(isBalanceHidden = true)))

        assertEquals(true, viewModel.myHomeList.single().meta?.isBalanceHidden)
    }

    @Test
    fun theLoansButtonOpensTheFirstLoanOrTheProductsWhenThereIsNone() {
        open()
        // With loans still empty, the first click must fall back to the card products screen.
        viewModel.onLoanClicked()
        // Waiting here keeps the first click's event ahead of the second one and makes sure the
        // first click was decided before loans changes.
        await { events.size == 1 }
        // Two loans: the event must carry the first one's id, 31, not the second one's.
        loans = listOf(loan(31), loan(32))
        viewModel.onLoanClicked()
        await { events.size == 2 }

        assertEquals(listOf(HomeWidgetEvent.OpenCardProductsActivity, HomeWidgetEvent.OpenLoansActivity(31)), events)
    }
}
