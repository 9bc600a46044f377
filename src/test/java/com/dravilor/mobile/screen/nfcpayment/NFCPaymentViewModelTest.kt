/*
 * Tests the NFC payment view model against a recording HCEUseCase proxy whose answers follow the
 * mutable fields `walletCreated` and `status`. It uses the real user-card and NFC-card use cases
 * over recorder proxies, plus a refresh use case that emits nothing. The local source yields cards
 * 1 to 3, the NFC answer covers cards 1 and 2, and the wallet holds PAN "9860**22". `load` starts
 * getNfcCards and waits for the first non-null main card. Tests then feed HCE callbacks or addCard
 * and read the connected cards, the main card and the recorded HCE calls.
 */
package com.dravilor.mobile.screen.nfcpayment

import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsDataModel
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.FetchAllUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetNfcCardsUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.mobile.screen.nfcpayment.pin.PinCodeMode
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.hce.HCEUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.quatalin.hce.dao.CardStatus
import com.quatalin.hce.dao.HCECard
import de.belraria.composestateevents.StateEventWithContentTriggered
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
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
class NFCPaymentViewModelTest {

    private fun card(id: Long) = UserCard(
        id, "986012341234123$id", "2712", false, "Card $id", UserCardPattern.values().first(), UserCardCurrency.UZS,
        false, true, UserCardVendor.HUMO, "", "", "", "", "", 0, 0, UserCardStatus.VALID,
        false, true, false, true, false, "", false
    )

    /**
     * Each entry is a method name with its argument list. The last test reads the arguments of the
     * newest entry.
     */
    private val hceCalls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Read on every isWalletCreated or getCardStatus call, so a test can flip them mid-test and
     * see the new answer.
     */
    private var walletCreated = true
    private var status = CardStatus.ACTIVATED
    /**
     * The PANs match the wallet's HCE cards, which is how a wallet card is tied to a user card id.
     * The last test replaces this answer before loading.
     */
    private var nfcAnswer = NfcCardsModel(listOf(nfc("1", "9860**11"), nfc("2", "9860**22"))).apply { stateItem = "success" }
    private lateinit var viewModel: NFCPaymentViewModel

    private fun nfc(cardId: String, pan: String) = NfcCardsDataModel(cardId, "c", pan, "Ali", "Valiev")

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val context = RuntimeEnvironment.getApplication()
        // The locale-manager proxy returns its first argument unchanged.
        val resUtil = ResUtil(context, recorder<IpakLocaleManager>(mutableListOf()) { _, args -> args[0] })
        // Completes without emitting, so the local cards are never refreshed.
        val noRefresh = object : FetchAllUserCardsUseCase {
            override fun execute(param: List<Long>) = emptyFlow<Result<Nothing>>()
        }
        val hce = recorder<HCEUseCase>(hceCalls) { method, _ ->
            when (method.name) {
                "isWalletCreated" -> walletCreated
                "getCards" -> listOf(HCECard("9860**22"))
                "getCardStatus" -> status
                else -> null
            }
        }
        viewModel = NFCPaymentViewModel(
            GetUserCardsUseCaseImpl(recorder<UserCardsLocalDataSource>(mutableListOf()) { _, _ -> flowOf(listOf(card(1), card(2), card(3))) }, noRefresh),
            GetNfcCardsUseCaseImpl(recorder<UserCardsRemoteDataSource>(mutableListOf()) { _, _ -> nfcAnswer }),
            hce, resUtil, CardsHelper(), TextUtil(), DateTimeUtil(context, resUtil)
        )
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun load() = runBlocking {
        viewModel.getNfcCards()
        // Returns the main card found, which the first test checks by id.
        withTimeout(5_000) { viewModel.mainCardState.first { it != null } }
    }

    @Test
    fun cardsWithAnNfcEntryAreOfferedAndTheWalletsCardBecomesTheMainCard() {
        // Card 2 is main because the wallet's "9860**22" matches card 2's NFC entry.
        assertEquals(2L, load()?.id)
        // Card 3 has no NFC entry, so only cards 1 and 2 are connectable.
        assertEquals(listOf(1L, 2L), viewModel.getNfcConnectableCards().map { it.data.id })
        assertEquals(listOf(2L), viewModel.getConnectedCards().map { it.id })
    }

    @Test
    fun anActivatedCardJoinsTheConnectedOnesAndADeletedOneLeavesThem() {
        load()
        // Card 1 is appended after card 2, and the existing main card stays.
        viewModel.onCardActivated(HCECard("9860**11"))
        assertEquals(listOf(2L, 1L), viewModel.getConnectedCards().map { it.id })
        assertEquals(2L, viewModel.mainCardState.value?.id)

        // After removing card 2, the remaining card 1 becomes main.
        viewModel.onCardDeleted(HCECard("9860**22"))
        assertEquals(listOf(1L), viewModel.getConnectedCards().map { it.id })
        assertEquals(1L, viewModel.mainCardState.value?.id)
    }

    @Test
    fun theDefaultPinAsksForANewPinAndWithoutAWalletOneIsCreatedWithTheCard() {
        load()
        viewModel.addCard("fcm-1", "1", "default_pin")
        assertEquals(PinCodeMode.CREATE, viewModel.pinCodeState.value)
        // The default PIN only switches to PIN creation; no card is added and no wallet is
        // created.
        assertEquals(emptyList<String>(), hceCalls.map { it.first }.filter { it == "addCard" || it == "createWallet" })

        walletCreated = false
        viewModel.addCard("fcm-1", "1", "2580")
        // Without a wallet, the newest HCE call gets the token, card 1's NFC entry and the chosen
        // PIN, in that order.
        assertEquals(listOf("fcm-1", nfc("1", "9860**11"), "2580"), hceCalls.last().second)
    }

    @Test
    fun onlyACardThatIsNotActiveGetsAStatusMessage() {
        load()
        // An ACTIVATED card yields an empty message.
        assertEquals("", viewModel.getHceCardStatusMessage(2L))

        status = CardStatus.NOT_ACTIVATED
        // Any other status is named in the message.
        assertEquals("Card status is NOT_ACTIVATED", viewModel.getHceCardStatusMessage(2L))
    }

    @Test
    fun aRefusedNfcListIsShownAsAnError() = runBlocking {
        // An "error" state with its text takes the place of a card list.
        nfcAnswer = NfcCardsModel(emptyList()).apply { stateItem = "error"; codeItem = 7; errorTextItem = "Service unavailable" }
        viewModel.getNfcCards()
        val state = withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }

        assertEquals("Service unavailable", (state.processErrorEvent as StateEventWithContentTriggered).content.message)
    }
}
