/*
 * Tests PMOTuitViewModel with proxy fakes for MyHomeRemoteDataSource and AccountsRemoteDataSource,
 * both writing their calls into calls. Main is an UnconfinedTestDispatcher, so coroutines launched
 * on Main start at once in the calling thread and await only has to poll. Building the view model
 * sets add-supplier arguments for category c5 and waits until a supplier is chosen. Each test then
 * enters an MFO and an account number, which starts an account lookup whose answer fills the
 * account name. It checks validation, the error event or the add call.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.data.accounts.domain.GetAccountInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource
import com.dravilor.mobile.domain.usecase.accounts.model.AccountInfoDataModel
import com.dravilor.mobile.domain.usecase.accounts.model.AccountInfoModel
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SuppliersListModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountTuitUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateTuitAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCaseImpl
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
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
class PMOTuitViewModelTest {

    private val calls = CopyOnWriteArrayList<String>()
    /**
     * The only account number that the account lookup answers without an error.
     */
    private val school = "20208000900100001001"

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    /**
     * Builds a supplier with menu 8 and no parameters; the two returned suppliers differ only in
     * id and transfer type.
     */
    private fun supplier(id: String, transferType: String) = SupplierModel(
        "", "", "", id, listOf(SupplierMenuModel("8", "Memorial", emptyList(), "")), "Payment by details", "", "", false, null, 0,
        "", "c5", IconResourceModel(), transferType, CategoryDataModel("c5", "Tuition", "0"), emptyList(), cloudIcon = ""
    )

    // The bank knows the school's account; any other account is refused.
    private fun viewModel(): PMOTuitViewModel {
        // Every argument but the last is joined with ", " in its toString form. getSuppliers
        // answers with a p2s supplier 40 and a pmo supplier 41.
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            calls.add("$name ${args.dropLast(1).joinToString()}")
            if (name == "getSuppliers") SuppliersListModel(listOf(supplier("40", "p2s"), supplier("41", "pmo")))
            else MyHomeModel(mutableListOf())
        }
        // Each lookup records the account and the MFO and answers with the name School No. 5. Any
        // account other than school gets an error state and text.
        val accounts = boundary<AccountsRemoteDataSource> { _, args ->
            calls.add("getAccountInfo ${args[0]}, ${args[1]}")
            AccountInfoDataModel(AccountInfoModel("", "School No. 5", "", "", "", "", "", "", "", "", "", "", "", ""))
                .apply { if (args[0] != school) { stateItem = "error"; errorTextItem = "Account not found" } }
        }
        val app = RuntimeEnvironment.getApplication()
        // ResUtil gets a locale manager proxy that returns the application for any call.
        return PMOTuitViewModel(
            GetSuppliersUseCaseImpl(server), AddAccountTuitUseCaseImpl(server), GetAccountInfoUseCaseImpl(accounts),
            ResUtil(app, boundary<IpakLocaleManager> { _, _ -> app }), AccountGeneratePMOUseCaseImpl(server),
            UpdateTuitAccountUseCaseImpl(server)
        ).apply {
            // The action type is passed both inside the screen arguments and as the second
            // parameter.
            setArgs(PmoScreenArgs(0L, "c5", SuppliersActionType.ADD_SUPPLIER, null), SuppliersActionType.ADD_SUPPLIER)
            await { supplier.value != null }
        }
    }

    /**
     * Polls every 10 ms of real time; withTimeout fails the test after 5 s.
     */
    private fun await(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!condition()) delay(10) }
    }

    @Test
    fun anOrganizationAccountTakesItsNameFromTheBankAndIsAddedWithPurposeAndMfo() {
        val viewModel = viewModel()
        // Of the two suppliers in category c5, the pmo supplier is expected to be chosen.
        assertEquals("41", viewModel.supplier.value!!.id)

        // The MFO is set before the account, and the expected lookup record "getAccountInfo
        // <school>, 00444" carries both.
        viewModel.setMfo("00444")
        viewModel.setAccountNumber(school)
        // The account name arrives only with the lookup answer, so the test waits for it.
        await { viewModel.pmoType.value.accountName.isNotEmpty() }
        viewModel.changePurpose("Tuition fee")
        viewModel.addAccount(homeId = 5L)
        await { viewModel.processSuccessEvent.value == true }

        // The add call carries, in order, supplier 41, home 5, menu 8, the purpose, an empty
        // field, the name from the lookup, the MFO, the account and false.
        assertEquals(
            listOf(
                "getSuppliers c5, true", "getAccountInfo $school, 00444",
                "addTuitAccount 41, 5, 8, Tuition fee, , School No. 5, 00444, $school, false"
            ), calls
        )
    }

    @Test
    fun aShortPurposeStopsTheAddAndABudgetAccountMayNotHave26Characters() {
        val viewModel = viewModel()
        viewModel.setMfo("00444")
        viewModel.setAccountNumber(school)
        await { viewModel.pmoType.value.accountName.isNotEmpty() }

        // The purpose "Fee" is expected to be rejected: the form stays invalid and addAccount
        // sends nothing.
        viewModel.changePurpose("Fee")
        viewModel.addAccount(homeId = 5L)
        assertEquals(false, viewModel.isValid.value)
        assertEquals(null, viewModel.processSuccessEvent.value)

        // With the government flag on, the check gives a non-empty value for 26 characters and for
        // 24, and an empty string for 27. Each value is read right after setAccountNumber, with no
        // wait.
        viewModel.setIsGovernmentPaymentState(true)
        viewModel.setAccountNumber("1".repeat(26))
        assertEquals(false, viewModel.isValidGovernmentAccount.value!!.isEmpty())
        viewModel.setAccountNumber("1".repeat(24))
        assertEquals(false, viewModel.isValidGovernmentAccount.value!!.isEmpty())
        viewModel.setAccountNumber("1".repeat(27))
        assertEquals("", viewModel.isValidGovernmentAccount.value)
        // Neither the short purpose nor the budget numbers reached the server's add method.
        assertEquals(false, calls.any { it.startsWith("addTuitAccount") })
    }

    @Test
    fun anUnknownAccountBecomesTheErrorState() {
        val viewModel = viewModel()

        viewModel.setMfo("00444")
        // This account differs from school, so the fake answers with the error state.
        viewModel.setAccountNumber("20208000900100009999")
        await { viewModel.viewState.value.processErrorEvent is StateEventWithContentTriggered }

        assertEquals("Account not found", (viewModel.viewState.value.processErrorEvent as StateEventWithContentTriggered).content.message)
        // The error answer leaves the account name empty.
        assertEquals("", viewModel.pmoType.value.accountName)
    }
}
