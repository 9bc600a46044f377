/*
 * Drives the NFC payment view model with its real HCE use case, real helpers and Robolectric's
 * application, faking only the card sources. An anonymous GetUserCardsUseCase returns cards 1 and
 * 2 and records the vendors each call requests. A proxy remote source answers only getNfcCards,
 * with one entry for card id "2". setUp reports the NFC system feature as present, then calls init
 * with listener proxies from `none`. Tests load cards and then check which card is offered, that
 * nothing counts as connected, and how a default PIN starts the PIN flow.
 */
package com.dravilor.mobile.screen.nfcpayment

import android.content.pm.PackageManager
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsDataModel
import com.dravilor.mobile.domain.usecase.cards.model.NfcCardsModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.GetNfcCardsUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.mobile.screen.nfcpayment.pin.PinCodeMode
import com.dravilor.mobile.usecase.hce.HCEUseCaseImpl
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.RootUtil
import com.dravilor.mobile.util.TextUtil
import com.quatalin.hce.listeners.CardListener
import com.quatalin.hce.listeners.TransactionListener
import com.quatalin.hce.listeners.WalletListener
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The NFC screen over the app's real wallet use case (HCEUseCaseImpl), which builds no wallet here (README). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class NFCPaymentRealWalletTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every method of the returned proxy answers null. A method with a primitive return type would
     * throw when unboxing that null, so this fits only calls whose results are unused or are
     * objects.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The masked PAN ends in "000" plus the id, so card 2 becomes "9860****0002", matching the NFC
     * entry's PAN.
     */
    private fun card(id: Long) = UserCard(
        id, "9860****000$id", "2712", false, "Humo $id", UserCardPattern.values().first(), UserCardCurrency.UZS,
        false, true, UserCardVendor.HUMO, "", "", "", "", "", 100_00, 0, UserCardStatus.VALID,
        false, true, false, true, false, "", false
    )
    private val askedVendors = mutableListOf<List<UserCardVendor>>()
    private val userCards = object : GetUserCardsUseCase {
        // `also` runs when execute is called, not when the flow is collected, so every call is
        // recorded.
        override fun execute(param: GetUserCardsUseCaseParams) = flowOf(Result.success(listOf(card(1), card(2))))
            .also { askedVendors += param.vendors }
    }
    private val remote = Proxy.newProxyInstance(UserCardsRemoteDataSource::class.java.classLoader, arrayOf(UserCardsRemoteDataSource::class.java)) { _, m, _ ->
        if (m.name != "getNfcCards") throw UnsupportedOperationException(m.name)
        // Only card id "2" is NFC-enabled here, so card 1 is never offered.
        NfcCardsModel(listOf(NfcCardsDataModel("2", "C77", "9860****0002", "Aziz", "Karimov"))).apply { stateItem = "success" }
    } as UserCardsRemoteDataSource
    private val resUtil = ResUtil(app, none<IpakLocaleManager>())
    private val viewModel = NFCPaymentViewModel(
        userCards, GetNfcCardsUseCaseImpl(remote), HCEUseCaseImpl(RootUtil(app)), resUtil, CardsHelper(), TextUtil(),
        DateTimeUtil(app, resUtil)
    )

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The feature is set before init runs, which happens in the same setUp.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        viewModel.init(app, none<CardListener>(), none<WalletListener>(), none<TransactionListener>())
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun loadCards() = runBlocking {
        viewModel.getNfcCards()
        // Polls until the NFC list has been matched against the user cards.
        withTimeout(5_000) { while (viewModel.getNfcConnectableCards().isEmpty()) delay(10) }
    }

    @Test
    fun theHumoCardsTheBankEnablesForNfcAreOfferedAndNoneIsConnectedWithoutAWallet() {
        loadCards()

        // One request, for HUMO cards only.
        assertEquals(listOf(listOf(UserCardVendor.HUMO)), askedVendors)
        // Card 1 is dropped because it has no NFC entry.
        assertEquals(listOf(2L), viewModel.getNfcConnectableCards().map { it.data.id })
        assertFalse(viewModel.isCardAlreadyAdded(2L))
        // With no wallet built, no card is connected and no main card is chosen.
        assertNull(viewModel.mainCardState.value)
    }

    @Test
    fun addingACardWithTheDefaultPinAsksForANewWalletPinFirst() {
        loadCards()

        // "default_pin" as the PIN triggers the new-PIN step instead of adding the card.
        viewModel.addCard("fcm-token", "2", "default_pin")

        assertEquals(PinCodeMode.CREATE, viewModel.pinCodeState.value)
        // The selected card is the one whose NFC id was passed, shown with card 2's masked PAN.
        assertEquals("9860****0002", viewModel.getSelectedCard()?.maskedPan)
    }
}
