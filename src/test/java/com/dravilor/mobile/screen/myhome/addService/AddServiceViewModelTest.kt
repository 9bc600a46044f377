/*
 * Tests the add-service view model with a server proxy that logs calls and always returns a
 * supplier with one menu. The tests cover loading a supplier's fields, entering an account value
 * and adding it to home 5, length validation of the entered value, and the error event for an
 * unknown supplier. Dispatchers.Main is replaced with an unconfined test dispatcher for each test.
 * Conditions are polled through await, because the view model exposes state rather than completion
 * signals.
 */
package com.dravilor.mobile.screen.myhome.addService

import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCaseImpl
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.util.ResUtil
import de.belraria.composestateevents.StateEvent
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
class AddServiceViewModelTest {

    private val calls = CopyOnWriteArrayList<String>()
    /**
     * The single input field, with id "p1". The validation test shows 5 characters rejected, 6
     * accepted and 10 rejected.
     */
    private val field = SupplierParameterModel("6", "9", "p1", "Account", "", "1", "", "1", "")
    /**
     * Menu id "3" is the third value in the logged addAccount call.
     */
    private val menu = SupplierMenuModel("3", "Gas", listOf(field), "")

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    // Supplier 12 has one menu; any other supplier id is refused.
    private fun viewModel(): AddServiceViewModel {
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            calls.add("$name ${args.dropLast(1).joinToString { if (it is List<*>) it.joinToString { p -> (p as SupplierParameterModel).value } else "$it" }}")
            // The same supplier object is built whatever id is asked for; only its state and error
            // text differ.
            if (name == "getSupplierId") SupplierDataModel(
                SupplierModel(
                    "", "", "", "12", listOf(menu), "City gas", "", "", false, null, 0, "", "c1", IconResourceModel(), "p2s",
                    CategoryDataModel("c1", "Utilities", "0"), emptyList(), cloudIcon = ""
                )
            ).apply { if (args[0] != "12") { stateItem = "error"; errorTextItem = "Supplier not found" } }
            else MyHomeModel(mutableListOf())
        }
        // The locale manager proxy answers every call with the application, which ResUtil then
        // uses.
        val app = RuntimeEnvironment.getApplication()
        return AddServiceViewModel(
            GetSupplierByUseCaseImpl(server), AddAccountUseCaseImpl(server), AccountGenerateUseCaseImpl(server),
            GetPersonalAccountInfoUseCaseImpl(server), ResUtil(app, boundary<IpakLocaleManager> { _, _ -> app })
        )
    }

    /**
     * Polls every 10 ms. If the condition is not met within 5 s, withTimeout throws and the test
     * fails.
     */
    private fun await(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!condition()) delay(10) }
    }

    @Test
    fun aSupplierWithOneMenuShowsItsFieldsAndTheEnteredAccountIsAddedToTheHome() {
        val viewModel = viewModel()
        viewModel.getSupplierById("12", SuppliersActionType.ADD_SUPPLIER)
        await { viewModel.parameters.value.isNotEmpty() }
        // The parameters shown are the fields of the supplier's only menu.
        assertEquals(listOf("p1"), viewModel.parameters.value.map { it.id })

        // Chooses the menu explicitly, so addAccount sends menu id 3.
        viewModel.setParameters(menu, isMenuChanged = true)
        viewModel.dataChanged(field.copy(value = "1234567"))
        viewModel.addAccount(homeId = 5L)
        await { viewModel.myViewState.value.processSuccessAddedEvent == StateEvent.Triggered }

        // Exactly two server calls: the supplier lookup, and the add with supplier 12, home 5,
        // menu 3 and the entered value.
        assertEquals(listOf("getSupplierId 12", "addAccount 12, 5, 3, 1234567"), calls)
    }

    @Test
    fun anEnteredValueIsValidOnlyWithinTheFieldLengthBounds() {
        val viewModel = viewModel()
        viewModel.getSupplierById("12", SuppliersActionType.ADD_SUPPLIER)
        await { viewModel.parameters.value.isNotEmpty() }

        // Each value is checked synchronously, right after dataChanged.
        viewModel.dataChanged(field.copy(value = "12345"))
        assertEquals(false, viewModel.isValid.value)
        viewModel.dataChanged(field.copy(value = "123456"))
        assertEquals(true, viewModel.isValid.value)
        viewModel.dataChanged(field.copy(value = "1234567890"))
        assertEquals(false, viewModel.isValid.value)
    }

    @Test
    fun anUnknownSupplierBecomesTheErrorState() {
        val viewModel = viewModel()

        // Any id other than "12" gets the error answer, here on the payment path.
        viewModel.getSupplierById("99", SuppliersActionType.MAKE_PAYMENT)
        await { viewModel.viewState.value.processErrorEvent is StateEventWithContentTriggered }

        // The error text of the supplier answer becomes the event's message.
        assertEquals("Supplier not found", (viewModel.viewState.value.processErrorEvent as StateEventWithContentTriggered).content.message)
    }
}
