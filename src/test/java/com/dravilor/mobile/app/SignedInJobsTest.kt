package com.dravilor.mobile.app

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.PaymentsAdapter
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import com.dravilor.mobile.view.picker.ItemsAdapter
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanInfoRequest
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.PartialsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.screen.auth.changephone.ChangePhoneActivity
import com.dravilor.mobile.screen.confirmation.ConfirmationActivityNew
import com.dravilor.mobile.screen.exchange.exchange.ExchangeFragment
import com.dravilor.mobile.screen.account.accounts.AccountsActivity
import com.dravilor.mobile.screen.account.order.OrderAccountActivity
import com.dravilor.mobile.data.survey.data.SurveyApi
import com.dravilor.mobile.data.survey.data.model.request.SurveyRequest
import com.dravilor.mobile.deeplink.DeepLinkParser
import com.dravilor.mobile.deeplink.toIntent
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.mobile.screen.globaltransfers.GlobalTransfersActivity
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.loan.loans.LoansActivity
import com.dravilor.mobile.screen.loan.graph.LoanGraphActivity
import com.dravilor.mobile.screen.myhistory.statement.StatementActivity
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingActivity
import com.dravilor.mobile.screen.transfer.express.ExpressActivity
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.dravilor.mobile.screen.history.HistoryActivity
import com.dravilor.mobile.screen.history.addcategory.AddCategoryAndColorActivity
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.HomeWidgetMainAdapter
import com.dravilor.mobile.screen.homewidgets.homeNew.controllers.adapters.HomeWidgetBannersAdapter
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import org.robolectric.shadows.ShadowDialog
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialog
import com.dravilor.mobile.screen.card.cardtokens.CardTokensActivity
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity
import com.dravilor.mobile.screen.card.ordercard.carddesign.cropInUCrop
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem
import com.dravilor.mobile.screen.card.ordercard.carddesign.pickFromGallery
import com.dravilor.mobile.screen.other.cardissue.CardIssueActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.CardSecureActivity
import com.dravilor.mobile.screen.mvvm.cards.settings.CardSettingsActivity
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinActivity
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.SmsInfoActivity
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.AllFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.VisaDirectCountriesDialog
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoFragment
import com.dravilor.mobile.view.input.IpakPhoneFormatter
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.CalculateFragment
import com.dravilor.mobile.screen.home.constants.InputState
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferRequest
import com.dravilor.mobile.screen.mvvm.westernreceive.history.WesternUnionHistoryFragment
import com.google.android.material.tabs.TabLayout
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start.CashByQrStartSessionRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.view.dialog.western.IpakWesternSpecialDialog
import com.dravilor.mobile.widget.rates.RatesWidget
import android.appwidget.AppWidgetManager
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.mvi.recipient.ReceiversActivityNew
import com.dravilor.mobile.data.datasource.remote.receivers.ReceiversServiceApi
import com.dravilor.mobile.data.datasource.remote.receivers.dto.request.GetReceiversRequest
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity
import com.dravilor.mobile.screen.p2p.TransferToCardActivity
import com.dravilor.mobile.screen.transfer.transferme.TransferMeActivity
import com.dravilor.mobile.screen.transfer.transferme.TransferMeFragment
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferFragment
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhoneActivity
import com.dravilor.mobile.view.card.swapping.SwappingCardBlock
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.network_error.impl.databinding.DialogIpakErrorBinding
import com.dravilor.mobile.base.dialog.IpakDialogWithReportProblem
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog
import com.dravilor.mobile.view.dialog.western.OpenCardDialog
import com.dravilor.network.di.SignInAgainstBankServerTest
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectTransferRequest
import com.dravilor.mobile.service.firebase.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.app.NotificationManager
import java.io.Serializable
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import com.dravilor.mobile.screen.card.cards.visas.fraud.FraudActivity

/**
 * Jobs a signed-in user starts from the app's screens, each against the bank stand-in: the user signs in as
 * SignInAgainstBankServerTest does and the token pair is stored in the app's own TokenStorage, as the auth feature
 * stores it. Each screen reached is saved as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class SignedInJobsTest {

    private lateinit var bank: SignInAgainstBankServerTest
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs in and keeps what the sign-in answers as AuthLoginUseCaseImpl and the auth feature keep it (signedInApp). */
    @Before
    fun signIn() {
        ShadowLog.stream = System.out
        bank = signedInApp()
    }

    @After
    fun stop() = bank.tearDown()

    @Test
    fun exchangeIsMadeWithTheCardsPickedFromTheirBlocksSheets() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { false }
        press(main.findViewById(R.id.navigation_exchange_fragment)!!)
        await { false }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val exchange = host.childFragmentManager.fragments.filterIsInstance<ExchangeFragment>().single()
        val block = exchange.requireView().findViewById<SwappingCardBlock>(R.id.swappableCardBlock)
        // Each block's sheet lists the user's cards of its currency as rows that a user can press: the UZS card to sell
        // from, the USD card to buy to.
        pick(exchange, block.findViewById(R.id.cardBlockTop), "501", main, "exchange-card-sheet")
        pick(exchange, block.findViewById(R.id.cardBlockBottom), "503", main, "exchange-usd-sheet")
        save(main, "exchange")
        // 10 USD are bought: the amount typed, the exchange confirmed with the SMS code the stand-in sends.
        val sum = bank.server.balance("501")
        val usd = bank.server.balance("503")
        exchange.requireView().findViewById<View>(R.id.usdAmountInput).findViewById<EditText>(R.id.ipakInputText).setText("10")
        press(button(exchange.requireView().findViewById(R.id.exchangeButton)))
        // The confirmation shows the prepayment's rate, the bank's selling course.
        confirmWithCode(main, "exchange-done", listOf("1 USD = 12 750.00 UZS")) { bank.server.balance("503") != usd }

        assertEquals(usd + 1000, bank.server.balance("503"))
        assertTrue(bank.server.balance("501") <= sum - 10_000_000)
    }

    @Test
    fun savedReceiverIsPickedAndPaidFromTheCardToCardScreen() {
        cardList()
        val receiverBefore = bank.server.balance("601")
        val (screen, request, receivers) = cardToCardReceivers()
        val view = fragments(screen).filterIsInstance<LocalCardTransferFragment>().first().requireView()
        save(receivers, "receivers")
        tapExactly(receivers, "Dilnoza Yusupova")
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(receivers).resultIntent)

        // The picked card's holder is found (card/holder/); 1 000.00 is paid to it with the SMS code.
        payAThousand(screen, view, "saved-receiver") { bank.server.balance("601") != receiverBefore }

        assertEquals(receiverBefore + 100_000, bank.server.balance("601"))
    }

    @Test
    fun savedReceiverIsDeletedFromTheCardToCardSheetBySlidingItsRow() {
        cardList()
        deleteBySliding(cardToCardReceivers().third, "Dilnoza Yusupova")

        assertTrue(standInReceivers(null).none { it.firstName == "Dilnoza" })
    }

    /** Card to card's screen, the saved receivers its receiver button's sheet opened for a result, and that request. */
    private fun cardToCardReceivers(): Triple<TransferToCardActivity, Intent, ReceiversActivityNew> {
        val screen = Robolectric.buildActivity(TransferToCardActivity::class.java).setup().get()
        await { fragments(screen).any { it is LocalCardTransferFragment && it.view != null } }
        val view = fragments(screen).filterIsInstance<LocalCardTransferFragment>().first().requireView()
        await { (view.findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount ?: 0) > 0 }
        // The receiver button's sheet offers the saved receivers; their list opens for a result.
        press(view.findViewById(R.id.selectReceiverButton))
        val saved = app.getString(R.string.saved_receivers)
        fun option() = fragments(screen).filterIsInstance<CardScanOptionsDialog>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.let { list -> (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> texts(row).contains(saved) } }
        await { option() != null }
        press(clickable(option()!!)!!)
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        val receivers = Robolectric.buildActivity(ReceiversActivityNew::class.java, request).setup().visible().get()
        await { row(receivers, "Dilnoza Yusupova") != null }
        return Triple(screen, request, receivers)
    }

    /** The row that shows the receiver's name. */
    private fun row(receivers: Activity, name: String) =
        nodes(receivers).firstOrNull { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == name } }

    /**
     * A finger slides the receiver's row sideways by a part of its width (less than 0: from end to start) and then taps
     * the button with the text that the slide uncovered in that row, as a user's touches reach the screen.
     */
    private fun slideAndPress(receivers: Activity, name: String, part: Float, button: String) {
        fun finger(node: SemanticsNode, dx: Float) { // put on the node's middle, moved by dx px in 10 steps, lifted
            val at = node.boundsInWindow.center
            val down = android.os.SystemClock.uptimeMillis()
            for (i in 0..11) {
                val action = when (i) {
                    0 -> android.view.MotionEvent.ACTION_DOWN
                    11 -> android.view.MotionEvent.ACTION_UP
                    else -> android.view.MotionEvent.ACTION_MOVE
                }
                val event = android.view.MotionEvent.obtain(down, down + i * 16L, action, at.x + dx * i.coerceAtMost(10) / 10, at.y, 0)
                receivers.dispatchTouchEvent(event)
                event.recycle()
            }
            await(rounds = 20) { false }
        }
        val row = row(receivers, name)!!
        finger(row, row.boundsInWindow.width * part)
        save(receivers, "receiver-slid-$button")
        finger(nodes(receivers).first { it.text() == button && row.boundsInWindow.center.y in it.boundsInWindow.top..it.boundsInWindow.bottom }, 0f)
    }

    /** Slides the receiver's row from start to end, taps the Delete it uncovers and says yes: the row is gone. */
    private fun deleteBySliding(receivers: Activity, name: String) {
        slideAndPress(receivers, name, 0.5f, app.getString(R.string.delete))
        tapShown(receivers, app.getString(R.string.yes))
        await { row(receivers, name) == null }
        assertEquals(null, row(receivers, name))
    }

    /** The saved receivers of the type that the stand-in lists now, asked as the receivers screen asks them. */
    private fun standInReceivers(type: String?) = runBlocking {
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        bank.authorized.create(ReceiversServiceApi::class.java).getReceivers(GetReceiversRequest(type, 0)).data.orEmpty()
    }

    @Test
    fun transferBetweenOwnCardsShowsTheCardsPickedOnItsScreen() {
        cardList()
        val screen = Robolectric.buildActivity(TransferMeActivity::class.java).setup().get()
        await { false }
        save(screen, "transfer-me")
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<TransferMeFragment>().single()
        val block = fragment.requireView().findViewById<SwappingCardBlock>(R.id.swappableCardBlock)
        // The user's cards are offered in each block's sheet; picking one keeps the screen up and shows the card.
        pick(fragment, block.findViewById(R.id.cardBlockTop), "501", screen, "transfer-me-sheet")
        pick(fragment, block.findViewById(R.id.cardBlockBottom), "502", screen, "transfer-me-sheet-2")
        await { false }
        save(screen, "transfer-me-picked")
        assertEquals("501", block.getSourceData()?.id?.toString())
        assertEquals("502", block.getDestinationData()?.id?.toString())
        assertTrue(fragment.isAdded && !screen.isFinishing)
        // The full-screen loader has gone: the screen is seen.
        assertTrue((fragment.requireView().findViewById<ViewGroup>(R.id.loader).getChildAt(0)).visibility != View.VISIBLE)

        // 1000 UZS go from 501 to 502, confirmed with the SMS code.
        val target = bank.server.balance("502")
        fragment.requireView().findViewById<View>(R.id.amountInput).findViewById<EditText>(R.id.ipakInputText).setText("1000")
        press(button(fragment.requireView().findViewById(R.id.transferButton)))
        confirmWithCode(screen, "transfer-me-done") { bank.server.balance("502") != target }
        assertEquals(target + 100_000, bank.server.balance("502"))
    }

    @Test
    fun ownTransfersMoveMoneyWithTheAccountTheWalletAndTheVisa() {
        cardList()
        // One own transfer by the screen's taps: the sheets' picks, the amount, a wrong code (refused, nothing moves), the code.
        fun own(from: String, to: String, amount: String, moved: Long) {
            val screen = Robolectric.buildActivity(TransferMeActivity::class.java).setup().get()
            await(rounds = 10) { false }
            val fragment = screen.supportFragmentManager.fragments.filterIsInstance<TransferMeFragment>().single()
            val block = fragment.requireView().findViewById<SwappingCardBlock>(R.id.swappableCardBlock)
            pick(fragment, block.findViewById(R.id.cardBlockTop), from, screen, "own-$from")
            pick(fragment, block.findViewById(R.id.cardBlockBottom), to, screen, "own-$from-$to")
            val (source, target) = bank.server.balance(from) to bank.server.balance(to)
            fragment.requireView().findViewById<View>(R.id.amountInput).findViewById<EditText>(R.id.ipakInputText).setText(amount)
            press(button(fragment.requireView().findViewById(R.id.transferButton)))
            val confirm = Robolectric.buildActivity(ConfirmationActivityNew::class.java, awaitStarted(ConfirmationActivityNew::class.java)).setup().get()
            if (from == "811") { // 68.4: the wallet's own transfer names the wallet as its sender
                assertShown(confirm.findViewById(R.id.detailsContainer), listOf(app.getString(R.string.sender_wallet) + ":", "20216000***011"))
            }
            for (code in listOf("000000", null)) {
                press(button(confirm.findViewById(R.id.confirmButton)))
                await { confirm.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } }
                val dialog = confirm.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().last { it.isResumed }.requireView()
                dialog.findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(code ?: bank.server.lastOtp("901234567"))
                press(dialog.findViewById(R.id.dialogPositiveButton))
                if (code == null) break
                await { confirm.supportFragmentManager.fragments.any { it is IpakDialogWithReportProblem } }
                save(confirm, "own-$from-$to-wrong-code")
                assertEquals(source, bank.server.balance(from))
                press(confirm.supportFragmentManager.fragments.filterIsInstance<IpakDialogWithReportProblem>().single().requireView().findViewById(R.id.cancel_btn))
            }
            await { bank.server.balance(to) != target }
            save(confirm, "own-$from-$to-done")
            assertEquals(target + moved, bank.server.balance(to))
        }
        own("501", "801", "1000", 100_000)
        own("801", "501", "1000", 100_000)
        own("501", "811", "1000", 100_000)
        own("811", "501", "1000", 100_000)
        // 10 USD from the Visa reach the sum account at the bank's buying course (12 650.00).
        own("503", "801", "10", 12_650_000)
        // Each shows in the history.
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listHistory)
        await { (list.adapter?.itemCount ?: 0) >= 5 }
        save(history, "own-history")
        assertTrue((list.adapter?.itemCount ?: 0) >= 5)
    }

    @Test
    fun providerPaymentTakesTheTypedAmount() {
        val supplier = MyHomeAccountModel(
            id = "", title = "Mobile operator A", balance = 0L, isFavorite = false, type = PaymentType.P2S,
            supplierId = "11", supplierMenuId = "111", receiver = "", receiverMfo = "",
            parameters = listOf(KeyValueModel("phone", "901112233", "Phone number")), lastPaidAmounts = emptyList(),
            partials = PartialsModel(title = "Mobile operator A"), category = CategoryDataModel("1", "Mobile", "0")
        )
        val intent = IpakComposeActivity.intentToComposeActivity(app, Screen.PaymentScreen,
            Bundle().apply { putParcelable("PAYMENT_ACCOUNT_MODEL", supplier) })
        cardList()
        val before = bank.server.balance("501")
        val screen = Robolectric.buildActivity(IpakComposeActivity::class.java, intent).setup().get()
        await { false }
        // The amount is typed into its field (AmountItem's default is off: no text action), paid from the main card.
        setText(nodes(screen).single { it.config.contains(SemanticsProperties.EditableText) }, "5000")
        val pay = app.getString(R.string.go_to_payment)
        await { enabled(screen, pay) != null }
        save(screen, "provider-payment")
        tap(screen, pay)
        val confirm = app.getString(R.string.confirm)
        await { enabled(screen, confirm) != null }
        tap(screen, confirm)
        await { bank.server.balance("501") != before }
        save(screen, "provider-payment-done")

        assertTrue(bank.server.balance("501") <= before - 500_000)
    }

    @Test
    fun contactsOpenThePhoneAndTheEmailChange() {
        val contacts = Robolectric.buildActivity(SetEmailPhoneActivity::class.java).setup().get()
        await { false }
        save(contacts, "contacts")

        press(contacts.findViewById(R.id.phoneTv)!!)
        val phone = shadowOf(app).nextStartedActivity
        press(contacts.findViewById(R.id.emailTv)!!)
        val email = shadowOf(app).nextStartedActivity

        assertEquals(ChangePhoneActivity::class.java.name, phone.component!!.className)
        assertEquals("phone", Robolectric.buildActivity(ChangePhoneActivity::class.java, phone).setup().get().phoneMode)
        assertEquals("email", Robolectric.buildActivity(ChangePhoneActivity::class.java, email).setup().get().phoneMode)
    }

    @Test
    fun surveyIsVotedThroughItsScreen() {
        // As the survey's link opens it: the voting screen with the survey's id.
        val intent = DeepLinkParser.parse("iym://surveys/s1")!!.toIntent(app, false)!!
        val survey = Robolectric.buildActivity(IpakComposeActivity::class.java, intent).setup().get()
        await { nodes(survey).any { it.text() == "Good" } }
        save(survey, "survey")
        // The counter formats the question's number and the number of questions.
        assertTrue(nodes(survey).any { it.text() == "Question 1 of 2" })

        tapExactly(survey, "Good")
        tapExactly(survey, app.getString(R.string.following))
        await { nodes(survey).any { it.text() == "Fewer steps" } }
        tapExactly(survey, "Fewer steps")
        tapExactly(survey, app.getString(R.string.vote))
        await { nodes(survey).none { it.text() == app.getString(R.string.vote) } }
        save(survey, "survey-voted")

        val saved = runBlocking {
            bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
            bank.authorized.create(SurveyApi::class.java).getSurvey(SurveyRequest("s1")).data!!
        }
        assertEquals(listOf(listOf("o1"), listOf("o3")), saved.questions!!.map { it!!.response?.optionIds })
    }

    @Test
    fun homeShowsTheCardsLoansAndDepositsButtonsToTheSignedInUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.findViewById<View>(R.id.cardsContainer)?.isShown == true }
        save(main, "home")

        assertTrue(main.findViewById<View>(R.id.creditContainer)!!.isShown)
        assertTrue(main.findViewById<View>(R.id.depositContainer)!!.isShown)
        // With the balance hidden its place says so.
        press(main.findViewById(R.id.balanceHideButton)!!)
        await { main.findViewById<View>(R.id.showBalanceText)!!.isShown }
        save(main, "home-balance-hidden")
        assertEquals(app.getString(R.string.card_balance_hidden), main.findViewById<TextView>(R.id.showBalanceText)!!.text.toString())
        press(main.findViewById(R.id.cardsContainer)!!)
        assertEquals(CardsNewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The loans button asks the stand-in for the user's loans and opens the first one (seed user 1001's loan 4101).
        press(main.findViewById(R.id.creditContainer)!!)
        val started = mutableListOf<Intent>()
        await { generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }; started.any { it.component?.className == LoansActivity::class.java.name } }
        val loans = started.firstOrNull { it.component?.className == LoansActivity::class.java.name }
        assertEquals(started.toString(), 4101L, loans?.getLongExtra("loan", 0))
    }

    @Test
    fun homeBannerOpensItsLink() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.widgetRecyclerView)
        fun banners() = (list.adapter as? HomeWidgetMainAdapter)?.currentList?.indexOfFirst { it is HomeWidgetScreenState.BannerWidgetState } ?: -1
        await { banners() >= 0 }
        list.scrollToPosition(banners())
        // Banners that are not important come in random order (GetBannersUseCaseImpl): the user swipes to "Cashback on
        // Humo cards", which opens the order of its card product, Humo (product 2).
        fun humo(): View? {
            val shown = main.findViewById<RecyclerView>(R.id.banner_list_rv) ?: return null
            val at = (shown.adapter as? HomeWidgetBannersAdapter)?.currentList?.indexOfFirst { it.title == "Cashback on Humo cards" } ?: -1
            if (at < 0) return null
            return shown.findViewHolderForAdapterPosition(at)?.itemView ?: run { shown.scrollToPosition(at); null }
        }
        // Its card has a height once its image has loaded.
        await { humo()?.let { it.isShown && it.width > 0 && it.height > 0 } == true }
        // The user scrolls home down to it; it shows at its card's width with its image's aspect (not a strip).
        humo()!!.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        shadowOf(Looper.getMainLooper()).idle()
        val image = humo()!!.findViewById<ImageView>(R.id.banner)
        assertEquals(humo()!!.width, image.width)
        assertEquals(image.width * image.drawable.intrinsicHeight / image.drawable.intrinsicWidth.toFloat(), image.height.toFloat(), 1f)
        save(main, "home-banner")
        press(humo()!!)

        assertEquals("2", awaitStarted(CardProductsActivity::class.java).getStringExtra("selected_item_id"))
    }

    @Test
    fun totalsCurrencyIsChosenInItsSheetAndShownOnHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.findViewById<View>(R.id.cardsContainer)?.isShown == true }
        // The currency button opens the balance settings sheet over home; dollars chosen, the user's dollar card
        // (the seed's Visa Classic, 500.00) ticked and saved.
        press(main.findViewById(R.id.currencyChangeButton)!!)
        tapExactly(main, "USD")
        nodes(main).first { it.text().orEmpty().contains("Visa Classic") && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        save(main, "home-currency-sheet")
        tapExactly(main, "Save")
        await { main.findViewById<TextView>(R.id.centralItemMainCurrency)!!.text.toString() == "USD" }
        save(main, "home-currency")
        assertEquals("USD", main.findViewById<TextView>(R.id.centralItemMainCurrency)!!.text.toString())
        assertTrue(main.findViewById<TextView>(R.id.centralItemMainAmount)!!.text.toString().startsWith("500"))
    }

    @Test
    fun loansScreenShowsTheLoanItsGraphAndPaysItFromTheCard() {
        cardList()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.findViewById<View>(R.id.creditContainer)?.isShown == true }
        press(main.findViewById(R.id.creditContainer))
        val loans = Robolectric.buildActivity(LoansActivity::class.java, awaitStarted(LoansActivity::class.java)).setup().get()
        await { loans.findViewById<RecyclerView>(R.id.itemsRecycler).childCount > 0 }
        save(loans, "loans")
        // The loan is picked: its graph opens with the schedule's months.
        press(loans.findViewById(R.id.graphOption))
        val graph = Robolectric.buildActivity(LoanGraphActivity::class.java, shadowOf(loans).nextStartedActivity).setup().get()
        await { (graph.findViewById<RecyclerView>(R.id.loanGraphRecycler).adapter?.itemCount ?: 0) > 0 }
        save(graph, "loan-graph")
        assertEquals(12, graph.findViewById<RecyclerView>(R.id.loanGraphRecycler).adapter!!.itemCount)
        // The months that the 3 000 000.00 repaid covers (the first three) are marked paid, the fourth not.
        val rows = graph.findViewById<RecyclerView>(R.id.loanGraphRecycler)
        await { rows.childCount > 3 }
        assertEquals(listOf(true, true, true, false), (0..3).map {
            (rows.getChildAt(it).findViewById<View>(R.id.loanGraphHeader).background as ColorDrawable).color == app.getColor(R.color.loan_fact_background)
        })
        // Pay: the loan's provider opens with the loan's number; the repayment type is chosen, the amount paid from the card.
        press(loans.findViewById(R.id.menuPayOption))
        val pay = Robolectric.buildActivity(IpakComposeActivity::class.java, shadowOf(loans).nextStartedActivity).setup().get()
        val before = bank.server.balance("501")
        await { nodes(pay).any { it.text() == "Loan repayment" } }
        save(pay, "loan-pay")
        tapExactly(pay, app.getString(R.string.choose) + " " + app.getString(R.string.repayment_type).lowercase())
        tapExactly(pay, app.getString(R.string.repayment_by_graph))
        save(pay, "loan-pay-type")
        tapExactly(pay, app.getString(R.string.pay))
        await { nodes(pay).any { it.config.contains(SemanticsProperties.EditableText) } }
        save(pay, "loan-pay-amount")
        // The top card's details button (shown, enabled, with a size) opens the loan's details, and those its
        // schedule, the stand-in's graph rows from the month after the loan's start; back to the payment.
        val details = nodes(pay).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(app.getString(R.string.details)) == true }
        assertTrue(details.config.contains(SemanticsActions.OnClick) && !details.config.contains(SemanticsProperties.Disabled) && details.boundsInRoot.width > 0)
        details.config[SemanticsActions.OnClick].action!!.invoke()
        await { enabled(pay, app.getString(R.string.loan_graph)) != null }
        save(pay, "loan-pay-details")
        tap(pay, app.getString(R.string.loan_graph))
        await { nodes(pay).any { it.text()?.contains("2026-07-01") == true } }
        save(pay, "loan-pay-graph")
        pay.onBackPressedDispatcher.onBackPressed()
        await { nodes(pay).any { it.config.contains(SemanticsProperties.EditableText) } }
        setText(nodes(pay).first { it.config.contains(SemanticsProperties.EditableText) }, "1000")
        val go = app.getString(R.string.go_to_payment)
        await { enabled(pay, go) != null }
        tap(pay, go)
        val confirm = app.getString(R.string.confirm)
        await { enabled(pay, confirm) != null }
        save(pay, "loan-pay-confirm")
        tap(pay, confirm)
        // A wrong code first, which pays nothing; then the SMS code the stand-in sent is typed into the code screen.
        await { nodes(pay).any { it.config.contains(SemanticsActions.SetText) } }
        val done = app.getString(R.string.otp_screen_continue_button_title)
        val code = bank.server.lastOtp("901234567")
        setText(nodes(pay).first { it.config.contains(SemanticsActions.SetText) }, if (code == "111111") "222222" else "111111")
        await(rounds = 40) { enabled(pay, done) != null }
        if (enabled(pay, done) != null) tap(pay, done)
        await(rounds = 40) { false }
        save(pay, "loan-pay-wrong-code")
        assertEquals(before, bank.server.balance("501"))
        setText(nodes(pay).first { it.config.contains(SemanticsActions.SetText) }, code)
        await { bank.server.balance("501") != before || enabled(pay, done) != null }
        if (bank.server.balance("501") == before) tap(pay, done)
        await { bank.server.balance("501") != before }
        save(pay, "loan-paid")

        assertEquals(before - 100_000, bank.server.balance("501"))
        val principal = runBlocking {
            bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
            bank.myHome.getLoansInfo(LoanInfoRequest(4101, "00444")).data!!.items!!.first { it.id == "principal_balance" }.value
        }
        assertEquals(900_000_000L - 100_000, principal)
    }

    @Test
    fun expressSendMakesACodeThatReceiveTakes() {
        cardList()
        val send = Robolectric.buildActivity(ExpressActivity::class.java).setup().get()
        await { (send.findViewById<RecyclerView>(R.id.itemsRecycler)?.childCount ?: 0) > 0 }
        send.findViewById<View>(R.id.expressAmount).findViewById<EditText>(R.id.ipakInputText).setText("1000")
        save(send, "express-send")
        val sender = bank.server.balance("501")
        press(send.findViewById(R.id.toolbarActionButtonContainer))
        await { fragments(send).any { it.childFragmentManager.fragments.any { d -> d is IpakDialog } } }
        val fragment = fragments(send).first { it.childFragmentManager.fragments.any { d -> d is IpakDialog } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<IpakDialog>().single()
        dialog.requireView().findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(bank.server.lastOtp("901234567"))
        press(dialog.requireView().findViewById(R.id.dialogPositiveButton))
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.dialogButton) != null }
        press(ShadowDialog.getLatestDialog().findViewById(R.id.dialogButton))
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(sender - 100_000, bank.server.balance("501"))

        val receive = Robolectric.buildActivity(ExpressActivity::class.java, Intent(app, ExpressActivity::class.java).putExtra("express_transfer_item", true)).setup().get()
        await { false }
        val receiving = fragments(receive).first { it.view?.findViewById<View>(R.id.expressReceiveCodeInput)?.isShown == true }
        receiving.requireView().findViewById<View>(R.id.expressReceiveCodeInput).findViewById<EditText>(R.id.ipakInputText).setText(shared.substringAfterLast("/"))
        pick(receiving, receiving.requireView().findViewById(R.id.cardBlock), "502", receive, "express-receive-sheet")
        // The code's transfer is shown: who sent it and how much.
        val info = receiving.requireView().findViewById<TextView>(R.id.expressInfo)
        await { info.isShown }
        save(receive, "express-receive")
        assertTrue(info.text.toString(), Regex(".+ sent you 1\\D?000\\.00 UZS").matches(info.text))
        val receiver = bank.server.balance("502")
        press(receive.findViewById(R.id.toolbarActionButtonContainer))
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.dialogTitle) != null }
        save(receive, "express-received")
        assertEquals(receiver + 100_000, bank.server.balance("502"))
        assertEquals(app.getString(R.string.express_transfer_successful),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogTitle).text.toString())
    }

    @Test
    fun accountStatementIsShownFromTheAccountsScreen() {
        // An operation of the account: a transfer from it to the user's card, through the app's client.
        transferToCard502(from = "801")
        val accounts = Robolectric.buildActivity(AccountsActivity::class.java).setup().get()
        await { accounts.findViewById<TextView>(R.id.accountNumber) != null }
        press(clickable(accounts.findViewById(R.id.historyButton))!!)
        val statement = Robolectric.buildActivity(StatementActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val rows = statement.findViewById<RecyclerView>(R.id.recyclerStatement)
        await { rows.childCount > 0 }
        save(statement, "account-statement")

        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun historyDetailsSetTheOperationsCategory() {
        // An operation to list: a transfer between the user's cards, through the app's client.
        transferToCard502(from = "501")
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listHistory)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.textName) != null }
        await { row() != null }
        save(history, "history")

        // The operation's details offer its category: the choice of categories sets it at the bank.
        press(row()!!)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val details = ShadowDialog.getLatestDialog()
        save(history, "history-details")
        press(details.findViewById(R.id.categoryName))
        val categories = Robolectric.buildActivity(AddCategoryAndColorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val rows = categories.findViewById<RecyclerView>(R.id.list)
        await { rows.childCount > 0 }
        save(categories, "history-category")
        press(clickable(rows.getChildAt(0))!!)
        await { categories.isFinishing }
        assertTrue(categories.isFinishing)
    }

    @Test
    fun historyPdfIsWrittenAndOpenedFromItsSnackbar() {
        transferToCard502(from = "501")
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listHistory)
        await { list.childCount > 0 }
        press(history.findViewById(R.id.toolbarActionButton))
        val open = history.getString(R.string.open)
        fun action(view: View = history.window.decorView): View? = if ((view as? TextView)?.text.toString().equals(open, true)) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { action(group.getChildAt(it)) } }
        await { action() != null }
        save(history, "history-pdf")

        // The file written holds a PDF; the snackbar's Open hands it to a PDF viewer.
        val pdf = java.io.File(history.cacheDir, "Ipak/history").listFiles()!!.single()
        assertEquals("%PDF", pdf.readBytes().copyOf(4).decodeToString())
        press(action()!!)
        assertEquals("application/pdf", shadowOf(app).nextStartedActivity.type)
    }

    @Test
    fun widgetSettingsSavedWithMyCardsDraggedUpAndWithoutTheTransactionHistory() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.widgetRecyclerView)
        await { (list?.adapter?.itemCount ?: 0) > 1 }
        val settings = Robolectric.buildActivity(MainWidgetSettingActivity::class.java).setup().get()
        val active = settings.findViewById<RecyclerView>(R.id.rvDragDrop)
        val history = app.getString(R.string.transaction_history)
        fun row(name: String = history) = (0 until active.childCount).map { active.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name).text == name }
        await { row() != null }
        // A finger holds My cards until the long press picks it up and drags it up past history and favourites.
        val cards = row(app.getString(R.string.my_cards))!!
        val at = IntArray(2).also { cards.getLocationInWindow(it) }
        val down = android.os.SystemClock.uptimeMillis()
        fun finger(action: Int, dy: Float) = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
            at[0] + cards.width / 2f, at[1] + cards.height / 2f + dy, 0).let { settings.dispatchTouchEvent(it); it.recycle() }
        finger(android.view.MotionEvent.ACTION_DOWN, 0f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        for (i in 1..10) { finger(android.view.MotionEvent.ACTION_MOVE, -cards.height * 2.5f * i / 10); await(rounds = 10) { false } }
        finger(android.view.MotionEvent.ACTION_UP, -cards.height * 2.5f)
        await(rounds = 20) { false }
        save(settings, "widget-settings-dragged")
        press(row()!!.findViewById(R.id.parentContainer))
        press(clickable(settings.findViewById(R.id.saveButton))!!)
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<IpakDialog2>().single()
        press(clickable(dialog.requireView().findViewById(R.id.positiveButton))!!)
        await { settings.isFinishing }
        // The home list takes the saved widgets without the history, laid out as they come.
        await { false }
        save(main, "home-without-history")
        assertTrue((list.adapter as HomeWidgetMainAdapter).currentList.none { it is HomeWidgetScreenState.HistoryModelState })
        // A new start lays the home out in the saved order: My cards above the favourites.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.widgetRecyclerView)
        await { (again?.adapter?.itemCount ?: 0) > 1 }
        val widgets = (again.adapter as HomeWidgetMainAdapter).currentList
        assertTrue(widgets.indexOfFirst { it is HomeWidgetScreenState.CardsState } < widgets.indexOfFirst { it is HomeWidgetScreenState.FavoriteState })
    }

    @Test
    fun cardListAndInternationalTransfersShowTheirRows() {
        val screen = Robolectric.buildActivity(CardsNewActivity::class.java).create()
        // The user's cards load before the "All" tab is built and collects them (a slow first draw, a tab built again).
        Thread.sleep(3000)
        val cards = screen.start().postCreate(null).resume().visible().get()
        val user = listOf("5678", "9876", "0503", "0504", "0505")
        await { cardNumbers(cards).map { it.takeLast(4) }.containsAll(user) }
        save(cards, "card-list")
        val transfers = Robolectric.buildActivity(GlobalTransfersActivity::class.java).setup().get()
        await { false }
        save(transfers, "international-transfers")

        // The user's five cards, drawn with their numbers in the list of the "All" tab.
        assertEquals(user.toSet(), cardNumbers(cards).map { it.takeLast(4) }.take(5).toSet())
        assertEquals(2, transfers.findViewById<RecyclerView>(R.id.recyclerView)!!.childCount)
    }

    @Test
    fun accountRowsOfTheItemPickerShowTheAccount() {
        val accounts = Robolectric.buildActivity(AccountsActivity::class.java).setup().get()
        await { accounts.findViewById<TextView>(R.id.accountNumber) != null }
        save(accounts, "accounts")

        assertEquals("20206000900001001001", accounts.findViewById<TextView>(R.id.accountNumber)!!.text.toString())
        // The toolbar's order button opens the account order.
        press(accounts.findViewById(R.id.toolbarActionButton))
        assertEquals(OrderAccountActivity::class.java.name, shadowOf(accounts).nextStartedActivity.component!!.className)
    }

    @Test
    fun sumAccountPaysByBankDetailsToAnotherUsersAccountWithItsSmsCode() {
        // The sum account's Transfer opens the transfer by bank details (categories.json's "pmo" item).
        val accounts = Robolectric.buildActivity(AccountsActivity::class.java).setup().get()
        await { accounts.findViewById<TextView>(R.id.accountNumber) != null }
        press(clickable(accounts.findViewById(R.id.transferOption))!!)
        val pay = Robolectric.buildActivity(IpakComposeActivity::class.java, awaitStarted(IpakComposeActivity::class.java)).setup().get()
        fun fields() = nodes(pay).filter { it.config.contains(SemanticsActions.SetText) }
        await { fields().size >= 3 }
        save(pay, "bank-details")
        // The receiver's MFO and account (Dilnoza's sum account), whose name the bank looks up; the purpose.
        setText(fields()[0], "00444")
        setText(fields()[1], "20208000900001002001")
        val next = app.getString(R.string.move_to_transfer)
        await { enabled(pay, next) != null }
        // The receiver is named as the bank names the account's holder (seed.json's Dilnoza).
        val shown = fields().map { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        assertTrue("$shown", "Dilnoza Yusupova" in shown)
        setText(fields().last(), "Payment for services")
        save(pay, "bank-details-filled")
        tap(pay, next)
        // The payment screen: the amount from the account, then its confirmation and the SMS code.
        val send = app.getString(R.string.transfer3)
        await { nodes(pay).any { it.text() == send } }
        val (from, to) = bank.server.balance("801") to bank.server.balance("802")
        setText(fields().last(), "50000")
        await { enabled(pay, send) != null }
        save(pay, "bank-details-amount")
        tap(pay, send)
        val confirm = app.getString(R.string.confirm)
        await { enabled(pay, confirm) != null }
        save(pay, "bank-details-confirm")
        tap(pay, confirm)
        await { fields().isNotEmpty() }
        setText(fields().first(), bank.server.lastOtp("901234567"))
        val done = app.getString(R.string.otp_screen_continue_button_title)
        await { bank.server.balance("802") != to || enabled(pay, done) != null }
        if (bank.server.balance("802") == to) tap(pay, done)
        await { bank.server.balance("802") != to }
        save(pay, "bank-details-sent")

        assertEquals(from - 5_000_000, bank.server.balance("801"))
        assertEquals(to + 5_000_000, bank.server.balance("802"))
    }

    @Test
    fun cardToCardSourcePagesFillTheirPager() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager2(ContextThemeWrapper(activity, R.style.AppTheme))
        activity.setContentView(pager)
        val adapter = PaymentsAdapter()
        pager.adapter = adapter
        adapter.submitList(listOf(PaymentItem.Wallet("20206000", "00873", "w1", "Wallet", 100_000L, "UZS", null, null, null)))
        await { false }

        assertEquals("UZS", pager.findViewById<TextView>(R.id.cardCurrency)!!.text.toString())
    }

    @Test
    fun cardToCardIsMadeFromTheChosenSourceWithItsSmsCode() {
        cardList()
        val before = bank.server.balance("502")
        val receiverBefore = bank.server.balance("601")
        val screen = Robolectric.buildActivity(TransferToCardActivity::class.java).setup().get()
        await { fragments(screen).any { it is LocalCardTransferFragment && it.view != null } }
        val fragment = fragments(screen).filterIsInstance<LocalCardTransferFragment>().first()
        val view = fragment.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        await { (pager.adapter?.itemCount ?: 0) > 0 }
        // The user's four UZS cards and the wallet, from the phone's cards and wallets.
        val sources = (pager.adapter as PaymentsAdapter).currentList
        assertEquals(5, sources.size)
        // The Humo card is swiped to, the receiver is another user's card, the amount is typed.
        await { false }
        pager.setCurrentItem(sources.indexOfFirst { it.id == "502" }, false)
        view.findViewById<View>(R.id.inputCardPhoneNumber).findViewById<EditText>(R.id.editText).setText("8600310498761238")
        payAThousand(screen, view, "card-to-card") { bank.server.balance("502") != before }

        // The receiver gets the amount; the source pays it and the commission.
        assertTrue(bank.server.balance("502") <= before - 100_000)
        assertEquals(receiverBefore + 100_000, bank.server.balance("601"))
    }

    @Test
    fun cardToCardTransferIsRepeatedFromTheHistory() {
        cardList()
        transferToCard502(from = "501")
        val before = bank.server.balance("502")
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listHistory)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.textName) != null }
        await { row() != null }
        press(row()!!)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        press(ShadowDialog.getLatestDialog().findViewById(R.id.repeatContainer))
        // The form opens with the history's masked number, by which card/holder/ finds the card; sent again with the code.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == TransferToCardActivity::class.java.name }
        val screen = Robolectric.buildActivity(TransferToCardActivity::class.java, started).setup().get()
        await { fragments(screen).any { it is LocalCardTransferFragment && it.view != null } }
        payAThousand(screen, fragments(screen).filterIsInstance<LocalCardTransferFragment>().first().requireView(), "repeat") {
            bank.server.balance("502") != before
        }
        assertEquals(before + 100_000, bank.server.balance("502"))
    }

    @Test
    fun smsInfoIsTurnedOffWithItsRedButtonWhoseWordIsSeen() {
        val intent = Intent(app, SmsInfoActivity::class.java).putExtra("visa", 503L)
        val screen = Robolectric.buildActivity(SmsInfoActivity::class.java, intent).setup().get()
        val on = app.getString(R.string.connect_to_the_service)
        val off = app.getString(R.string.turn_off_service)
        await { nodes(screen).any { it.text() == on } }
        tapExactly(screen, on)
        await { nodes(screen).any { it.text() == off } }
        save(screen, "sms-info-on")
        // The word is drawn in a colour of its own on the red button: the white of its letters across the button's middle.
        val bounds = nodes(screen).first { it.text() == off }.boundsInWindow
        val drawn = BitmapFactory.decodeFile("target/screens/jobs/sms-info-on.png")
        assertTrue((bounds.left.toInt() until bounds.right.toInt()).any { Color.green(drawn.getPixel(it, bounds.center.y.toInt())) > 200 })
        tapExactly(screen, off)
        await { nodes(screen).any { it.text() == on } }
        assertTrue(nodes(screen).any { it.text() == on })
    }

    @Test
    fun cashByQrScanButtonOpensTheScannerWhoseQrStartsTheSession() {
        cardList()
        val screen = Robolectric.buildActivity(CashByQrActivity::class.java).setup().get()
        val nav = fragments(screen).filterIsInstance<NavHostFragment>().single().navController
        await { screen.findViewById<View>(R.id.scanButton)?.isShown == true }
        press(button(screen.findViewById(R.id.scanButton)))
        await { nav.currentDestination?.id == R.id.cashByQrScanFragment }
        save(screen, "cash-by-qr-scanner")
        assertEquals(R.id.cashByQrScanFragment, nav.currentDestination?.id)

        // The camera is a device that can't run here: what its QR analyzer hands back on a read ATM code
        // (CashByQrScanFragment.startCamera) is handed back the same way.
        nav.previousBackStackEntry!!.savedStateHandle["atmId"] = Bundle().apply { putString("atmId", "ATM-0101") }
        nav.popBackStack()
        await { nav.currentDestination?.id == R.id.cashByQrConfirmFragment }
        save(screen, "cash-by-qr-session")
        assertEquals(R.id.cashByQrConfirmFragment, nav.currentDestination?.id)
    }

    @Test
    fun cashByQrScanButtonWithNoCardsOnThePhoneShowsTheNoCardDialog() {
        // The card list has not been opened: the phone keeps no card.
        val screen = Robolectric.buildActivity(CashByQrActivity::class.java).setup().get()
        val nav = fragments(screen).filterIsInstance<NavHostFragment>().single().navController
        await { screen.findViewById<View>(R.id.scanButton)?.isShown == true }
        press(button(screen.findViewById(R.id.scanButton)))
        await { fragments(screen).any { it is OpenCardDialog && it.view != null } }
        val dialog = fragments(screen).filterIsInstance<OpenCardDialog>().single()
        assertEquals(app.getString(R.string.cbqr_no_available_cards), dialog.requireView().findViewById<TextView>(R.id.title).text.toString())
        assertTrue(dialog.requireView().findViewById<View>(R.id.button1).isShown)
        assertEquals(R.id.cashByQrFragment, nav.currentDestination?.id)
    }

    @Test
    fun visaDirectOpensItsFirstStepAndSendsByPhoneToTurkeyAfterANumberNoCardStandsBehind() {
        cardList()
        val before = bank.server.balance("503")
        // As the transfers tab opens it once its terms are agreed.
        val intent = Intent(app, VisaUpTransfersActivity::class.java)
            .putExtra("international_transfer_type", VisaTransfers.VISA_DIRECT as Serializable)
        val visa = Robolectric.buildActivity(VisaUpTransfersActivity::class.java, intent).setup().get()
        press(visaStep(visa, R.id.visaDirectFragment).requireView().findViewById(R.id.sendPhoneButton))

        // By phone: Turkey picked by its flag in the phone field's sheet of countries takes Turkey's mask, 90 ### ### ## ##.
        val byPhone = visaStep(visa, R.id.visaAliasRecipientInfoFragment) as VisaAliasRecipientInfoFragment
        val phone = byPhone.requireView().findViewById<IpakPhoneFormatter>(R.id.phoneInput)
        await { byPhone.viewModel.countriesListState.value.isNotEmpty() }
        press(phone.findViewById(R.id.flag_container))
        fun turkey() = fragments(visa).filterIsInstance<VisaDirectCountriesDialog>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            ?.let { list -> (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<View>(R.id.contentLayout).contentDescription == "Turkey" } }
        await { turkey() != null }
        leaveAndReturn(visa) // with the list open, the saved state parcels
        press(turkey()!!)
        val check = byPhone.requireView().findViewById<View>(R.id.checkNumberButton).findViewById<TextView>(R.id.ipakButton)
        fun typeNumber(digits: String) = phone.binding.editText.setText(digits).also { await { check.isEnabled } }
        typeNumber("5321234567")
        save(visa, "visa-direct-by-phone-turkey")
        assertEquals(listOf("532 123 45 67", "+90 532 123 45 67", "true"), listOf(phone.binding.editText.text.toString(), phone.text, check.isEnabled.toString()))

        // Cleared by the field's clear button (shown while it has focus and text): Check number is disabled on the empty field.
        press(phone.findViewById(R.id.clearButton))
        assertEquals(listOf("", "false"), listOf(phone.binding.editText.text.toString(), check.isEnabled.toString()))

        // John Smith's 532 123 45 67: his names and "Turkey, First Bank"; the button goes on to the amount step.
        fun checked(surname: String) {
            press(check)
            await { check.text == app.getString(R.string.zk_specify_amount) && check.isEnabled }
            assertShown(byPhone.requireView(), listOf("John", surname, "Turkey, First Bank"))
        }
        typeNumber("5321234567")
        checked("Smith")
        save(visa, "visa-direct-by-phone-john")

        // Its last digit deleted, as a user deletes it: the names and the line go, the button is disabled and reads
        // Check number again; 3 typed (532 123 45 63, a number no Visa card stands behind): Check number, enabled.
        val field = phone.binding.editText
        fun backspace() = field.text!!.let { it.delete(it.length - 1, it.length) }
        fun state() = listOf(check.text.toString(), check.isEnabled.toString()) +
            shownTexts(byPhone.requireView()).filter { it in listOf("John", "Smith", "Turkey, First Bank") }
        backspace()
        await { state() == listOf(app.getString(R.string.check_number), "false") }
        save(visa, "visa-direct-by-phone-digit-deleted")
        assertEquals(listOf(app.getString(R.string.check_number), "false"), state())
        field.append("3")
        await { check.isEnabled }
        assertEquals(listOf(app.getString(R.string.check_number), "true"), state())
        // The stand-in's refusal shown, nothing sent.
        press(check)
        await { refusal(visa) != null }
        assertEquals("Receiver card not found", refusal(visa)!!.errorMessage.text.toString())
        press(refusal(visa)!!.cancelBtn)
        assertEquals(before, bank.server.balance("503"))

        // Back to 532 123 45 67: checked again (the surname field, which takes capitals since the first check, reads
        // SMITH), on to the amount step.
        backspace()
        field.append("7")
        checked("SMITH")
        press(check)

        // 20 USD from Visa 503, a wrong code first: 503 falls by the total the calculation showed, John's card has it.
        val total = sendFromVisa503(visa, "20", "visa-direct-by-phone", wrongCodeFirst = true)
        assertEquals(before - total.filter(Char::isDigit).toLong(), bank.server.balance("503"))
        assertEquals(listOf("4111111111111111 John Smith"), standInReceivers("vd").map { "${it.cardNumber} ${it.firstName} ${it.lastName}" })
    }

    @Test
    fun koronaIsSentFromTheCardWithTheSmsCode() {
        cardList()
        val before = bank.server.balance("503")
        // The country, then its city; 10 USD from the dollar card; back from the review to the calculation, 20 USD, its fee
        // 1 USD.
        assertEquals("korona_pay_success_fragment", sendAbroad("korona", R.id.koronaSend, "Russia", "Moscow"))
        assertEquals(before - 2_100, bank.server.balance("503"))
    }

    @Test
    fun westernUnionIsSentFromTheCardWithTheSmsCode() {
        cardList()
        val before = bank.server.balance("503")
        // Its terms accepted, the country, the region, its city; 100 USD, its fee 3 USD less promo code WUNEW's 2 USD; back
        // from the receiver step to the calculation, 50 USD, its fee 1 USD with WUNEW; the code step left once by back, its
        // transfer cancelled.
        assertEquals("korona_pay_success_fragment", sendAbroad("western_union", R.id.westernSend, "Russia", "Moscow", "Zelenograd"))
        assertEquals(before - 5_100, bank.server.balance("503"))
    }

    @Test
    fun sentKoronaTransferReadsAsSentAndIsRefundedToTheCardWithTheSmsCode() {
        cardList()
        // 100 USD sent to Russia from the sum card through the app's client (koronaIsSentFromTheCardWithTheSmsCode sends by the screens).
        bank.tokenStorage.setToken(runBlocking { bank.signIn() }.tokenData.mapToTokenPair())
        val korona = bank.authorized.create(KoronaService::class.java)
        val id = runBlocking {
            korona.createTransfer(KoronaPayCreateTransferRequest(country = "RU", lastName = "Ivanov", firstName = "Ivan", source = "501",
                sourceType = "card", payAmount = "10000", currency = "RUB"), "korona").body()!!.data!!.id.also {
                korona.preConfirmTransfer(KoronaPayTransferRequest(it, "501", "card"), "korona")
                korona.confirmTransfer(KoronaPayTransferRequest(it, verificationCode = bank.server.lastOtp("901234567")), "korona")
            }
        }
        val before = bank.server.balance("501")
        val intent = Intent(app, InternationalPaymentsActivity::class.java).putExtra("international_transfer_type", "korona")
        val screen = Robolectric.buildActivity(InternationalPaymentsActivity::class.java, intent).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        fun step(label: String): androidx.fragment.app.Fragment {
            await { host.navController.currentDestination?.label == label && host.childFragmentManager.primaryNavigationFragment?.view != null }
            save(screen, "korona-refund-$label")
            assertEquals(label, host.navController.currentDestination?.label)
            return host.childFragmentManager.primaryNavigationFragment!!
        }
        fun next(fragment: androidx.fragment.app.Fragment) = fragment.requireView().findViewById<View>(R.id.nextButton).findViewById<TextView>(R.id.ipakButton)
        await { false }
        press(clickable(screen.findViewById(R.id.historyButton))!!)
        // The history lists the transfer as sent, and its details offer the refund.
        val list = step("korona_pay_main_fragment").requireView().findViewById<RecyclerView>(R.id.transfersRecyclerView)
        await { list.childCount > 0 }
        assertEquals(app.getString(R.string.zk_filter_send), list.getChildAt(0).findViewById<TextView>(R.id.stateTextView).text.toString())
        press(list.getChildAt(0))
        val details = step("korona_pay_history_info_fragment")
        await { details.requireView().findViewById<View>(R.id.refundButton).isShown }
        press(details.requireView().findViewById(R.id.refundButton))
        await { details.childFragmentManager.fragments.any { it is IpakDialog2 && it.view != null } }
        press(clickable(details.childFragmentManager.fragments.filterIsInstance<IpakDialog2>().single().requireView().findViewById(R.id.positiveButton))!!)
        // The refund's rows: 100 USD back at the buying course, 12,650.00 sum, to the sum card.
        val refund = step("korona_pay_refund_fragment")
        await { next(refund).isEnabled }
        assertEquals(listOf("100.00 USD", "1 USD = 12 650.00 UZS", "1 265 000.00 UZS"),
            listOf(R.id.amountTextView, R.id.courseTextView, R.id.finalAmountTextView).map { refund.requireView().findViewById<TextView>(it).text.toString() })
        press(next(refund))
        confirmWithTheSmsCode(::step)
        assertEquals(before + 10_000 * 12_650L, bank.server.balance("501"))
        assertEquals("reversed", runBlocking { korona.transferState(KoronaPayTransferRequest(id), "korona").body()!!.data!!.status })
    }

    @Test
    fun westernUnionsReceivedTransferReadsAsReceivedAndASentOneTakesANewReceiverWithTheSmsCode() {
        cardList()
        // 250 USD received (international.json's incoming transfer) and 100 USD sent to Russia, through the app's client.
        bank.tokenStorage.setToken(runBlocking { bank.signIn() }.tokenData.mapToTokenPair())
        val wu = bank.authorized.create(KoronaService::class.java)
        runBlocking {
            val received = wu.getWesternUnionTransfer(SearchTransferRequest(country = 1, mtcn = 1234567890, amount = 25000, source = "501",
                sourceType = "card")).body()!!.data!!.id.toString()
            wu.wuReceivePreConfirm(KoronaPayTransferRequest(received))
            wu.wuReceiveConfirm(KoronaPayTransferRequest(received, verificationCode = bank.server.lastOtp("901234567")))
            val sent = wu.createTransfer(KoronaPayCreateTransferRequest(country = "RU", lastName = "Ivanov", firstName = "Ivan",
                middleName = "Petrovich", source = "501", sourceType = "card", payAmount = "10000", currency = "RUB"), "wu").body()!!.data!!.id
            wu.preConfirmTransfer(KoronaPayTransferRequest(sent, "501", "card"), "wu")
            wu.confirmTransfer(KoronaPayTransferRequest(sent, verificationCode = bank.server.lastOtp("901234567")), "wu")
        }
        val intent = Intent(app, InternationalPaymentsActivity::class.java).putExtra("international_transfer_type", "western_union")
        val screen = Robolectric.buildActivity(InternationalPaymentsActivity::class.java, intent).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        fun step(label: String): androidx.fragment.app.Fragment {
            await { host.navController.currentDestination?.label == label && host.childFragmentManager.primaryNavigationFragment?.view != null }
            save(screen, "wu-modify-$label")
            assertEquals(label, host.navController.currentDestination?.label)
            return host.childFragmentManager.primaryNavigationFragment!!
        }
        await { false }
        press(clickable(screen.findViewById(R.id.historyButton))!!)
        // The Received tab (the first) reads the received transfer as received, from its sender.
        val tabs = step("western_union_history_tab_fragment")
        fun list(type: Int) = tabs.childFragmentManager.fragments.filterIsInstance<WesternUnionHistoryFragment>()
            .single { it.requireArguments().getInt("history_item_type") == type }.requireView().findViewById<RecyclerView>(R.id.transfersRecyclerView)
        await { list(1).childCount > 0 }
        val received = list(1).getChildAt(0)
        assertEquals(listOf(app.getString(R.string.zk_filter_received), "Ivan Petrov"),
            listOf(R.id.stateTextView, R.id.fioTextView).map { received.findViewById<TextView>(it).text.toString().trim() })
        // The Sent tab's transfer: its receiver's name, edited, asks whether to change it; the form opens with the name.
        press(tabs.requireView().findViewById<TabLayout>(R.id.tabView).getTabAt(1)!!.view)
        await { list(2).childCount > 0 }
        press(clickable(list(2).getChildAt(0))!!)
        val details = step("korona_pay_history_info_fragment").requireView().findViewById<RecyclerView>(R.id.detailRecyclerView)
        fun name() = (0 until details.childCount).map(details::getChildAt)
            .firstOrNull { it.findViewById<TextView>(R.id.keyTextView)?.text == app.getString(R.string.zk_receivers_full_name) }
        await { name() != null }
        press(name()!!.findViewById(R.id.copyTransferNumberIcon))
        val asked = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        await { asked.fragments.any { it is IpakDialog2 && it.view != null } }
        press(clickable(asked.fragments.filterIsInstance<IpakDialog2>().single().requireView().findViewById(R.id.positiveButton))!!)
        val form = step("western_union_recipient_fragment").requireView()
        fun input(id: Int) = form.findViewById<View>(id).findViewById<EditText>(R.id.ipakInputText)
        await { input(R.id.firstNameInput).text.isNotEmpty() }
        assertEquals(listOf("IVANOV", "IVAN", "PETROVICH"), listOf(R.id.secondNameInput, R.id.firstNameInput, R.id.thirdNameInput).map { input(it).text.toString() })
        input(R.id.secondNameInput).setText("Sidorov")
        press(form.findViewById<View>(R.id.nextButton).findViewById(R.id.ipakButton))
        // Saved with the SMS code: the new receiver is kept at the stand-in.
        val confirm = step("korona_pay_confirm_fragment").requireView()
        await { confirm.findViewById<TextView>(R.id.smsInfoTextView).text.isNotEmpty() }
        typeCode(confirm, bank.server.lastOtp("901234567"))
        val next = confirm.findViewById<View>(R.id.nextButton).findViewById<TextView>(R.id.ipakButton)
        await { next.isEnabled }
        press(next)
        step("western_union_history_tab_fragment")
        val kept = runBlocking { wu.getTransferHistory(KoronaPayListRequest(), "wu").body()!!.data!!.single().kpExtraItem }
        assertEquals("SIDOROV" to "IVAN", kept?.lastName?.uppercase() to kept?.firstName?.uppercase())
    }

    @Test
    fun homeHistoryShowsTheCashWithdrawnByQr() {
        // 100,000 sum and its fee of 1,000 sum withdrawn at an ATM through the app's client.
        bank.tokenStorage.setToken(runBlocking { bank.signIn() }.tokenData.mapToTokenPair())
        val cash = bank.authorized.create(CashByQrService::class.java)
        runBlocking {
            val id = cash.startSession(CashByQrStartSessionRequest("ATM-0101")).body()!!.data!!.id
            cash.createTransfer(CashByQrCreateTransferRequest("501", "card", 10_000_000, "UZS", id))
            cash.preConfirmTransfer(CashByQrOtpCheckRequest(id))
            cash.confirmTransfer(CashByQrOtpCheckRequest(id, bank.server.lastOtp("901234567")))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.widgetRecyclerView)
        fun history() = (list.adapter as HomeWidgetMainAdapter).currentList.indexOfFirst { it is HomeWidgetScreenState.HistoryModelState }
        await { list.adapter != null && history() >= 0 }
        list.scrollToPosition(history())
        fun row(view: View = list): View? = if (view.findViewById<TextView>(R.id.categoryTv)?.text == app.getString(R.string.cash_withdrawal_by_qr)
            && view.findViewById<View>(R.id.amountTv) != null) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        await { row() != null }
        save(main, "home-history-cash-by-qr")
        assertEquals("101 000.00 UZS", row()!!.let { it.findViewById<TextView>(R.id.amountTv).text.toString() + " " + it.findViewById<TextView>(R.id.currencyTv).text })
        // The row's sheet shows cash by QR's own buttons, whose Repeat opens cash by QR.
        press(generateSequence(row()!!.findViewById<View>(R.id.categoryTv)) { it.parent as? View }.first { it.hasOnClickListeners() })
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        save(main, "home-history-cash-by-qr-sheet")
        press(ShadowDialog.getLatestDialog().findViewById(R.id.cbqrRepeatButton))
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == CashByQrActivity::class.java.name })
    }

    @Test
    fun ratesWidgetRowsNameTheirCurrency() {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(RatesWidget::class.java, R.layout.rates_widget_layout)
        fun text(view: Int) = manager.getViewFor(id).findViewById<TextView>(view).text.toString()
        await { text(R.id.centralBankCourseEur).isNotEmpty() }
        assertEquals(listOf("1 USD", "1 EUR"), listOf(text(R.id.oneUsd), text(R.id.oneEur)))
    }

    /**
     * Starts a transfer of the type, picks each place from the list its row opens, presses Next, and goes on through
     * the amount, the receiver, (Korona's) transfer rows and the SMS code: the step reached.
     */
    private fun sendAbroad(type: String, send: Int, vararg places: String): CharSequence? {
        val intent = Intent(app, InternationalPaymentsActivity::class.java).putExtra("international_transfer_type", type)
        val screen = Robolectric.buildActivity(InternationalPaymentsActivity::class.java, intent).setup().get()
        val nav = (screen.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController
        await { screen.findViewById<View>(send)?.isShown == true }
        press(clickable(screen.findViewById(send))!!)
        if (type == "western_union") {
            await { fragments(screen).any { it is IpakWesternSpecialDialog } }
            press(clickable(fragments(screen).filterIsInstance<IpakWesternSpecialDialog>().single().requireView().findViewById(R.id.acceptButton))!!)
        }
        await { nav.currentDestination?.label == "korona_pay_country_fragment" }
        places.zip(listOf(R.id.countryCardView, R.id.stateCardView, R.id.cityCardView)).forEach { (place, row) ->
            press(clickable(screen.findViewById(row))!!)
            fun item() = screen.findViewById<RecyclerView>(R.id.listRecyclerView)?.let { list -> (0 until list.childCount)
                .map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.name).text == place } }
            await { item() != null }
            press(item()!!)
            await { nav.currentDestination?.label == "korona_pay_country_fragment" }
        }
        save(screen, "$type-country")
        press(clickable(screen.findViewById(R.id.nextButton))!!)
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        fun step(label: String): androidx.fragment.app.Fragment {
            await { nav.currentDestination?.label == label && host.childFragmentManager.primaryNavigationFragment?.view != null }
            save(screen, "$type-$label")
            assertEquals(label, nav.currentDestination?.label)
            return host.childFragmentManager.primaryNavigationFragment!!
        }
        fun View.typeInto(input: Int, text: String) = findViewById<View>(input).findViewById<EditText>(R.id.ipakInputText).setText(text)
        fun button(fragment: androidx.fragment.app.Fragment) = fragment.requireView().findViewById<View>(R.id.nextButton).findViewById<TextView>(R.id.ipakButton)

        // The amount: the card picked, 100 USD typed (Korona: 10, received as 925.00, under the limit's minimal of 1 000 read
        // 100 times too high), Calculate, then Continue with the fee shown.
        val amount = step("korona_pay_calculate_fragment")
        pick(amount, amount.requireView().findViewById(R.id.cardBlock), "503", screen, "$type-card")
        amount.requireView().typeInto(R.id.senderInput, if (type == "korona") "10" else "100")
        await { button(amount).isEnabled }
        val fees = amount.requireView().findViewById<RecyclerView>(R.id.calculateFeeRecyclerView)
        fun input() = (amount as CalculateFragment).koronaPayCalculateViewModel.inputState.value
        fun cost() = fees.getChildAt(0)?.findViewById<TextView>(R.id.valueTextViewBottom)?.text.toString()
        if (type == "western_union") {
            // Calculated with no code, the cost is 3 USD; a promo code typed then turns the button back to Calculate (68.3).
            // The amount received that the calculation filled in is first read back (a 300 ms debounce on the real clock, as
            // launchWhenStarted runs it): until then Calculate sends nothing, and a user's typing takes longer.
            press(button(amount))
            await { button(amount).text == app.getString(R.string.continue_text) && cost() == "3.00 USD" && input() == InputState.RECEIVER_CHANGED }
            amount.requireView().typeInto(R.id.wuPromoCodeInput, "WUOLD")
            await { button(amount).text == app.getString(R.string.calculate_text) }
            assertEquals(app.getString(R.string.calculate_text), button(amount).text)
            // A promo code the bank doesn't know is refused with its message; WUNEW then lowers the cost by 2 USD.
            press(button(amount))
            await { refusal(screen) != null }
            save(screen, "$type-promo-refused")
            assertEquals("The promo code is not valid", refusal(screen)!!.errorMessage.text.toString())
            press(refusal(screen)!!.cancelBtn)
            amount.requireView().typeInto(R.id.wuPromoCodeInput, "WUNEW")
            await { button(amount).isEnabled }
            press(button(amount))
        } else press(button(amount))
        // Continue is pressed as soon as it shows, before the amount a calculation filled in is read back (300 ms of real time).
        fun readBack() = input() != InputState.FORCE_RECEIVER_CHANGED
        await { button(amount).text == app.getString(R.string.continue_text) && button(amount).isEnabled && fees.childCount > 0
            && (type != "western_union" || cost() == "1.00 USD") }
        save(screen, "$type-calculated")
        assertTrue(fees.childCount > 0)
        if (type == "western_union") assertEquals("1.00 USD", cost())
        press(button(amount))
        fun back() = press(screen.findViewById<View>(R.id.toolbar).findViewById(R.id.backButton))
        fun shown(view: View, inputs: List<Int>) = inputs.map { view.findViewById<View>(it).findViewById<EditText>(R.id.ipakInputText).text.toString() }
        // Back to the calculation through the steps after it throws nothing on the main thread and shows the amounts and the
        // promo code as calculated, and Continue as it was left (71). Another amount typed empties the calculation, as before
        // any back, and stays (the receiver's clearing came back to its collector and emptied it too); the button calculates
        // it (it read Continue, which went on with the old amounts), and the next steps carry it.
        fun backToTheCalculation(to: String, vararg through: String) = failingOnUncaught { uncaught ->
            (through.toList() + "korona_pay_calculate_fragment").forEach { back(); step(it) }
            assertEquals(emptyList<Throwable>(), uncaught)
            val inputs = listOf(R.id.senderInput, R.id.receiverInput, R.id.wuPromoCodeInput)
            assertEquals(if (type == "korona") listOf("10.00", "925.00", "") else listOf("100.00", "9 250.00", "WUNEW"), shown(amount.requireView(), inputs))
            assertEquals(app.getString(R.string.continue_text), button(amount).text)
            fun rows() = amount.requireView().findViewById<RecyclerView>(R.id.calculateFeeRecyclerView).childCount
            amount.requireView().typeInto(R.id.senderInput, to)
            await { rows() == 0 && shown(amount.requireView(), inputs).take(2) == listOf(to, "") && input() == InputState.SENDER_CHANGED }
            // The receiver's "" reaches its collector 300 ms (real time: the debounce) after its clearing.
            await(rounds = 10) { shown(amount.requireView(), inputs).take(2) != listOf(to, "") }
            assertEquals(listOf(to, ""), shown(amount.requireView(), inputs).take(2))
            assertTrue(button(amount).isEnabled)
            assertEquals(app.getString(R.string.calculate_text), button(amount).text)
            press(button(amount))
            await { button(amount).text == app.getString(R.string.continue_text) && button(amount).isEnabled && rows() > 0 && readBack() }
            press(button(amount))
        }
        if (type == "western_union") {
            step("western_union_recipient_fragment")
            backToTheCalculation("50")
        }

        // The receiver: names and, for Korona, no middle name and the phone.
        val receiver = step(if (type == "korona") "korona_pay_recipient_information_fragment" else "western_union_recipient_fragment")
        with(receiver.requireView()) {
            typeInto(R.id.secondNameInput, "Ivanov")
            typeInto(R.id.firstNameInput, "Ivan")
            if (type == "korona") {
                press(findViewById(R.id.checkbox))
                findViewById<View>(R.id.phoneNumberEditText).findViewById<EditText>(R.id.editText).setText("9161234567")
            } else typeInto(R.id.thirdNameInput, "Petrovich")
        }
        press(button(receiver))

        // Korona shows the transfer's rows first; Western Union's receiver step goes on to the code, as its code has it.
        fun history() = runBlocking { bank.authorized.create(KoronaService::class.java).getTransferHistory(KoronaPayListRequest(), "wu") }
            .body()!!.data!!
        if (type == "korona") {
            // Back from the review through the receiver step to the calculation, then on with the names kept.
            step("korona_pay_transfer_fragment")
            backToTheCalculation("20", "korona_pay_recipient_information_fragment")
            press(button(step("korona_pay_recipient_information_fragment")))
            val transfer = step("korona_pay_transfer_fragment")
            await { button(transfer).isEnabled }
            val sent = transfer.requireView().findViewById<RecyclerView>(R.id.transferInfoRecyclerView).getChildAt(0)
            assertEquals(listOf(app.getString(R.string.zk_amount_to_be_sent), "20.00 USD"),
                listOf(R.id.keyTextView, R.id.valueTextView).map { sent.findViewById<TextView>(it).text.toString() })
            press(button(transfer))
        } else {
            // Back from the code step leaves it (68.2): the transfer made is cancelled at the stand-in, and the receiver step
            // shows each name typed in its own field, upper case as the app keeps them (71); Next makes another.
            val code = step("korona_pay_confirm_fragment").requireView()
            await { code.findViewById<TextView>(R.id.smsInfoTextView).text.isNotEmpty() }
            back()
            bank.tokenStorage.setToken(runBlocking { bank.signIn() }.tokenData.mapToTokenPair())
            await { history().map { it.state } == listOf("canceled") }
            assertEquals("western_union_recipient_fragment", nav.currentDestination?.label)
            val names = step("western_union_recipient_fragment")
            assertEquals(listOf("IVANOV", "IVAN", "PETROVICH"), shown(names.requireView(), listOf(R.id.secondNameInput, R.id.firstNameInput, R.id.thirdNameInput)))
            press(button(names))
        }

        confirmWithTheSmsCode(::step)
        // Western Union's transfer sent carries those names at the stand-in.
        if (type == "western_union") assertEquals(listOf("IVANOV", "IVAN", "PETROVICH"),
            history().first { it.state == "accept" }.kpExtraItem!!.let { listOf(it.lastName, it.firstName, it.middleName) })
        return nav.currentDestination?.label
    }

    /** Korona's and Western Union's code step: the SMS code the stand-in sent, typed into the code's cells, then on to success. */
    private fun confirmWithTheSmsCode(step: (String) -> androidx.fragment.app.Fragment) {
        val confirm = step("korona_pay_confirm_fragment").requireView()
        await { confirm.findViewById<TextView>(R.id.smsInfoTextView).text.isNotEmpty() }
        typeCode(confirm, bank.server.lastOtp("901234567"))
        val next = confirm.findViewById<View>(R.id.nextButton).findViewById<TextView>(R.id.ipakButton)
        await { next.isEnabled }
        press(next)
        step("korona_pay_success_fragment")
    }

    @Test
    fun cardDetailsActionsOpenTheCardsSettingsPinSecurityAndSmsInfo() {
        val details = cardDetails(503)
        await { nodes(details).any { it.text() == "SMS info" } }
        save(details, "card-details-visa")

        val opened = listOf("Card settings", "Set PIN", "3-D Secure", "SMS info").map { title ->
            tapExactly(details, title)
            shadowOf(app).nextStartedActivity?.component?.className
        }

        assertEquals(listOf(CardSettingsActivity::class.java, SetCardPinActivity::class.java, CardSecureActivity::class.java,
            SmsInfoActivity::class.java).map { it.name }, opened)
    }

    @Test
    fun aCardWithoutDetailsOpensItsTokenUsersFromItsOptionsSheet() {
        val cards = cardList() as FragmentActivity
        val list = fragments(cards).filterIsInstance<AllFragment>().first().requireView().findViewById<RecyclerView>(R.id.cardsRecyclerView)
        fun row(view: RecyclerView, shows: (View) -> Boolean) = (0 until view.childCount).map(view::getChildAt).firstOrNull(shows)
        fun card() = row(list) { it.findViewById<TextView>(R.id.cardNumber)?.text?.endsWith("0505") == true }
        // The user scrolls down to the seed's card without details (505) and taps it: its options sheet opens.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        await { card() != null }
        press(clickable(card()!!.findViewById(R.id.cardItem))!!)
        await { fragments(cards).any { it is CardOptionsBottomDialog && it.view != null } }
        val options = fragments(cards).filterIsInstance<CardOptionsBottomDialog>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun tokenUsers() = row(options) { it.findViewById<TextView>(R.id.titleText)?.text == "Token users" }
        await { tokenUsers() != null }
        save(cards, "card-list-card-without-details")
        press(clickable(tokenUsers()!!)!!)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(CardTokensActivity::class.java.name, started.component!!.className)
        val tokens = Robolectric.buildActivity(CardTokensActivity::class.java, started).setup().get()
        val shown = tokens.findViewById<RecyclerView>(R.id.recyclerView)
        // The list is set once card/tokens/ has answered for the card: no token is issued.
        await { shown.adapter != null }
        save(tokens, "card-tokens")
        assertEquals(0, shown.adapter!!.itemCount)
    }

    @Test
    fun cardLimitIsRaisedChangedAndRemovedThenAllAreResetOnTheLimitsScreen() {
        transferToCard502(from = "505")
        val cards = cardList() as FragmentActivity
        val list = fragments(cards).filterIsInstance<AllFragment>().first().requireView().findViewById<RecyclerView>(R.id.cardsRecyclerView)
        fun row(view: RecyclerView, shows: (View) -> Boolean) = (0 until view.childCount).map(view::getChildAt).firstOrNull(shows)
        fun card() = row(list) { it.findViewById<TextView>(R.id.cardNumber)?.text?.endsWith("0505") == true }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        await { card() != null }
        press(clickable(card()!!.findViewById(R.id.cardItem))!!)
        await { fragments(cards).any { it is CardOptionsBottomDialog && it.view != null } }
        val options = fragments(cards).filterIsInstance<CardOptionsBottomDialog>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun limits() = row(options) { it.findViewById<TextView>(R.id.titleText)?.text == app.getString(R.string.limits_management) }
        await { limits() != null }
        press(clickable(limits()!!)!!)
        await { nodes(cards).any { it.text() == app.getString(R.string.ok) } }
        tapShown(cards, app.getString(R.string.ok))
        // What is left of the transfers limit after today's 1 000.00 transfer from the card.
        await { nodes(cards).any { it.text()?.startsWith("49 999 000") == true } }
        save(cards, "card-limits-left")
        assertTrue(nodes(cards).any { it.text()?.startsWith("49 999 000") == true })
        val service = runBlocking {
            bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
            bank.authorized.create(com.dravilor.mobile.data.api.coroutine.service.CardsService::class.java)
        }
        fun kept() = runBlocking { service.getLimits(com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitRequest(505)).body()!!.data!! }
        fun scroll(dy: Float) = nodes(cards).first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, dy)
        fun transfers() = kept().single { it.type == "p2p_day" }.value
        /** The edit icon of the transfers limit (the first one saved), then the item of its sheet. */
        fun edit(item: String) {
            tapShown(cards, "edit limit")
            await { nodes(cards).any { it.text() == item } }
            save(cards, "card-limit-sheet")
            tapShown(cards, item)
        }
        // The user scrolls down to the limit set in another app and removes it with its Yes.
        scroll(2000f)
        tapShown(cards, app.getString(R.string.remove))
        tapShown(cards, app.getString(R.string.yes))
        await { kept().none { it.type == "atm_day" } && nodes(cards).none { it.text() == app.getString(R.string.limits_from_another_apps) } }
        scroll(-2000f)
        edit(app.getString(R.string.increase_by_, "500 000"))
        await { transfers() == 5_050_000_000 }
        assertEquals(5_050_000_000, transfers())
        edit(app.getString(R.string.change_limit))
        type(cards, "30000000")
        save(cards, "card-limit-change")
        tapShown(cards, app.getString(R.string.save))
        await { transfers() == 3_000_000_000 }
        assertEquals(3_000_000_000, transfers())
        edit(app.getString(R.string.remove_limit))
        await { transfers() == null }
        assertEquals(null, transfers())
        tapShown(cards, app.getString(R.string.remove_all_limits))
        tapShown(cards, app.getString(R.string.reset))
        await { kept().all { it.value == null } && nodes(cards).none { it.text() == app.getString(R.string.remove_all_limits) } }
        save(cards, "card-limits-reset")

        assertEquals(listOf(null, null), kept().map { it.value })
        assertTrue(nodes(cards).none { it.text() == app.getString(R.string.remove_all_limits) })
    }

    @Test
    fun newPinIsSetFromTheCardsOptionsSheetWithItsSmsCode() {
        val cards = cardList() as FragmentActivity
        val list = fragments(cards).filterIsInstance<AllFragment>().first().requireView().findViewById<RecyclerView>(R.id.cardsRecyclerView)
        fun row(view: RecyclerView, shows: (View) -> Boolean) = (0 until view.childCount).map(view::getChildAt).firstOrNull(shows)
        fun card() = row(list) { it.findViewById<TextView>(R.id.cardNumber)?.text?.endsWith("0505") == true }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        await { card() != null }
        press(clickable(card()!!.findViewById(R.id.cardItem))!!)
        await { fragments(cards).any { it is CardOptionsBottomDialog && it.view != null } }
        val options = fragments(cards).filterIsInstance<CardOptionsBottomDialog>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun setPin() = row(options) { it.findViewById<TextView>(R.id.titleText)?.text == app.getString(R.string.set_new_pin_code) }
        await { setPin() != null }
        press(clickable(setPin()!!)!!)
        val screen = Robolectric.buildActivity(SetCardPinActivity::class.java, awaitStarted(SetCardPinActivity::class.java)).setup().get()
        await { screen.findViewById<View>(R.id.passwordLayout).isShown }
        screen.findViewById<View>(R.id.inputPassword).findViewById<EditText>(R.id.ipakInputText).setText("4321")
        screen.findViewById<View>(R.id.confirmPassword).findViewById<EditText>(R.id.ipakInputText).setText("4321")
        press(clickable(screen.findViewById(R.id.buttonSave))!!)
        await { screen.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } }
        save(screen, "card-set-pin-code")
        val code = screen.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().last { it.isResumed }.requireView()
        code.findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(bank.server.lastOtp("901234567"))
        press(code.findViewById(R.id.dialogPositiveButton))
        await { screen.isFinishing }

        assertEquals(app.getString(R.string.data_success_save), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun visaCardsSecuritySettingsAreSavedWithTheAppsSuccessMessage() {
        val details = cardDetails(503)
        await { nodes(details).any { it.text() == "3-D Secure" } }
        tapExactly(details, "3-D Secure")
        val secure = Robolectric.buildActivity(CardSecureActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        await { secure.findViewById<View>(R.id.setupSettingsLayout)?.isShown == true }
        press(secure.findViewById(R.id.setupSettingsLayout))
        val fraud = Robolectric.buildActivity(FraudActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        await { fraud.findViewById<View>(R.id.container).isShown }
        save(fraud, "card-security-settings")
        press(fraud.findViewById(R.id.toolbarActionButtonContainer))
        await { fraud.isFinishing }

        assertEquals(app.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cardDetailsShowTheGameCashbackOfTheCard() {
        val details = cardDetails(501)
        await { nodes(details).any { it.text() == "Cashback uc" } }
        save(details, "card-details-game-cashback")

        assertTrue(nodes(details).any { it.text() == "Cashback uc" })
    }

    @Test
    fun aCardsDetailsAnswerTheFirstTapAfterItsRequisites() {
        // Card 501's requisites are opened and left with the system back, then the card's reissue is asked for once.
        val details = cardDetails(501) as FragmentActivity
        await { enabled(details, "Requisites") != null }
        tapExactly(details, "Requisites")
        await { enabled(details, "Reissue the card") == null }
        details.onBackPressedDispatcher.onBackPressed()
        await { enabled(details, "Reissue the card") != null }
        tapExactly(details, "Reissue the card")
        await { nodes(details).any { it.text() == "The card is valid until 12/28" } }
        save(details, "card-details-reissue-after-requisites")

        assertTrue(nodes(details).any { it.text() == "The card is valid until 12/28" })
    }

    @Test
    fun aCardsDataIsShownAndHiddenAndItsSecurityMenuBlocksIt() {
        // 501's details: its data masked until Show asks the bank, masked again by Hidden; its security item's sheet.
        val details = cardDetails(501)
        fun shows(text: String) = nodes(details).any { it.text() == text || it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
        fun count(text: String) = nodes(details).count { it.text() == text }
        await { enabled(details, "Show") != null && enabled(details, "Card security") != null }
        assertTrue(!shows("8600 4904 1234 5678") && !shows("12 / 28"))
        tap(details, "Show")
        await { shows("12 / 28") }
        save(details, "card-details-data-shown")
        assertTrue(shows("8600 4904 1234 5678") && shows("12 / 28"))
        tap(details, "Hidden")
        await { !shows("12 / 28") }
        assertTrue(!shows("8600 4904 1234 5678") && enabled(details, "Show") != null)
        // After Requisites and back, the security item's first tap opens the sheet with the card's security actions,
        // each once (no delete for the main card, no PIN reset for a Uzcard); block blocks the card at the bank.
        tapExactly(details, "Requisites")
        await { enabled(details, "Card security") == null }
        (details as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        await { enabled(details, "Card security") != null }
        tap(details, "Card security")
        await { count("Block the card") == 1 }
        save(details, "card-details-security")
        assertEquals(listOf(1, 0, 0), listOf("Block the card", "Delete the card", "Reset PIN attempts").map(::count))
        tap(details, "Block the card")
        await { count("Block the card") == 0 }
        // The blocked card's Show gets the bank's refusal; the sheet opened again offers unblock.
        tap(details, "Show")
        await { refusal(details) != null }
        assertEquals("The card is not active", refusal(details)!!.errorMessage.text.toString())
        press(refusal(details)!!.cancelBtn)
        tap(details, "Card security")
        await { count("Unblock the card") == 1 }
        assertEquals(1, count("Unblock the card"))
        // Visa 503's Show gives its CVV too; its sheet's delete asks, and Yes deletes it at the bank.
        val visa = cardDetails(503)
        await { enabled(visa, "Show") != null }
        tap(visa, "Show")
        fun cvv() = nodes(visa).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "195" }
        await { cvv() }
        save(visa, "card-details-visa-data-shown")
        assertTrue(cvv())
        tap(visa, "Card security")
        await { enabled(visa, "Delete the card") != null }
        tap(visa, "Delete the card")
        await { enabled(visa, app.getString(R.string.yes)) != null }
        tap(visa, app.getString(R.string.yes))
        await { visa.isFinishing }
        val cards = cardList() as FragmentActivity
        await { cardNumbers(cards).any { it.endsWith("0505") } }

        assertTrue(cardNumbers(cards).none { it.endsWith("0503") })
    }

    @Test
    fun anExpiredVisaIsReissuedFromItsDetailsOnTheVisaForm() {
        // The stand-in's data with Visa 503 expired in 01/25; the card list keeps the user's cards, then 503's details.
        val data = kotlin.io.path.createTempDirectory("bank-data").toFile()
        java.io.File("stubs/server/data").copyRecursively(data)
        data.resolve("seed.json").run { writeText(readText().replace("\"expire\": \"0528\"", "\"expire\": \"0125\"")) }
        bank.tearDown()
        System.setProperty("bank.data", data.path)
        bank = try { signedInApp() } finally { System.clearProperty("bank.data") }
        cardList()
        val details = cardDetails(503)
        await { enabled(details, "Reissue the card") != null }
        tapExactly(details, "Reissue the card")
        assertEquals("cache_type_visacard", awaitStarted(CardIssueActivity::class.java).getStringExtra("card_reissue_type"))
    }

    @Test
    fun creditCardDetailsShowItsLimitOnceAskedFor() {
        val details = cardDetails(504)
        await { enabled(details, "Get credit limit") != null }
        tapExactly(details, "Get credit limit")
        await { nodes(details).any { it.text()?.contains("10 000 000") == true } }
        save(details, "card-details-credit")

        assertTrue(nodes(details).any { it.text()?.contains("10 000 000") == true })
    }

    @Test
    fun anExpiredCardIsReissuedFromItsDetailsWithItsCodeForItsFee() {
        // The second seed user, whose Uzcard 602 expired in 01/25, signs in and opens its details from the card list.
        bank.tearDown()
        bank = signedInApp("935556677", "secret2")
        val cards = Robolectric.buildActivity(CardsNewActivity::class.java).setup().get()
        await { loadedRows(cards.findViewById(R.id.cardsRecyclerView)) >= 2 }
        val details = cardDetails(602)
        await { enabled(details, "Reissue the card") != null && nodes(details).any { it.text() == app.getString(R.string.state_card_expired) } }
        assertTrue(nodes(details).any { it.text() == app.getString(R.string.state_card_expired) })
        tapExactly(details, "Reissue the card")
        val issue = Robolectric.buildActivity(CardIssueActivity::class.java, awaitStarted(CardIssueActivity::class.java)).setup().get()

        // The fee the bank quotes (25 000.00), paid from the main card (601) after the terms and the SMS code.
        val fragment = fragments(issue).first { it.view?.findViewById<View>(R.id.orderButton) != null }
        val picker = fragment.requireView().findViewById<View>(R.id.pickerContainer).findViewById<RecyclerView>(R.id.itemsRecycler)
        await { (picker?.childCount ?: 0) > 0 }
        save(issue, "reissue-card")
        val fee = issue.findViewById<TextView>(R.id.costOfServiceText).text.toString()
        val before = bank.server.balance("601")
        press(clickable(issue.findViewById(R.id.orderButton))!!)
        fun dialog() = fragment.childFragmentManager.fragments.filterIsInstance<IpakDialog>().lastOrNull { it.view != null }
        await { dialog() != null }
        press(dialog()!!.requireView().findViewById(R.id.dialogPositiveButton))
        await { dialog()?.view?.findViewById<View>(R.id.dialogInput)?.isShown == true }
        val code = dialog()!!.requireView()
        code.findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(bank.server.lastOtp("935556677"))
        press(code.findViewById(R.id.dialogPositiveButton))
        await { (ShadowDialog.getLatestDialog() as? IpakSuccessDialog)?.isShowing == true }
        save(issue, "reissue-card-done")

        assertEquals(app.getString(R.string.success), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogTitle).text.toString())
        assertEquals(app.getString(R.string.comission_equals_uzs, "25 000.00"), fee)
        assertEquals(before - 2_500_000, bank.server.balance("601"))

        // Closing the success screen leads home; the card list opened again shows 602's new expiry, five years on.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.successDialogContainer))
        val again = Robolectric.buildActivity(CardsNewActivity::class.java).setup().get()
        fun expiry() = fragments(again).filterIsInstance<AllFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.cardsRecyclerView)
            ?.let { rows -> (0 until rows.childCount).map(rows::getChildAt) }
            ?.firstOrNull { it.findViewById<TextView>(R.id.cardNumber)?.text?.endsWith("0602") == true }
            ?.findViewById<TextView>(R.id.cardExpire)?.text?.toString()
        val renewed = java.time.YearMonth.now().plusYears(5)
        val shown = "%02d / %02d".format(renewed.monthValue, renewed.year % 100)
        await { expiry() == shown }
        save(again, "reissue-card-list")
        assertEquals(shown, expiry())
    }

    @Test
    fun attoCardsFillBalancePaysItsProviderFromAnotherCard() {
        // The second seed user's cards list shows its Atto card 603; its tap opens its sheet, whose fill balance opens
        // its provider's payment (supplier 51) with the card's number: 5 000.00 paid from the main card 601 fill it.
        bank.tearDown()
        bank = signedInApp("935556677", "secret2")
        val cards = Robolectric.buildActivity(CardsNewActivity::class.java).setup().get()
        val list = fragments(cards).filterIsInstance<AllFragment>().first().requireView().findViewById<RecyclerView>(R.id.cardsRecyclerView)
        fun row(view: RecyclerView, shows: (View) -> Boolean) = (0 until view.childCount).map(view::getChildAt).firstOrNull(shows)
        fun card() = row(list) { it.findViewById<TextView>(R.id.cardNumber)?.text?.endsWith("3603") == true }
        await { loadedRows(list) >= 3 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        await { card() != null }
        save(cards, "atto-card-list")
        press(clickable(card()!!.findViewById(R.id.cardItem))!!)
        await { fragments(cards).any { it is CardOptionsBottomDialog && it.view != null } }
        val options = fragments(cards).filterIsInstance<CardOptionsBottomDialog>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun fill() = row(options) { it.findViewById<TextView>(R.id.titleText)?.text == app.getString(R.string.fill_balance) }
        await { fill() != null }
        press(clickable(fill()!!)!!)
        val payment = Robolectric.buildActivity(IpakComposeActivity::class.java, awaitStarted(IpakComposeActivity::class.java)).setup().get()
        val before = bank.server.balance("601") to bank.server.balance("603")
        val pay = app.getString(R.string.go_to_payment)
        await { editable(payment).isNotEmpty() }
        save(payment, "atto-fill-balance")
        assertTrue(nodes(payment).any { it.text()?.contains("ATTO transport card") == true })
        // No card is picked yet: the user chooses 601 (its number ends 1238) from the sheet of cards.
        tap(payment, app.getString(R.string.choose))
        await { enabled(payment, "1238") != null }
        save(payment, "atto-fill-balance-cards")
        tap(payment, "1238")
        setText(editable(payment).last { it.config.contains(SemanticsActions.SetText) }, "5000")
        await { enabled(payment, pay) != null }
        tap(payment, pay)
        val confirm = app.getString(R.string.confirm)
        await { enabled(payment, confirm) != null }
        save(payment, "atto-fill-balance-confirm")
        tap(payment, confirm)
        await { bank.server.balance("603") != before.second }
        save(payment, "atto-fill-balance-done")

        assertEquals(before.first - 500_000 to before.second + 500_000, bank.server.balance("601") to bank.server.balance("603"))
    }

    @Test
    fun cardIsOrderedAtABranchWithItsCustomDesignUploaded() {
        cardList()
        val order = Robolectric.buildActivity(CardProductsActivity::class.java,
            Intent(app, CardProductsActivity::class.java).putExtra("picker_type", 9)).setup().get()
        await { order.findViewById<View>(R.id.flCustomDesignSwitch).isShown }
        save(order, "order-card-custom-design")

        // The design switch opens the design screen for its result; the user's photo, cropped, is the design ordered.
        press(clickable(order.findViewById(R.id.switchCustomDesign))!!)
        val started = shadowOf(order).nextStartedActivityForResult
        assertEquals(CardDesignActivity::class.java.name, started.intent.component?.className)
        val design = Robolectric.buildActivity(CardDesignActivity::class.java, started.intent).setup().get()
        val tiles = design.findViewById<RecyclerView>(R.id.recycler)
        await { tiles.childCount > 0 }
        val camera = design.mAdapter!!.items.indexOfFirst { (it as CustomCardItem).isWithCameraIcon }
        press(clickable(tiles.findViewHolderForAdapterPosition(camera)!!.itemView)!!)
        val photo = java.io.File(app.filesDir, "design.jpg")
        photo.outputStream().use {
            android.graphics.Bitmap.createBitmap(2600, 1800, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(Color.rgb(190, 60, 40)) }.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        pickFromGallery(design, photo)
        cropInUCrop(design, "order-card-design-crop")
        await { design.findViewById<View>(R.id.imgEdit).isShown }
        press(clickable(design.findViewById(R.id.buttonIssueCard))!!)
        shadowOf(order).receiveResult(started.intent, shadowOf(design).resultCode, shadowOf(design).resultIntent)

        // Back on the products, the design is uploaded and shown, the switch on; Order card opens the order.
        val switch = order.findViewById<com.dravilor.mobile.view.IpakSwitch>(R.id.switchCustomDesign)
        await { switch.isToggleOn() && order.findViewById<View>(R.id.lyCustomDesign).isShown }
        save(order, "order-card-custom-design-uploaded")
        assertTrue(switch.isToggleOn())
        press(clickable(order.findViewById(R.id.buttonIssueCard))!!)
        val issue = Robolectric.buildActivity(CardIssueActivity::class.java, generateSequence { shadowOf(order).nextStartedActivity }
            .first { it.component?.className == CardIssueActivity::class.java.name }).setup().get()

        // The product's branches are offered, the first picked; the card pays the issue after the terms and the code.
        val branches = issue.findViewById<View>(R.id.branchesSpinner)
        await { branches.isShown }
        save(issue, "order-card-branch")
        val before = bank.server.balance("501")
        press(clickable(issue.findViewById(R.id.orderButton))!!)
        val fragment = fragments(issue).first { it.view?.findViewById<View>(R.id.branchesSpinner) != null }
        fun dialog() = fragment.childFragmentManager.fragments.filterIsInstance<IpakDialog>().lastOrNull { it.view != null }
        await { dialog() != null }
        press(dialog()!!.requireView().findViewById(R.id.dialogPositiveButton))
        await { dialog()?.view?.findViewById<View>(R.id.dialogInput)?.isShown == true }
        val code = dialog()!!.requireView()
        code.findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(bank.server.lastOtp("901234567"))
        press(code.findViewById(R.id.dialogPositiveButton))
        await { (ShadowDialog.getLatestDialog() as? IpakSuccessDialog)?.isShowing == true }
        save(issue, "order-card-ordered")

        assertEquals(app.getString(R.string.success), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogTitle).text.toString())
        // The custom design's price, as its design screen and the order quote it: 50 000.00.
        assertEquals(before - 5_000_000, bank.server.balance("501"))
    }

    @Test
    fun humoIsOrderedAtABranchWithItsCodeForTheFeeItsOrderQuotes() {
        cardList()
        val order = Robolectric.buildActivity(CardProductsActivity::class.java,
            Intent(app, CardProductsActivity::class.java).putExtra("picker_type", 9)).setup().get()
        val products = order.findViewById<RecyclerView>(R.id.itemsRecycler)
        await { products.childCount > 0 }
        // The user swipes on to Humo, a product without a custom design, and orders it.
        products.smoothScrollToPosition(1)
        await { order.findViewById<View>(R.id.cardOrderDetails).findViewById<TextView>(R.id.title).text == "Humo" && !order.findViewById<View>(R.id.flCustomDesignSwitch).isShown }
        assertEquals(app.getString(R.string.uzs), products.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.cardCurrency).text.toString()) // a sum product's face
        await { order.findViewById<ImageView>(R.id.productIcon).drawable != null } // its picture, from the stand-in
        save(order, "order-card-humo")
        assertNotNull(order.findViewById<ImageView>(R.id.productIcon).drawable)
        press(clickable(order.findViewById(R.id.buttonIssueCard))!!)
        val issue = Robolectric.buildActivity(CardIssueActivity::class.java, generateSequence { shadowOf(order).nextStartedActivity }
            .first { it.component?.className == CardIssueActivity::class.java.name }).setup().get()

        // Its branch, the fee it quotes (0.00), the terms and the SMS code: ordered, the card charged that fee.
        await { issue.findViewById<View>(R.id.branchesSpinner).isShown }
        save(issue, "order-card-humo-branch")
        val fee = issue.findViewById<TextView>(R.id.costOfServiceText).text.toString()
        val before = bank.server.balance("501")
        press(clickable(issue.findViewById(R.id.orderButton))!!)
        val fragment = fragments(issue).first { it.view?.findViewById<View>(R.id.branchesSpinner) != null }
        fun dialog() = fragment.childFragmentManager.fragments.filterIsInstance<IpakDialog>().lastOrNull { it.view != null }
        await { dialog() != null }
        press(dialog()!!.requireView().findViewById(R.id.dialogPositiveButton))
        await { dialog()?.view?.findViewById<View>(R.id.dialogInput)?.isShown == true }
        val code = dialog()!!.requireView()
        code.findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(bank.server.lastOtp("901234567"))
        press(code.findViewById(R.id.dialogPositiveButton))
        await { (ShadowDialog.getLatestDialog() as? IpakSuccessDialog)?.isShowing == true }
        save(issue, "order-card-humo-ordered")

        assertEquals(app.getString(R.string.success), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogTitle).text.toString())
        assertEquals(app.getString(R.string.comission_equals_uzs, "0.00"), fee)
        assertEquals(before, bank.server.balance("501"))
    }

    @Test
    fun visaVirtualIsOpenedFromItsTileWithItsCodeForItsPrice() {
        cardList()
        // As the Transfers tab's "Open visa virtual" tile opens the products: the virtual ones only.
        val order = Robolectric.buildActivity(CardProductsActivity::class.java, Intent(app, CardProductsActivity::class.java)
            .putExtra("picker_type", 9 as Serializable).putExtra("openvisavirtual", true as Serializable)).setup().get()
        await { order.findViewById<View>(R.id.cardOrderDetails).findViewById<TextView>(R.id.title).text == "Visa Virtual" }
        save(order, "open-visa-virtual")
        // Open card: the card is issued on the user's UZS wallet (811), which pays its price after the terms and the code.
        val before = bank.server.balance("811")
        press(clickable(order.findViewById(R.id.buttonIssueCard))!!)
        fun dialog() = order.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().lastOrNull { it.view != null }
        await { dialog() != null }
        press(dialog()!!.requireView().findViewById(R.id.dialogPositiveButton))
        await { dialog()?.view?.findViewById<View>(R.id.dialogInput)?.isShown == true }
        val code = dialog()!!.requireView()
        code.findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(bank.server.lastOtp("901234567"))
        press(code.findViewById(R.id.dialogPositiveButton))
        await { (ShadowDialog.getLatestDialog() as? IpakSuccessDialog)?.isShowing == true }
        save(order, "open-visa-virtual-opened")

        assertEquals(app.getString(R.string.success), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogTitle).text.toString())
        assertEquals(before - 1_000_000, bank.server.balance("811"))
    }

    @Test
    fun visaDirectSendsToTheSavedReceiverPickedFromTheCardField() {
        cardList()
        val (visa, request, receivers) = visaDirectReceivers()
        val before = bank.server.balance("503")
        // The card field's saved-receivers button opened the saved receivers; John Smith is picked.
        save(receivers, "visa-direct-receivers")
        // Favourited first (slid from end to start), it stays favourited after this second transfer to it.
        slideAndPress(receivers, "John Smith", -0.5f, app.getString(R.string.title_mark_favorite_receiver))
        await { nodes(receivers).any { it.text() == app.getString(R.string.title_unmark_favorite_receivers) } }
        sendToThePicked(visa, request, receivers, "John Smith", "100", "visa-direct")

        assertEquals(before - 10_150, bank.server.balance("503"))
        assertTrue(standInReceivers("vd").single().isFavorite)
    }

    @Test
    fun moneySendSendsToTheSavedReceiverPickedFromTheCardField() {
        cardList()
        // After a money send to Aigerim Nurlanova's Mastercard and a UnionPay transfer to John Smith's card, money
        // send's card field opens money send's saved receivers (mcms): Aigerim Nurlanova's alone; UnionPay's (cupme) John's.
        val (send, request, receivers) = visaDirectReceivers(VisaTransfers.MONEY_SEND, "Aigerim Nurlanova",
            "ms" to VisaDirectTransferRequest("15000", "5555555555554444", "Nurlanova", "Aigerim", 503),
            "me" to VisaDirectTransferRequest("10000", "4111111111111111", "Smith", "John", 503))
        save(receivers, "money-send-receivers")
        assertEquals(null, row(receivers, "John Smith"))
        val before = bank.server.balance("503")
        sendToThePicked(send, request, receivers, "Aigerim Nurlanova", "150", "money-send")

        assertEquals(before - 15_150, bank.server.balance("503"))
        assertEquals(listOf("John Smith"), standInReceivers("cupme").map { "${it.firstName} ${it.lastName}" })
    }

    /**
     * Picks the saved receiver [name], which fills the card step of [visa] that asked for it with [request], and sends
     * it [usd] USD from the dollar card, calculated, checked and confirmed with the SMS code.
     */
    private fun sendToThePicked(visa: VisaUpTransfersActivity, request: Intent, receivers: ReceiversActivityNew, name: String, usd: String, shots: String) {
        val recipient = visaStep(visa, R.id.recipientInfoFragment).requireView()
        tapExactly(receivers, name)
        shadowOf(visa).receiveResult(request, Activity.RESULT_OK, shadowOf(receivers).resultIntent)
        val next = recipient.findViewById<View>(R.id.specifyAmountButton).findViewById<View>(R.id.ipakButton)
        await { next.isEnabled && recipient.findViewById<View>(R.id.countryText).isShown }
        save(visa, "$shots-recipient-picked")
        // The toolbar globe's countries that take funds by card: with the list open the saved state parcels; closed, on.
        press(visa.findViewById(R.id.toolbarActionButton1))
        fun countries() = fragments(visa).filterIsInstance<VisaDirectCountriesDialog>().singleOrNull()?.view
        await { countries() != null }
        leaveAndReturn(visa)
        press(countries()!!.findViewById(R.id.closeButton))
        await { countries() == null }
        press(next)
        sendFromVisa503(visa, usd, shots)
    }

    /**
     * From the amount step of [visa]: [usd] USD from the dollar card 503, calculated, checked and confirmed with the SMS
     * code (a wrong one first if [wrongCodeFirst]: its error shown, nothing sent). Gives the total the calculation showed.
     */
    private fun sendFromVisa503(visa: VisaUpTransfersActivity, usd: String, shots: String, wrongCodeFirst: Boolean = false): String {
        val amount = visaStep(visa, R.id.visaDirectCalculateFragment)
        pick(amount, amount.requireView().findViewById(R.id.cardBlock), "503", visa, "$shots-card")
        amount.requireView().findViewById<View>(R.id.amountInput).findViewById<EditText>(R.id.ipakInputText).setText(usd)
        val calculate = amount.requireView().findViewById<View>(R.id.calculateButton).findViewById<TextView>(R.id.ipakButton)
        await { calculate.isEnabled }
        press(calculate)
        await { calculate.text == app.getString(R.string.zk_check_transfer_details) && calculate.isEnabled }
        save(visa, "$shots-calculated")
        val total = amount.requireView().findViewById<TextView>(R.id.totalTextView).text.toString()
        press(calculate)
        val details = visaStep(visa, R.id.visaDirectTransferDetailsFragment)
        press(details.requireView().findViewById<View>(R.id.confirmButton).findViewById(R.id.ipakButton))
        val confirm = visaStep(visa, R.id.visaDirectConfirmTransferFragment).requireView()
        await { confirm.findViewById<View>(R.id.smsInputView).isShown }
        val send = confirm.findViewById<View>(R.id.confirmButton).findViewById<View>(R.id.ipakButton)
        val code = bank.server.lastOtp("901234567")
        for (right in if (wrongCodeFirst) listOf(false, true) else listOf(true)) {
            val balance = bank.server.balance("503")
            typeCode(confirm, if (right) code else if (code == "000000") "111111" else "000000")
            await { send.isEnabled }
            press(send)
            if (right) break
            await { refusal(visa) != null }
            assertEquals("Wrong SMS code", refusal(visa)!!.errorMessage.text.toString())
            assertEquals(balance, bank.server.balance("503"))
            press(refusal(visa)!!.cancelBtn)
        }
        visaStep(visa, R.id.visaDirectSuccessFragment)
        save(visa, "$shots-sent")
        return total
    }

    /** The error dialog the screen shows, or null. */
    private fun refusal(activity: FragmentActivity) = fragments(activity).lastOrNull { it.tag == "IPAK_ERROR_DIALOG" && it.view != null }
        ?.view?.let(DialogIpakErrorBinding::bind)

    @Test
    fun visaDirectSavedReceiverIsFavouritedThenDeletedBySlidingItsRow() {
        cardList()
        val receivers = visaDirectReceivers().third
        // Slid from end to start, the row uncovers the favourite button; favourited, it stays out of Delete's reach.
        slideAndPress(receivers, "John Smith", -0.5f, app.getString(R.string.title_mark_favorite_receiver))
        val unmark = app.getString(R.string.title_unmark_favorite_receivers)
        await { nodes(receivers).any { it.text() == unmark } }
        assertTrue(standInReceivers("vd").single().isFavorite)
        slideAndPress(receivers, "John Smith", -0.5f, unmark)
        await { nodes(receivers).none { it.text() == unmark } }
        deleteBySliding(receivers, "John Smith")

        assertEquals(emptyList<Any>(), standInReceivers("vd"))
    }

    /**
     * The card step of a transfer of [type] (Visa Direct's after the user sent 100 USD to John Smith's Visa card) after
     * the [earlier] transfers (by type: vd, me or ms) that saved their receivers, the saved receivers its card field's
     * button opened for a result, showing [name], and that request.
     */
    private fun visaDirectReceivers(type: VisaTransfers = VisaTransfers.VISA_DIRECT, name: String = "John Smith",
            vararg earlier: Pair<String, VisaDirectTransferRequest> = arrayOf("vd" to VisaDirectTransferRequest("10000", "4111111111111111", "Smith", "John", 503))):
            Triple<VisaUpTransfersActivity, Intent, ReceiversActivityNew> {
        runBlocking {
            bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
            val service = bank.authorized.create(VisaTransfersService::class.java)
            for ((url, transfer) in earlier) {
                service.preTransfer(url, transfer)
                service.transfer(url, transfer.apply { code = bank.server.lastOtp("901234567") })
            }
        }
        val intent = Intent(app, VisaUpTransfersActivity::class.java).putExtra("international_transfer_type", type as Serializable)
        val visa = Robolectric.buildActivity(VisaUpTransfersActivity::class.java, intent).setup().get()
        val host = visa.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        if (type == VisaTransfers.VISA_DIRECT) { // money send and UnionPay open their card step at once
            await { host.navController.currentDestination?.id == R.id.visaDirectFragment && shown() != null }
            press(shown()!!.findViewById(R.id.sendCardButton))
        }
        await { host.navController.currentDestination?.id == R.id.recipientInfoFragment && shown() != null }
        save(visa, "${type.name.lowercase().replace('_', '-')}-recipient")
        press(shown()!!.findViewById<View>(R.id.panInput).findViewById(R.id.inputActionButton))
        val request = shadowOf(visa).nextStartedActivityForResult.intent
        val receivers = Robolectric.buildActivity(ReceiversActivityNew::class.java, request).setup().visible().get()
        await { row(receivers, name) != null }
        return Triple(visa, request, receivers)
    }

    @Test
    fun loanOfferPushOpensTheLoanProducts() {
        // The bank's "credit_app" push arrives and shows its notification; the user taps it.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "credit_app")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Loan offer")
            putString("gcm.n.body", "A loan is offered to you")
        }))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tapped = shadowOf(notification.contentIntent).savedIntent
        val loans = Robolectric.buildActivity(CardProductsActivity::class.java, tapped).setup().visible().get()
        await { loans.findViewById<View>(R.id.checkboxAgreeTAC).isShown && loans.findViewById<ImageView>(R.id.productIcon).drawable != null }
        save(loans, "push-loan-products")

        assertTrue(texts(loans.window.decorView).contains("Microloan"))
        assertNotNull(loans.findViewById<ImageView>(R.id.productIcon).drawable)
    }

    /** A card's details screen, as the card list opens it for a card with details. */
    private fun cardDetails(id: Long): Activity {
        val intent = IpakComposeActivity.intentToComposeActivity(app, Screen.CardDetailsScreen, Bundle().apply { putLong("card_id", id) })
        return Robolectric.buildActivity(IpakComposeActivity::class.java, intent).setup().get()
    }

    /** A transfer of 1 000.00 from the source to card 502 with its SMS code, through the app's client. */
    private fun transferToCard502(from: String) = runBlocking {
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        bank.myHome.p2pPrepayment(TransferRequest(from = from, to = "502", amount = "100000", isSendOtp = true))
        bank.myHome.transferP2P(TransferRequest(from = from, to = "502", amount = "100000", code = bank.server.lastOtp("901234567")))
    }

    /** Opens the card list as a user does; its load keeps the user's cards on the phone, where the other screens read them. */
    private fun cardList(): Activity {
        val cards = Robolectric.buildActivity(CardsNewActivity::class.java).setup().get()
        await { loadedRows(cards.findViewById(R.id.cardsRecyclerView)) >= 3 }
        return cards
    }

    /** The numbers shown by the card rows of the card list's "All" tab. */
    private fun cardNumbers(activity: FragmentActivity): List<String> {
        val list = fragments(activity).filterIsInstance<AllFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.cardsRecyclerView) ?: return emptyList()
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.cardNumber) }
            .filter { it.isShown }.map { it.text.toString() }
    }

    /** Rows of a card list drawn as cards (the card adapters' view type 1), not as loading placeholders. */
    private fun loadedRows(list: RecyclerView?): Int =
        list?.adapter?.let { adapter -> (0 until adapter.itemCount).count { adapter.getItemViewType(it) == 1 } } ?: 0

    /** Opens a card block's sheet, picks the card with this id from its rows and waits for the sheet to close. */
    private fun pick(host: androidx.fragment.app.Fragment, block: View, cardId: String, activity: Activity, name: String) {
        press(clickable(block)!!)
        await { host.childFragmentManager.fragments.any { it is CardsBottomSheetDialog } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<CardsBottomSheetDialog>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<View>(R.id.cardBlock)?.contentDescription == cardId }
        await { row() != null }
        save(activity, name)
        // The rows are bound again as the sheet's sources arrive: the row is taken after the click guard's second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        await { row() != null }
        // The card takes the tap, as a finger on it hits it first; the row around it answers only the adapter's item click.
        val target = clickable(row()!!.findViewById(R.id.cardBlock))!!
        assertTrue(target.isShown && target.width > 0 && target.height > 0 && target.isEnabled)
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        await { host.childFragmentManager.fragments.none { it is CardsBottomSheetDialog } }
    }

    /** Confirms in the ConfirmationActivityNew the screen opened, with the SMS code the stand-in sent, until [done]. */
    private fun confirmWithCode(screen: Activity, name: String, rows: List<String> = emptyList(), done: () -> Boolean) {
        val confirm = Robolectric.buildActivity(ConfirmationActivityNew::class.java, awaitStarted(ConfirmationActivityNew::class.java)).setup().get()
        assertShown(confirm.findViewById(R.id.detailsContainer), rows)
        press(button(confirm.findViewById(R.id.confirmButton)))
        await { confirm.supportFragmentManager.fragments.any { it is IpakDialog } }
        val code = confirm.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().single().requireView()
        code.findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(bank.server.lastOtp("901234567"))
        press(code.findViewById(R.id.dialogPositiveButton))
        await(condition = done)
        save(confirm, name)
    }

    /** Pays on the ConfirmationActivity the transfer screen opened, with the SMS code the stand-in sent, until [done]. */
    /** Card to card's amount: 1 000.00 typed, Next once the commission shows, then paid on the confirmation with the SMS code. */
    private fun payAThousand(screen: Activity, view: View, name: String, done: () -> Boolean) {
        view.findViewById<View>(R.id.inputAmount).findViewById<EditText>(R.id.ipakInputText).setText("1000")
        val next = view.findViewById<View>(R.id.nextButton).findViewById<View>(R.id.ipakButton)
        await { next.isEnabled && view.findViewById<View>(R.id.commissionInfoContainer).isShown }
        save(screen, "$name-transfer")
        press(next)
        payOnTheConfirmation(screen, name, done)
    }

    private fun payOnTheConfirmation(screen: Activity, name: String, done: () -> Boolean) {
        val confirmation = Robolectric.buildActivity(ConfirmationActivity::class.java, awaitStarted(ConfirmationActivity::class.java)).setup().get()
        await { false }
        save(confirmation, "$name-confirmation")
        press(confirmation.findViewById<View>(R.id.buttonPay).findViewById(R.id.ipakButton))
        await { confirmation.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } }
        val dialog = confirmation.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().last { it.isResumed }
        save(confirmation, "$name-code")
        dialog.requireView().findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText)
            .setText(bank.server.lastOtp("901234567"))
        press(dialog.requireView().findViewById(R.id.dialogPositiveButton))
        await(condition = done)
        save(confirmation, "$name-done")
    }

    /** The texts a view and its descendants show. */
    private fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    /** The part of a button that takes the press. */
    private fun button(view: View): View = clickable(view)!!

    /** The enabled Compose control that shows this text, if the screen has one. */
    private fun enabled(activity: Activity, text: String) = nodes(activity).firstOrNull {
        it.text()?.contains(text) == true && it.config.contains(SemanticsActions.OnClick) &&
            !it.config.contains(SemanticsProperties.Disabled)
    }

    /** Taps the enabled control that shows this text (or names it) where a user sees it: one with a width and a height. */
    private fun tapShown(activity: Activity, text: String) {
        await(rounds = 20) { false }
        val node = nodes(activity).first { (it.text() == text || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) &&
            it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) }
        assertTrue("$text is not shown", node.boundsInWindow.width > 0 && node.boundsInWindow.height > 0)
        node.config[SemanticsActions.OnClick].action!!.invoke()
        await(rounds = 20) { false }
    }

    private fun tap(activity: Activity, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        enabled(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun setText(node: SemanticsNode, text: String) {
        node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
