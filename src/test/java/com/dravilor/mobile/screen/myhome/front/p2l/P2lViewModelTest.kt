/*
 * Tests the loan (p2l) view model with a server proxy that answers the supplier lookup with loan
 * supplier 31, which has a single menu 6. The branch request gets one branch, named Central with
 * code 00444, and every other call gets an empty home model. A loan is added only after the loan
 * id, the branch code and the early-repayment flag are set. The tests also cover a refused loan
 * turning into the error event with no success. Calls are logged without their last argument, so
 * the exact sequence can be asserted.
 */
package com.dravilor.mobile.screen.myhome.front.p2l

import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.BranchDataItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.BranchDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.BranchModel
import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountLoanUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateLoanAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetBranchesUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCaseImpl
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
class P2lViewModelTest {

    private val calls = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    /**
     * The only branch. Its code "00444" is what addMfo picks, and its name "Central" is what the
     * branch list shows.
     */
    private val branch = BranchDataItemModel("Bank", "Main st. 1", "00444", "Central", "", "1", "1", true, true, false, true, false, 0.0, emptyList())

    // Loans with id "closed" are refused by the bank.
    private fun viewModel(): P2lViewModel {
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            calls.add("$name ${args.dropLast(1).joinToString()}")
            // Dispatches on the method name only. The supplier id asked for is ignored, so "c3"
            // still yields supplier 31.
            when (name) {
                "getSupplierId" -> SupplierDataModel(SupplierModel(
                    "", "", "", "31", listOf(SupplierMenuModel("6", "Loan", emptyList(), "")), "Loan repayment", "", "", false, null, 0,
                    "", "c3", IconResourceModel(), "p2l", CategoryDataModel("c3", "Loans", "0"), emptyList(), cloudIcon = ""
                ))
                "getBranches" -> BranchModel(BranchDataModel(listOf(branch), emptyList(), emptyList(), emptyList()))
                else -> MyHomeModel(mutableListOf()).apply {
                    // For the add call, the fourth argument is the loan id, e.g. "L-77" in the
                    // logged call.
                    if (args[3] == "closed") { stateItem = "error"; errorTextItem = "Loan is closed" }
                }
            }
        }
        val app = RuntimeEnvironment.getApplication()
        return P2lViewModel(
            GetSupplierByUseCaseImpl(server), AddAccountLoanUseCaseImpl(server), GetBranchesUseCaseImpl(server),
            AccountGenerateLoanUseCaseImpl(server), ResUtil(app, boundary<IpakLocaleManager> { _, _ -> app }),
            UpdateLoanAccountUseCaseImpl(server)
        )
    }

    private fun await(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!condition()) delay(10) }
    }

    /**
     * Requests supplier c3 and waits until both the supplier and its branches are loaded, which
     * every test needs before acting.
     */
    private fun loaded() = viewModel().apply {
        getSupplierById("c3", SuppliersActionType.ADD_SUPPLIER)
        await { supplier.value != null && branches.value.isNotEmpty() }
    }

    @Test
    fun theLoanSupplierLoadsWithTheBankBranches() {
        val viewModel = loaded()

        assertEquals(listOf("Central"), viewModel.branches.value.map { it.name })
        // Loading the supplier also triggers a branch request with the argument "branch".
        assertEquals(listOf("getSupplierId c3", "getBranches branch"), calls)
    }

    @Test
    fun theLoanIsAddedOnceRepaymentAndBranchAreChosen() {
        val viewModel = loaded()

        viewModel.addLoanId("L-77")
        viewModel.addMfo("00444")
        // The loan id and the branch code alone are not enough; the form becomes valid only once
        // the early-repayment flag is given.
        assertEquals(false, viewModel.isValid.value)
        viewModel.addEarly(true)
        assertEquals(true, viewModel.isValid.value)
        viewModel.addAccount(homeId = 5L)
        await { viewModel.processSuccessEvent.value == true }

        // The logged add carries supplier 31, home 5, menu 6, the loan id, the branch code and the
        // early flag.
        assertEquals("addLoanAccount 31, 5, 6, L-77, 00444, true", calls.last())
    }

    @Test
    fun aRefusedLoanBecomesTheErrorState() {
        val viewModel = loaded()
        viewModel.addLoanId("closed")
        viewModel.addMfo("00444")
        // A false early-repayment flag still lets the add be sent, so the refusal comes from the
        // server answer.
        viewModel.addEarly(false)

        viewModel.addAccount(homeId = 5L)
        await { viewModel.viewState.value.processErrorEvent is StateEventWithContentTriggered }

        assertEquals("Loan is closed", (viewModel.viewState.value.processErrorEvent as StateEventWithContentTriggered).content.message)
        // A refused loan must not set the success value.
        assertEquals(null, viewModel.processSuccessEvent.value)
    }
}
