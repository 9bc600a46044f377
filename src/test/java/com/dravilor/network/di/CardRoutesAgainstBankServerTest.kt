package com.dravilor.network.di

import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.data.datasource.remote.cards.CardsNewApi
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.CardRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.GetCardBalanceRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.request.SetPinRequest
import com.dravilor.mobile.data.datasource.remote.cards.dto.response.UserCardsStatusResponse
import com.dravilor.mobile.data.datasource.remote.info.InfoApi
import com.dravilor.mobile.data.datasource.remote.info.dto.request.OfferRequest
import com.dravilor.mobile.data.datasource.remote.info.dto.request.PushNewsRequest
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeApi
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.BranchesRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.i_credit_card.data.PUBGCardApi
import com.dravilor.mobile.i_credit_card.data.PUBGCardRemoteDataSourceImpl
import com.dravilor.mobile.i_credit_card.data.CreditCardApi
import com.dravilor.mobile.i_credit_card.data.CreditCardRemoteDataSourceImpl
import com.dravilor.mobile.i_credit_card.domain.model.CardWidgetType
import com.dravilor.mobile.i_credit_card.domain.model.CreditState
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.pdfviewer.impl.data.service.PdfViewerApiService
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Drives the stand-in's card and profile routes (CardRoutes) through the app's own client, signed in as
 * SignInAgainstBankServerTest signs in: a card blocked in the app, a PIN confirmed by SMS code, pushes of operations,
 * the branches of a Visa statement inquiry, the public offer's PDF as the PDF viewer fetches it, the game cashback,
 * a credit card's limit and debt.
 */
@RunWith(RobolectricTestRunner::class)
class CardRoutesAgainstBankServerTest {

    private val bank = SignInAgainstBankServerTest()
    private lateinit var cards: CardsNewApi
    private lateinit var myHome: MyHomeApi
    private lateinit var info: InfoApi

    @Before
    fun setUp() = runBlocking {
        bank.setUp()
        // The token is stored before any interface is created, since every one of them below uses
        // the authorized client.
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        cards = bank.authorized.create(CardsNewApi::class.java)
        myHome = bank.authorized.create(MyHomeApi::class.java)
        info = bank.authorized.create(InfoApi::class.java)
    }

    @After
    fun tearDown() = bank.tearDown()

    @Test
    fun blockedCardSendsNoMoneyUntilUnblocked() = runBlocking {
        cards.blockUserCard(CardRequest("502"))
        // state reads the card through the balance route, so the block is checked as the app sees
        // it when it refreshes balances.
        assertEquals(UserCardsStatusResponse._BLOCKED_BY_USER, state("502"))
        try {
            myHome.p2pPrepayment(TransferRequest(from = "502", to = "501", amount = "1000", isSendOtp = true))
            fail("a blocked card sent money")
        } catch (e: ApiException) {
            assertEquals("The card is blocked", e.message)
        }

        cards.unblockUserCard(CardRequest("502"))

        // After unblocking, the card reads as active again.
        assertEquals(UserCardsStatusResponse._ACTIVE, state("502"))
    }

    @Test
    fun newPinIsSetOnlyWithTheSmsCodeItSent() = runBlocking {
        // The first step only asks for SMS confirmation and sends a code to the user's phone.
        assertEquals(true, cards.setNewPin(SetPinRequest("501", "4321")).data?.otpConfirm)
        val code = bank.server.lastOtp("901234567")
        try {
            // A code picked to differ from the one sent, so the confirm step must fail.
            cards.setNewPinConfirm(SetPinRequest("501", "4321", if (code == "000000") "111111" else "000000"))
            fail("a wrong code set the PIN")
        } catch (e: ApiException.WrongOtpCodeException) {
            assertEquals("Wrong SMS code", e.message)
        }

        // The same request with the real code succeeds with status code 0.
        assertEquals(0, cards.setNewPinConfirm(SetPinRequest("501", "4321", code)).code)
    }

    @Test
    fun transferComesAsANewPersonalPushUntilTheListIsRead() = runBlocking {
        myHome.p2pPrepayment(TransferRequest(from = "501", to = "502", amount = "100000", isSendOtp = true))
        myHome.transferP2P(TransferRequest(from = "501", to = "502", amount = "100000", code = bank.server.lastOtp("901234567")))
        assertEquals(2, info.getNotificationsCount().data?.newPersonalCount) // with the user's note from cards.json

        // Page 0 of the personal pushes lists the transfer's amount first, then the seed note.
        // Reading it brings the new count down to zero.
        assertEquals(listOf("1000.00 UZS", "Pay your family's electricity from the app."), info.getPrivatePush(PushNewsRequest(0)).data.orEmpty().map { it.text })

        assertEquals(0, info.getNotificationsCount().data?.newPersonalCount)
    }

    @Test
    fun visaStatementFilterPicksTheOfficesOfThatTypeAndOtherTextStillSearches() = runBlocking {
        // IpakBranchesSpinner.init("visa_stmt") on the inquiry screen; BranchesPresenter sends the search text.
        assertEquals(listOf("Head office"), info.branches(BranchesRequest("visa_stmt")).data!!.branches.map { it.name })

        // Text that is not a type filter is sent on as a search string, and it finds a different
        // office.
        assertEquals(listOf("Chilanzar branch"), info.branches(BranchesRequest("bunyodkor")).data!!.branches.map { it.name })
    }

    @Test
    fun publicOfferFileIsAPdfAtTheAddressTheOfferGives() = runBlocking {
        // Exactly one offer is expected for this code; single() throws otherwise. Its file carries
        // a full URL, which is passed on as is.
        val url = info.getOfferByCode(OfferRequest("main_mobile_offer")).data!!.single().file!!.urlFullPath!!

        // ISO-8859-1 maps every byte to one character, so the binary file becomes a string without
        // decoding errors, and its header and text can be matched.
        val pdf = bank.enveloped.create(PdfViewerApiService::class.java).downloadFile(url).bytes().toString(Charsets.ISO_8859_1)

        assertTrue(pdf.startsWith("%PDF-"))
        // The whole PDF text is the failure message, so a mismatch shows what was served.
        assertTrue(pdf, pdf.contains("(Public offer)"))
    }

    @Test
    fun gameCashbackGrowsWithWhatTheCardSpent() = runBlocking {
        // The game cashback data source is built on the enveloped Retrofit, with its own Gson.
        val pubg = PUBGCardRemoteDataSourceImpl(bank.enveloped.create(PUBGCardApi::class.java), Gson())
        myHome.p2pPrepayment(TransferRequest(from = "501", to = "502", amount = "100000", isSendOtp = true))
        myHome.transferP2P(TransferRequest(from = "501", to = "502", amount = "100000", code = bank.server.lastOtp("901234567")))

        // Card 501 is passed as a number here, not as the string the card routes take.
        val info = pubg.getPUBGCashbackInfo(501)

        // 1 % of 1000.00 sum spent; the first pocket (10 000) is not reached yet.
        assertEquals(listOf(10.0, 10000), listOf(info.balance, info.nextPocket))
    }

    @Test
    fun cardDetailsOptionsColumnGetsTheCardsActions() = runBlocking {
        val info = CreditCardRemoteDataSourceImpl(bank.authorized.create(CreditCardApi::class.java)).getCreditCardInfo("502")

        // The options column (CardDetailOptionsColumnContent) draws the widgets of the second section: the card data first.
        val column = info.data.sections.getOrNull(1)?.widgets.orEmpty()
        // getOrNull and orEmpty turn a missing section into an empty list, so a wrong layout fails
        // this assertion with both lists shown instead of throwing. The expected order is card
        // data, cashback, then the action list.
        assertEquals(listOf(CardWidgetType.CARD_DETAILS, CardWidgetType.CASHBACK, CardWidgetType.LIST_ACTIONS), column.map { it.type })
        // The action list's first component carries the action value requisites.
        assertEquals("requisites", column.last().components.first().action.value)
    }

    @Test
    fun creditCardsLimitIsGrantedWhenAskedForAndItsDebtIsWhatItSpent() = runBlocking {
        val credit = CreditCardRemoteDataSourceImpl(bank.authorized.create(CreditCardApi::class.java))
        // Card 504 starts able to request a limit, and the request itself is answered with state
        // PAID.
        assertEquals(CreditState.CAN_REQUEST, credit.getCreditCardState("504").data.state)
        assertEquals(CreditState.PAID, credit.requestCreditCardState("504").data.state)
        // 100000 in minor units (1000.00 sum) leaves card 504, and the debt below is computed from
        // it.
        myHome.p2pPrepayment(TransferRequest(from = "504", to = "501", amount = "100000", isSendOtp = true))
        myHome.transferP2P(TransferRequest(from = "504", to = "501", amount = "100000", code = bank.server.lastOtp("901234567")))

        val state = credit.getCreditCardState("504").data

        // 1000.00 sum of the 10 000 000.00 limit spent; at least 10 % of it due.
        assertEquals(listOf(CreditState.IN_GRACE_PERIOD, 1000000000L, 100000L, 10000L),
            listOf(state.state, state.limit.amount, state.spent.amount, state.minimalPayment.amount))
    }

    private suspend fun state(cardId: String) = cards.getUserCardsBalance(GetCardBalanceRequest(listOf(cardId))).data!!.single().state
}
