/*
 * Runs P2PViewModel against a fake MyHomeRemoteDataSource built as a JDK dynamic proxy. The fake
 * writes each call as "name args" into calls and answers with canned models. Main is a
 * StandardTestDispatcher, so work posted to Main waits until await drains its scheduler. Each test
 * loads supplier c2, types a card or phone number and waits for a state flow to reach the wanted
 * value. It then checks the recorded calls or the error event.
 */
package com.dravilor.mobile.screen.myhome.front.p2p

import com.aldavik.analytics.AnalyticsManager
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CardByPhoneDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardByPhoneModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardHolderDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.CardHolderModel
import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.CountryCurrencyModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel
import com.dravilor.mobile.domain.usecase.myhome.model.SuppliersListModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardHolderUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardsByPhoneUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCaseImpl
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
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
class P2PViewModelTest {

    /**
     * Log of server calls in call order. The copy-on-write list lets the test thread read it while
     * a coroutine appends.
     */
    private val calls = CopyOnWriteArrayList<String>()

    // Main runs queued, as the app's main thread does, so a lookup's answer lands after changeNumber returns.
    private val main = StandardTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(main)

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Each method call on the returned proxy goes to answer with the method name and its
     * arguments, and an absent argument array becomes empty. The proxy casts whatever answer
     * returns to the method's return type.
     */
    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    /**
     * Used for both country fields of the card holder answer.
     */
    private val country = CountryCurrencyModel("Uzbekistan", "UZ", "UZB", "860", "")

    // Card 8600...0000 is unknown to the bank; every other card and phone resolves.
    private fun viewModel(): P2PViewModel {
        // Every argument but the last is recorded, and a list argument is written as its
        // parameters' values. Adding the found card therefore records "addAccount 21, 5, 4,
        // 8600****1234": supplier id, home id, menu id and card value.
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            calls.add("$name ${args.dropLast(1).joinToString { if (it is List<*>) it.joinToString { p -> (p as SupplierParameterModel).value } else "$it" }}")
            // A card holder lookup answers with a masked card for any number, but the card
            // 8600000000000000 gets an error state and text. Any method not named here gets an
            // empty MyHomeModel.
            when (name) {
                "getSuppliers" -> SuppliersListModel(listOf(SupplierModel(
                    "", "", "", "21", listOf(SupplierMenuModel("4", "Card", listOf(SupplierParameterModel("16", "16", "to", "Card", "", "1", "", "1", "")), "")),
                    "Transfer to card", "", "", false, null, 0, "", "c2", IconResourceModel(), "p2p",
                    CategoryDataModel("c2", "Transfers", "0"), emptyList(), cloudIcon = ""
                )))
                "getCardHolder" -> CardHolderModel(CardHolderDataModel(
                    "8600****1234", "A. KARIMOV", "Bank", country, country, false, "", true, "", ""
                )).apply { if (args[0] == "8600000000000000") { stateItem = "error"; errorTextItem = "Card not found" } }
                "getCardByPhone" -> CardByPhoneModel(CardByPhoneDataModel(5571, "8600****9876", "B. ALIEV"))
                else -> MyHomeModel(mutableListOf())
            }
        }
        // The real use-case classes wrap the one proxy, so their mapping of the answers is
        // exercised too.
        return P2PViewModel(
            GetSuppliersUseCaseImpl(server), AddAccountUseCaseImpl(server), GetCardHolderUseCaseImpl(server),
            GetCardsByPhoneUseCaseImpl(server), UpdateAccountUseCaseImpl(server), AnalyticsManager(RuntimeEnvironment.getApplication())
        )
    }

    /**
     * Each round runs every task queued on the test main dispatcher, checks the condition, then
     * sleeps 10 ms of real time. If the condition is still false after 5 s, withTimeout throws and
     * the test fails.
     */
    private fun await(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) {
            while (true) {
                // A StandardTestDispatcher never runs its queue by itself. Without this step the
                // view model's Main work would never happen and every await would time out.
                main.scheduler.advanceUntilIdle()
                if (condition()) break
                delay(10)
            }
        }
    }

    /**
     * Builds a view model with supplier c2 loaded, which the expected log shows as "getSuppliers
     * c2, true". Later steps need its parameter list, which here holds one card field.
     */
    private fun loaded() = viewModel().apply {
        getSupplierById("c2")
        await { parameters.value.isNotEmpty() }
    }

    @Test
    fun aFoundCardMakesTheFormValidAndIsAddedToTheHome() {
        val viewModel = loaded()

        // A 16-digit card number starts a card holder lookup.
        viewModel.changeNumber("8600123412341234")
        // The form turns valid only after the lookup's answer lands.
        await { viewModel.isValid.value }
        viewModel.addAccount(homeId = 5L)
        // Success is published once the add answer has been handled.
        await { viewModel.processSuccessEvent.value == true }

        // The added value is the masked number from the lookup answer, not the typed number.
        assertEquals(
            listOf("getSuppliers c2, true", "getCardHolder 8600123412341234", "addAccount 21, 5, 4, 8600****1234"), calls
        )
    }

    @Test
    fun aPhoneNumberIsLookedUpAndItsCardIdIsSaved() {
        val viewModel = loaded()

        // A 12-digit phone number is looked up with getCardByPhone, not with the card holder
        // lookup.
        viewModel.changeNumber("998901234567")
        await { viewModel.isValid.value }
        viewModel.addAccount(homeId = 5L)
        await { viewModel.processSuccessEvent.value == true }

        // The card id 5571 from the phone lookup answer is what gets saved, not the phone number
        // or the masked card.
        assertEquals("addAccount 21, 5, 4, 5571", calls.last())
    }

    @Test
    fun anUnknownCardLeavesTheFormInvalidAndBecomesTheErrorState() {
        val viewModel = loaded()

        viewModel.changeNumber("8600000000000000")
        // The error comes from the answer's state and text; the fake never throws.
        await { viewModel.viewState.value.processErrorEvent is StateEventWithContentTriggered }

        assertEquals(false, viewModel.isValid.value)
        // The event message is the answer's error text.
        assertEquals("Card not found", (viewModel.viewState.value.processErrorEvent as StateEventWithContentTriggered).content.message)
    }
}
