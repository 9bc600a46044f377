/*
 * Drives the loan application view model through a product JSON with one "job" group of two
 * required inputs: salary as an amount, and phone checked against nine digits. setUp parses that
 * JSON into input forms. The tests fill them via onValueChange and then press the button. The
 * remote proxy records each call's name and real arguments and replies with loan id 5 and the
 * test's current state, so the tests can check what was sent and how errors surface.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountModel
import com.dravilor.mobile.domain.usecase.loans.useCase.ApplyToLoanUseCaseImpl
import com.google.gson.Gson
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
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
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class WingsScreenViewModelTest {

    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private var state = "success"

    /**
     * The last argument is the suspend continuation and is dropped, so only the request parameters
     * are compared. errorTextItem should become the error message when stateItem is "error".
     */
    private val remote = Proxy.newProxyInstance(
        LoansRemoteDataSource::class.java.classLoader, arrayOf(LoansRemoteDataSource::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        LoanAmountModel(LoanAmountDataModel(5, "998901234567", "")).apply {
            stateItem = this@WingsScreenViewModelTest.state; codeItem = 3; errorTextItem = "Loan refused"
        }
    } as LoansRemoteDataSource

    private val viewModel = WingsScreenViewModel(ApplyToLoanUseCaseImpl(remote), Gson())

    /**
     * The rate parts 20 and 2 and maxMonths 12 reappear in the request. The phone pattern [0-9]{9}
     * with hint "Nine digits" drives the validation test.
     */
    private val product = """{"id":"7","percent":"20","addPercent":"2","maxMonths":"12","manualFields":[{"key":"job",
        "header":{"title":"Job","subTitle":""},"fields":[
        {"key":"salary","label":"Salary","type":"INPUT","inputType":"AMOUNT","isRequired":true,"defaultAmounts":[],
         "validation":{"pattern":"[0-9 .]+","hint":"Amount"},"options":[],"mask":""},
        {"key":"phone","label":"Phone","type":"INPUT","inputType":"PHONE","isRequired":true,"defaultAmounts":[],
         "validation":{"pattern":"[0-9]{9}","hint":"Nine digits"},"options":[],"mask":""}]}]}"""

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewModel.setData(product)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun fill(salary: String, phone: String) {
        // The single group's two forms come in JSON order, salary then phone. Each copy keeps the
        // form's key and rules and changes only its value.
        val (salaryForm, phoneForm) = viewModel.inputFieldsList.single().inputForms
        viewModel.onValueChange("job", salaryForm.copy(value = salary))
        viewModel.onValueChange("job", phoneForm.copy(value = phone))
    }

    @Test
    fun aFilledFormAppliesForTheLoanWithCentsThePhonePrefixAndTheFullRate() = runBlocking {
        val enabledBefore = viewModel.buttonEnabledState.value
        fill("1 500", "901234567")
        // Started undispatched so that collection begins before the click and the first emission
        // cannot be missed.
        val applied = async(start = CoroutineStart.UNDISPATCHED) { viewModel.applyToLoanState.first() }

        viewModel.onButtonClick()

        assertEquals(5, withTimeout(5_000) { applied.await() }.data.id)
        // The button is off before filling and on once both required inputs hold values.
        assertEquals(listOf(false, true), listOf(enabledBefore, viewModel.buttonEnabledState.value))
        // Expected values: product "7", months "12", rate 20 + 2 = "22.0", a null argument, and
        // the answers keyed by group. "1 500" loses its space and is scaled by 100 to "150000",
        // and the nine digits gain "+998".
        assertEquals(
            listOf(listOf("applyToLoan", "7", "12", "22.0", null, mapOf("job" to mapOf("salary" to "150000", "phone" to "+998901234567")))),
            sent
        )
    }

    @Test
    fun aPhoneFailingItsPatternIsMarkedWithItsHintAndNothingIsSent() {
        // "90123" has five digits, so it fails [0-9]{9}; the salary passes.
        fill("1500", "90123")

        viewModel.onButtonClick()

        // Only the phone form is flagged, and its error text is the pattern's hint.
        assertEquals(listOf(false to "", true to "Nine digits"), viewModel.inputFieldsList.single().inputForms.map { it.isError to it.errorText })
        assertEquals(emptyList<Any>(), sent)
    }

    @Test
    fun aRefusedApplicationIsShownAsAnError() = runBlocking {
        state = "error"
        fill("1500", "901234567")

        viewModel.onButtonClick()
        // The refusal arrives as a triggered processErrorEvent on viewState rather than through
        // applyToLoanState.
        val shown = withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }

        assertEquals("Loan refused", (shown.processErrorEvent as StateEventWithContentTriggered<Throwable>).content.message)
    }
}
