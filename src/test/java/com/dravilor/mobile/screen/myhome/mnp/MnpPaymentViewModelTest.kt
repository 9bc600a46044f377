/*
 * Tests MnpPaymentViewModel with proxy fakes for the history source, MyHomeRemoteDataSource, the
 * locale manager and Prefs, all backed by canned answers. The view model requests history by
 * itself when it is built, so a test must set history before calling viewModel. Main is an
 * UnconfinedTestDispatcher. Tests enter a phone number, which looks up its operator, then check
 * the recent top-up list, the found supplier, the error event or the add call.
 */
package com.dravilor.mobile.screen.myhome.mnp

import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs
import com.dravilor.mobile.domain.usecase.history.HistoryRemoteDataSource
import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.ParametersItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCaseImpl
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MnpPaymentViewModelTest {

    /**
     * Log of server and history calls in call order.
     */
    private val calls = CopyOnWriteArrayList<String>()
    /**
     * Answer to every history request, read at the time of the request.
     */
    private var history = listOf<HistoryDataModel>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    /**
     * Builds mobile operator supplier 12 with menu 3 holding one parameter, which the view model
     * fills with the number. The category id is the only part a caller can change.
     */
    private fun operator(categoryId: String = "1") = SupplierModel(
        "", "", "", "12", listOf(SupplierMenuModel("3", "Top up", listOf(SupplierParameterModel("9", "9", "p1", "Phone", "", "1", "", "1", "")), "")),
        "Mobile operator", "", "", false, null, 0, "", categoryId, IconResourceModel(), "p2s",
        CategoryDataModel(categoryId, "Mobile", "0"), emptyList(), cloudIcon = ""
    )

    // The operator of every number except 991112233 is found; the server refuses that one.
    private fun viewModel(): MnpPaymentViewModel {
        // getSupplierByPhone answers with a fresh operator each time and adds an error state and
        // text for 991112233. Every other method gets an empty MyHomeModel.
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            calls.add("$name ${args.dropLast(1).joinToString { if (it is List<*>) it.joinToString { p -> (p as SupplierParameterModel).value } else "$it" }}")
            when (name) {
                "getSupplierByPhone" -> SupplierDataModel(operator()).apply {
                    if (args[0] == "991112233") { stateItem = "error"; errorTextItem = "Unknown operator" }
                }
                else -> MyHomeModel(mutableListOf())
            }
        }
        val app = RuntimeEnvironment.getApplication()
        val resUtil = ResUtil(app, boundary<IpakLocaleManager> { _, _ -> app })
        // The history proxy records only its third argument, and Prefs answers null to every call.
        // One ResUtil is shared by DateTimeUtil and the view model.
        return MnpPaymentViewModel(
            GetMyHistoryUseCaseImpl(boundary<HistoryRemoteDataSource> { _, args -> calls.add("history ${args[2]}"); HistoryModel(history) }),
            GetSupplierByPhoneNumberUseCaseImpl(server), DateTimeUtil(app, resUtil),
            AddAccountUseCaseImpl(server), UpdateAccountUseCaseImpl(server), boundary<Prefs> { _, _ -> null }, resUtil
        )
    }

    /**
     * Polls every 10 ms of real time; withTimeout fails the test after 5 s.
     */
    private fun await(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!condition()) delay(10) }
    }

    @Test
    fun recentTopUpsAreTheDistinctMobilePaymentsOfTheHistory() {
        val topUp = HistoryDataModel(supplier = operator(), payParams = listOf(ParametersItemModel("p1", "901234567")))
        // Two equal top-ups for 901234567, plus an entry with another category and no pay
        // parameters. The expected result is a single entry.
        history = listOf(topUp, topUp.copy(), HistoryDataModel(supplier = operator(categoryId = "4")))

        val viewModel = viewModel()
        await { viewModel.historyList.value.isNotEmpty() }

        // A recent top-up's title is the phone number from its pay parameters.
        assertEquals(listOf("901234567"), viewModel.historyList.value.map { it.title })
        // The history request is the first call, with a list holding the p2s transfer type as its
        // third argument.
        assertEquals("history [p2s]", calls.first())
    }

    @Test
    fun aFullNumberFindsItsOperatorAndAShorterOneDropsIt() {
        val viewModel = viewModel()

        // A nine-digit number starts the operator lookup.
        viewModel.setPhoneNumber("901234567")
        await { viewModel.supplier.value != null }
        // The found operator comes back with the number in its first menu's first parameter.
        assertEquals("901234567", viewModel.supplier.value!!.menus[0].parameters[0].value)

        viewModel.setPhoneNumber("90123456")
        // Checked with no wait, so shortening the number to eight digits clears the supplier
        // within setPhoneNumber.
        assertEquals(null, viewModel.supplier.value)
    }

    @Test
    fun aRefusedLookupClearsTheNumberAndBecomesTheErrorState() {
        val viewModel = viewModel()

        viewModel.setPhoneNumber("991112233")
        await { viewModel.viewState.value.processErrorEvent is StateEventWithContentTriggered }

        // The refused lookup also clears the number field.
        assertEquals("", viewModel.phoneNumber.value)
        assertEquals("Unknown operator", (viewModel.viewState.value.processErrorEvent as StateEventWithContentTriggered).content.message)
    }

    @Test
    fun addingTheNumberSendsTheOperatorMenuWithTheNumberToTheHome() {
        val viewModel = viewModel()
        // The add action is chosen before the number is entered.
        viewModel.setActionTYpe(SuppliersActionType.ADD_SUPPLIER)
        viewModel.setPhoneNumber("901234567")
        await { viewModel.supplier.value != null }

        viewModel.onActionButtonClick(homeId = 5L)
        await { viewModel.myViewState.value.isAccountAdded is StateEventWithContentTriggered }

        // The add call carries operator 12, home 5, menu 3 and the number as the parameter value.
        assertEquals("addAccount 12, 5, 3, 901234567", calls.last())
    }
}
