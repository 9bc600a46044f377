package com.dravilor.mobile.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aldavik.impl.ui.IpakSuccessActivity
import com.dravilor.error_handler.api.ApiException
import com.dravilor.i_soft_identification.impl.ui.SoftIdentificationActivity
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.data.datasource.remote.loans.LoansApi
import com.dravilor.mobile.data.datasource.remote.loans.dto.request.ApplyToLoanRequest
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CardDeclineRequest
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity
import com.dravilor.mobile.screen.history.HistoryActivity
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferRequest
import com.dravilor.mobile.screen.mvvm.westernreceive.history.WesternUnionHistoryFragment
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.other.application.ApplicationActivity
import com.dravilor.mobile.screen.p2p.TransferToCardActivity
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.PaymentsAdapter
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferFragment
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferFragment
import com.dravilor.mobile.util.IntentUtil
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.base.dialog.IpakDialogWithReportProblem
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import com.dravilor.models.AuthSubmitPhoneRequest
import com.dravilor.models.GetSmsOtpRequest
import com.dravilor.models.PasswordSubmitRequest
import com.dravilor.models.SubmitSmsOtpRequest
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.softidentification.shared.SoftIdentificationDialog
import com.dravilor.tokenstorage.TokenStorage
import com.dravilor.utils.toMd5
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * What the bank stand-in answers, seen through the app's screens. Providers with a field of their own
 * paid (an empty field refused), the game cashback's UID saved and its top-up (ending on the bank's success page) listed, an exchange read in its
 * currencies in the history and in each card's statement (opened from its details), a Korona transfer's rates and
 * receiver's phone, a client's loan application, and a user who signed up and was not identified offered
 * identification and asked for soft identification. Card to card's whole balance sent from the wallet with the
 * commission included, Korona paid from the account with its review, and
 * Western Union's history (a received transfer's number, one left unconfirmed as created, its promo code's cost).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class BankAnswersJobsTest : SignedIn() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun providersWithATextAndANumberFieldArePaid() {
        // The home internet's contract number is text ("str"), the electricity's personal account a number ("num").
        for ((supplier, value) in listOf("21" to "AB12345", "31" to "123456789012")) {
            val before = bank.server.balance("501")
            val bundle = Bundle().apply { putString("SUPPLIER_ID", supplier) }
            val screen = Robolectric.buildActivity(IpakComposeActivity::class.java,
                IpakComposeActivity.intentToComposeActivity(app, Screen.AddServiceScreen(supplier), bundle)).setup().get()
            val pay = app.getString(R.string.go_to_payment)
            await { editable(screen).size == 1 }
            // With the field empty the payment does not go on.
            assertEquals(null, enabled(screen, pay))
            type(screen, value)
            save(screen, "provider-$supplier")
            tap(screen, pay)
            // The payment screen: the amount, then its own button and the confirmation.
            await { editable(screen).singleOrNull()?.config?.get(SemanticsProperties.EditableText)?.text?.contains(value) == false }
            type(screen, "5000")
            await { enabled(screen, pay) != null }
            tap(screen, pay)
            await { enabled(screen, app.getString(R.string.confirm)) != null }
            tap(screen, app.getString(R.string.confirm))
            await { bank.server.balance("501") != before }
            save(screen, "provider-$supplier-paid")

            assertEquals(before - 500_000, bank.server.balance("501"))
        }
    }

    @Test
    fun providersEmptyFieldIsRefusedAtThePrepayment() = runBlocking {
        clientSignedIn()
        try {
            bank.myHome.p2sPrepayment(PaymentRequest(amount = "500000", from = "501", supplierId = "21", supplierMenuId = "211",
                supplierParameters = listOf(PaymentSupplierParameterModel("login", ""))))
            fail("a payment with its contract number empty was prepared")
        } catch (e: ApiException) {
            assertEquals("Fill in the field: Contract number", e.message)
        }
    }

    @Test
    fun gameUidIsSavedAndTheCashbacksTopUpIsListed() {
        // 1 000 000.00 spent from the card earns its 10 000.00 of cashback, which buys the first package (60 UC).
        runBlocking {
            clientSignedIn()
            bank.myHome.p2pPrepayment(TransferRequest(from = "501", to = "601", amount = "100000000", isSendOtp = true))
            bank.myHome.transferP2P(TransferRequest(from = "501", to = "601", amount = "100000000", code = bank.server.lastOtp("901234567")))
        }
        val details = Robolectric.buildActivity(IpakComposeActivity::class.java, IpakComposeActivity.intentToComposeActivity(
            app, Screen.CardDetailsScreen, Bundle().apply { putLong("card_id", 501) })).setup().get()
        await { enabled(details, app.getString(R.string.enter_uid)) != null }
        tap(details, app.getString(R.string.enter_uid))
        await { editable(details).isNotEmpty() }
        type(details, "5123456789")
        save(details, "game-uid")
        await { enabled(details, app.getString(R.string.save_uid)) != null }
        tap(details, app.getString(R.string.save_uid))
        await { nodes(details).any { it.text() == "5123456789" } }
        assertTrue(nodes(details).any { it.text() == "5123456789" })

        // The top-up ends on the bank's success page, whose button opens the card. The page's background
        // turns endlessly: frames run only as the clock moves (as in ManifestActivitiesOpenTest), else setup() never ends.
        await { enabled(details, app.getString(R.string.topup_uc)) != null }
        tap(details, app.getString(R.string.topup_uc))
        await { enabled(details, app.getString(R.string.pubg_top_up)) != null }
        tap(details, app.getString(R.string.pubg_top_up))
        val intent = awaitStarted(IpakSuccessActivity::class.java)
        App().also { Injector.appComponent.inject(it) }.featureInitializer.initialize()
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(IpakSuccessActivity::class.java, intent).setup()
        val success = controller.get()
        try {
            await { enabled(success, "To the card") != null }
            save(success, "game-top-up-success")
            assertTrue(shows(success, "60 UC go to the game account 5123456789"))
            tap(success, "To the card")
            assertEquals(501L, shadowOf(success).nextStartedActivity.getLongExtra("card", 0))
        } finally {
            // Its animation would go on drawing in the next test (Compose's dispatcher outlives a test), unpaused.
            controller.pause().stop().destroy()
        }
        details.onBackPressedDispatcher.onBackPressed()
        await { enabled(details, app.getString(R.string.cashback_history)) != null }
        tap(details, app.getString(R.string.cashback_history))
        val uid = app.getString(R.string.uid_with_args, 5123456789L.toString())
        await { shows(details, uid) }
        save(details, "game-cashback-history")

        assertTrue(shows(details, "60"))
    }

    @Test
    fun exchangeIsReadInItsCurrencyInTheHistoryAndInEachCardsStatement() {
        // 10 USD bought on the Visa card 503 with the Uzcard 501, as ExchangePresenter sends it.
        runBlocking {
            clientSignedIn()
            val api = bank.authorized.create(Api::class.java)
            api.transferPrepayment("transfer", "prepayment", TransferRequest(from = "501", to = "503", amount = "1000", isSendOtp = true)).blockingFirst()
            api.transfer("transfer", "pcv", TransferRequest(from = "501", to = "503", amount = "1000", code = bank.server.lastOtp("901234567"))).blockingFirst()
        }
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listHistory)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.textName) != null }
        await { row() != null }
        save(history, "history-exchange")
        assertEquals(listOf("10.00", "USD"), listOf(R.id.textAmount, R.id.textCurrency).map { row()!!.findViewById<TextView>(it).text.toString() })

        // Each card's statement, opened from its details: the sum card paid 127 500.00 (at 12 750.00), the dollar card got 10.00.
        for ((card, line) in listOf(501L to "-127 500.00", 503L to "10.00")) {
            val details = Robolectric.buildActivity(IpakComposeActivity::class.java, IpakComposeActivity.intentToComposeActivity(
                app, Screen.CardDetailsScreen, Bundle().apply { putLong("card_id", card) })).setup().get()
            await { enabled(details, "Statement") != null }
            save(details, "card-details-$card")
            tapExactly(details, "Statement")
            val statement = Robolectric.buildActivity(IpakComposeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            await { shows(statement, line) }
            save(statement, "statement-exchange-$card")
            assertTrue(line, shows(statement, line))
        }
    }

    @Test
    fun cardToCardSendsTheWalletsWholeBalanceWithTheCommissionIncluded() {
        // The whole balance (the amount's magnet turns "Include the commission" on) shows the amount received,
        // and is sent from the wallet (w2p) to another user's card.
        cardList()
        val screen = Robolectric.buildActivity(TransferToCardActivity::class.java).setup().get()
        await { fragments(screen).any { it is LocalCardTransferFragment && it.view != null } }
        val view = fragments(screen).filterIsInstance<LocalCardTransferFragment>().first().requireView()
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        await { (pager.adapter as? PaymentsAdapter)?.currentList.orEmpty().any { it is PaymentItem.Wallet } }
        pager.setCurrentItem((pager.adapter as PaymentsAdapter).currentList.indexOfFirst { it is PaymentItem.Wallet }, false)
        view.findViewById<View>(R.id.inputCardPhoneNumber).findViewById<EditText>(R.id.editText).setText("8600310498761238")
        val receiver = bank.server.balance("601")
        press(view.findViewById<View>(R.id.inputAmount).findViewById(R.id.inputMagnetButton))
        val next = view.findViewById<View>(R.id.nextButton).findViewById<View>(R.id.ipakButton)
        await { next.isEnabled && view.findViewById<View>(R.id.commissionInfoContainer).isShown }
        save(screen, "card-to-card-whole-balance")
        // 300 000.00 with 0.5% included: 1 500.00 commission, 298 500.00 received.
        assertTrue(view.findViewById<TextView>(R.id.totalAmount).text.toString(), view.findViewById<TextView>(R.id.totalAmount).text.startsWith("298 500.00"))
        press(next)
        val confirmation = Robolectric.buildActivity(ConfirmationActivity::class.java, awaitStarted(ConfirmationActivity::class.java)).setup().get()
        // 68.8: the confirmation names the sending wallet and the receiver's card, masked.
        assertShowsSenderAndReceiver(confirmation, R.string.sender_wallet, "202160******1011")
        press(confirmation.findViewById<View>(R.id.buttonPay).findViewById(R.id.ipakButton))
        await { confirmation.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } }
        val dialog = confirmation.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().last { it.isResumed }.requireView()
        dialog.findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(bank.server.lastOtp("901234567"))
        press(dialog.findViewById(R.id.dialogPositiveButton))
        await { bank.server.balance("811") == 0L }
        assertEquals(listOf(0L, receiver + 29_850_000), listOf(bank.server.balance("811"), bank.server.balance("601")))
        // The history shows the transfer, the whole balance taken (61.1).
        assertEquals(listOf("300 000.00", "UZS"), historyRow("card-to-card-wallet"))
    }

    @Test
    fun cardToCardSendsFromTheVisaWithTheRightCodeAfterAWrongOne() {
        // The foreign currency cards' tab takes its sources from the Visa, Mastercard and UnionPay cards
        // (TransfersRemoteDataSourceImpl.getInternationalPayment): Visa 503 sends 10 USD to 601 (v2v), a wrong code first.
        cardList()
        val screen = Robolectric.buildActivity(TransferToCardActivity::class.java).setup().get()
        await { fragments(screen).any { it is LocalCardTransferFragment && it.view != null } }
        press(screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        await { fragments(screen).any { it is InternationalCardTransferFragment && it.view != null } }
        val view = fragments(screen).filterIsInstance<InternationalCardTransferFragment>().first().requireView()
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        await { (pager.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("503"), (pager.adapter as PaymentsAdapter).currentList.map { it.id })
        view.findViewById<View>(R.id.inputCardNumber).findViewById<EditText>(R.id.editText).setText("8600310498761238")
        view.findViewById<View>(R.id.inputAmount).findViewById<EditText>(R.id.ipakInputText).setText("10")
        val next = view.findViewById<View>(R.id.nextButton).findViewById<View>(R.id.ipakButton)
        await { next.isEnabled && view.findViewById<View>(R.id.receiverName).isShown }
        save(screen, "card-to-card-visa")
        val (visa, receiver) = listOf("503", "601").map(bank.server::balance)
        press(next)
        val confirmation = Robolectric.buildActivity(ConfirmationActivity::class.java, awaitStarted(ConfirmationActivity::class.java)).setup().get()
        assertShowsSenderAndReceiver(confirmation, R.string.sender_card, "4278 31** **** 0503") // 68.8
        for (right in listOf(false, true)) {
            press(confirmation.findViewById<View>(R.id.buttonPay).findViewById(R.id.ipakButton))
            await { confirmation.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } }
            val dialog = confirmation.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().last { it.isResumed }.requireView()
            val code = bank.server.lastOtp("901234567")
            dialog.findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(if (right) code else if (code == "000000") "111111" else "000000")
            press(dialog.findViewById(R.id.dialogPositiveButton))
            if (right) break
            await { confirmation.supportFragmentManager.fragments.any { it is IpakDialogWithReportProblem && it.isResumed } }
            save(confirmation, "card-to-card-visa-wrong-code")
            assertEquals(visa, bank.server.balance("503"))
            press(confirmation.supportFragmentManager.fragments.filterIsInstance<IpakDialogWithReportProblem>().single().requireView().findViewById(R.id.cancel_btn))
        }
        await { bank.server.balance("503") != visa }
        // 10.00 USD and its 0.5% commission from the Visa; 601 gets them at the buying course, 12 650.00 a dollar.
        assertEquals(listOf(visa - 1_005, receiver + 12_650_000), listOf("503", "601").map(bank.server::balance))
        // The history shows the transfer in dollars, its commission with it (61.1).
        assertEquals(listOf("10.05", "USD"), historyRow("card-to-card-visa"))
    }

    /** Card to card's confirmation shows its sender under [title] as [sender] and 601's masked card as the receiver's. */
    private fun assertShowsSenderAndReceiver(confirmation: Activity, title: Int, sender: String) {
        assertShown(confirmation.findViewById(R.id.paymentDetailsContainer), listOf(app.getString(title), sender, app.getString(R.string.receiver_card), "8600 31** **** 1238"))
    }

    /** The history's newest row, opened as a user opens the history, saved as [name]: its amount and currency. */
    private fun historyRow(name: String): List<String> {
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listHistory)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.textName) != null }
        await { row() != null }
        save(history, "$name-history")
        return listOf(R.id.textAmount, R.id.textCurrency).map { row()!!.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun koronasRowsReadTheRatesAndTheReceiversWholePhoneReachesTheStandIn() {
        cardList()
        val screen = Robolectric.buildActivity(InternationalPaymentsActivity::class.java,
            Intent(app, InternationalPaymentsActivity::class.java).putExtra("international_transfer_type", "korona")).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        fun button(step: Fragment) = step.requireView().findViewById<View>(R.id.nextButton).findViewById<TextView>(R.id.ipakButton)
        fun View.typeInto(input: Int, text: String) = findViewById<View>(input).findViewById<EditText>(R.id.ipakInputText).setText(text)
        await { false }
        press(clickable(screen.findViewById(R.id.koronaSend))!!)
        for ((place, row) in listOf("Russia" to R.id.countryCardView, "Moscow" to R.id.stateCardView)) {
            step(host, "korona_pay_country_fragment")
            press(clickable(screen.findViewById(row))!!)
            fun item() = screen.findViewById<RecyclerView>(R.id.listRecyclerView)?.let { list -> (0 until list.childCount)
                .map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.name).text == place } }
            await { item() != null }
            press(item()!!)
        }
        step(host, "korona_pay_country_fragment")
        press(clickable(screen.findViewById(R.id.nextButton))!!)

        // 10 USD from the sum account 801 (the accounts are offered too): the rows read the transfer's rate and the
        // bank's course, a dollar in sum.
        val amount = step(host, "korona_pay_calculate_fragment")
        press(clickable(amount.requireView().findViewById(R.id.cardBlock))!!)
        fun card() = amount.childFragmentManager.fragments.filterIsInstance<CardsBottomSheetDialog>().singleOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recyclerview)?.let { list -> (0 until list.childCount).map(list::getChildAt) }
            ?.firstOrNull { it.findViewById<View>(R.id.cardBlock)?.contentDescription == "801" }
        await { card() != null }
        // The rows are bound again as the sheet's sources arrive: the card is taken after the click guard's second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        await { card() != null }
        val target = clickable(card()!!.findViewById(R.id.cardBlock))!!
        assertTrue(target.isShown && target.isEnabled)
        target.performClick()
        await { amount.childFragmentManager.fragments.none { it is CardsBottomSheetDialog } }
        amount.requireView().typeInto(R.id.senderInput, "10")
        await { button(amount).isEnabled }
        press(button(amount))
        val rows = amount.requireView().findViewById<RecyclerView>(R.id.calculateFeeRecyclerView)
        await { button(amount).text == app.getString(R.string.continue_text) && button(amount).isEnabled && rows.childCount > 0 }
        save(screen, "korona-rows")
        assertTrue(shownTexts(rows).toString(), shownTexts(rows).containsAll(listOf("1 USD = 92.5 RUB", "1 USD = 12 750.00 UZS")))
        press(button(amount))

        // The receiver: names, no middle name, and the phone typed key by key into Russia's mask.
        val receiver = step(host, "korona_pay_recipient_information_fragment")
        with(receiver.requireView()) {
            typeInto(R.id.secondNameInput, "Ivanov")
            typeInto(R.id.firstNameInput, "Ivan")
            press(findViewById(R.id.checkbox))
            val phone = findViewById<View>(R.id.phoneNumberEditText).findViewById<EditText>(R.id.editText)
            "9161234567".forEach { phone.append(it.toString()) }
        }
        save(screen, "korona-receiver")
        press(button(receiver))
        val transfer = step(host, "korona_pay_transfer_fragment")
        await { button(transfer).isEnabled }
        // The review reads the amount sent and received, the rate and the total from the transfer made.
        save(screen, "korona-review")
        assertTrue(shownTexts(transfer.requireView()).toString(), shownTexts(transfer.requireView())
            .containsAll(listOf("10.00 USD", "925.00 RUB", "1 USD = 92.5 RUB", "140 250.00 UZS")))
        press(button(transfer))
        val confirm = step(host, "korona_pay_confirm_fragment")
        await { confirm.requireView().findViewById<TextView>(R.id.smsInfoTextView).text.isNotEmpty() }
        typeCode(confirm.requireView(), bank.server.lastOtp("901234567"))
        await { button(confirm).isEnabled }
        press(button(confirm))
        step(host, "korona_pay_success_fragment")

        val sent = runBlocking {
            clientSignedIn()
            bank.authorized.create(KoronaService::class.java).getTransferHistory(KoronaPayListRequest(), "korona").body()!!.data!!
        }
        assertEquals("79161234567", sent.single().kpExtraItem?.phone)
        assertEquals(30_000_000L - 14_025_000, bank.server.balance("801"))
    }

    @Test
    fun westernUnionsHistoryReadsAReceivedTransfersNumberAndAnUnconfirmedOneAsCreatedWithItsPromoCost() {
        // 250 USD received (international.json's incoming transfer) and 100 USD to Russia made with promo code
        // WUNEW and left unconfirmed, through the app's client.
        cardList()
        val wu = bank.authorized.create(KoronaService::class.java)
        runBlocking {
            clientSignedIn()
            val received = wu.getWesternUnionTransfer(SearchTransferRequest(country = 1, mtcn = 1234567890, amount = 25000, source = "501",
                sourceType = "card")).body()!!.data!!.id.toString()
            wu.wuReceivePreConfirm(KoronaPayTransferRequest(received))
            wu.wuReceiveConfirm(KoronaPayTransferRequest(received, verificationCode = bank.server.lastOtp("901234567")))
            wu.createTransfer(KoronaPayCreateTransferRequest(country = "RU", lastName = "Ivanov", firstName = "Ivan", source = "501",
                sourceType = "card", payAmount = "10000", currency = "RUB", promoCode = "WUNEW"), "wu")
        }
        val screen = Robolectric.buildActivity(InternationalPaymentsActivity::class.java,
            Intent(app, InternationalPaymentsActivity::class.java).putExtra("international_transfer_type", "western_union")).setup().get()
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        fun details(): List<String> {
            val rows = step(host, "korona_pay_history_info_fragment").requireView().findViewById<RecyclerView>(R.id.detailRecyclerView)
            await { rows.childCount > 2 }
            return shownTexts(rows)
        }
        press(clickable(screen.findViewById(R.id.historyButton))!!)
        val tabs = step(host, "western_union_history_tab_fragment")
        fun list(type: Int) = tabs.childFragmentManager.fragments.filterIsInstance<WesternUnionHistoryFragment>()
            .single { it.requireArguments().getInt("history_item_type") == type }.requireView().findViewById<RecyclerView>(R.id.transfersRecyclerView)
        await { list(1).childCount > 0 }
        press(list(1).getChildAt(0))
        save(screen, "wu-received-details")
        // Its number, and what card 501 got: 250 USD at the buying course, 12 650.00 a dollar (68.6).
        assertTrue(details().toString(), details().containsAll(listOf("1234567890", "3 162 500.00 UZS")))
        screen.onBackPressedDispatcher.onBackPressed()
        step(host, "western_union_history_tab_fragment")
        press(tabs.requireView().findViewById<TabLayout>(R.id.tabView).getTabAt(1)!!.view)
        await { list(2).childCount > 0 }
        assertEquals(app.getString(R.string.zk_filter_create), list(2).getChildAt(0).findViewById<TextView>(R.id.stateTextView).text.toString())
        press(clickable(list(2).getChildAt(0))!!)
        save(screen, "wu-created-details")
        // Its cost: 3 USD less the promo code's 2 USD.
        assertTrue(details().toString(), details().containsAll(listOf(app.getString(R.string.wu_cost_for_transfer_with_discount) + ":", "1.00 USD")))
    }

    @Test
    fun clientsLoanApplicationIsMadeAtTheProductsRateAndTheLoanGivenToTheCard() {
        // The card list keeps the user's cards on the phone, where the application's card list reads them.
        val cards = Robolectric.buildActivity(CardsNewActivity::class.java).setup().get()
        await { cards.findViewById<RecyclerView>(R.id.cardsRecyclerView)?.adapter.let { a -> a != null && (0 until a.itemCount).count { a.getItemViewType(it) == 1 } >= 3 } }
        runBlocking { clientSignedIn() }
        val loans = Robolectric.buildActivity(CardProductsActivity::class.java, IntentUtil(app).getDeeplinkIntent("loan_deeplink")!!)
            .setup().visible().get()
        await { loans.findViewById<View>(R.id.checkboxAgreeTAC).isShown }
        // The terms agreed, Next sends the credit check (answered 0 for a client), then the application at the product's
        // rate: its percent and add_percent.
        press(loans.findViewById(R.id.checkboxAgreeTAC))
        press(clickable(loans.findViewById(R.id.buttonIssueCard))!!)
        fun applications() = bank.authorized.create(Api::class.java).getApplication().blockingFirst().data.orEmpty()
        await { applications().isNotEmpty() }
        assertEquals(listOf("21" to "24.0"), applications().map { it.parameters?.product to it.parameters?.percent })

        // The product shows its application: the amount, the branch and the cards, applied for (the terms stay agreed);
        // the amount confirmed, the application is issued, and taking it gives the loan to the card.
        fun shows(text: Int) = shownTexts(loans.window.decorView).contains(app.getString(text))
        await { shows(R.string.apply) }
        save(loans, "loan-applied")
        // The cards listed come ticked; the list's add card opens add card for its result, and the card added there
        // (601) comes back ticked. The other cards are unticked by taps, so the loan goes to the one ticked.
        val list = loans.findViewById<View>(R.id.cardOrderDetails).findViewById<RecyclerView>(R.id.itemsRecycler)
        fun ticked() = (0 until list.childCount).map(list::getChildAt).filter {
            it.findViewById<View>(R.id.imgChecked)?.isShown == true && it.findViewById<TextView>(R.id.cardNumber).text.isNotEmpty() }
        await { ticked().isNotEmpty() }
        press((0 until list.childCount).map(list::getChildAt).single { shownTexts(it) == listOf(app.getString(R.string.add_card)) })
        val request = shadowOf(loans).nextStartedActivityForResult
        val add = Robolectric.buildActivity(AddCardsActivity::class.java, request.intent).setup().visible().get()
        add.findViewById<View>(R.id.cardNumberInput).findViewById<EditText>(R.id.ipakInputText).setText("8600310498761238")
        add.findViewById<View>(R.id.expireDateInput).findViewById<EditText>(R.id.ipakInputText).setText("0929")
        press(add.findViewById<View>(R.id.addCardButton).findViewById(R.id.ipakButton))
        val confirmation = add.findViewById<View>(R.id.confirmationView)
        await { confirmation.isShown }
        typeCode(confirmation, bank.server.lastOtp("935556677"))
        press(confirmation.findViewById<View>(R.id.confirmButton).findViewById(R.id.ipakButton))
        await { add.isFinishing }
        shadowOf(loans).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        fun others() = ticked().filterNot { it.findViewById<TextView>(R.id.cardNumber).text.endsWith("1238") }
        await { ticked().size - others().size == 1 }
        repeat(others().size) { press(others().first()) }
        await { others().isEmpty() }
        save(loans, "loan-card-chosen")
        assertEquals(1, ticked().size)
        assertEquals("Uzcard", ticked().single().findViewById<TextView>(R.id.cardName).text.toString()) // the added card keeps its name
        val before = bank.server.balance("601")
        press(clickable(loans.findViewById(R.id.buttonIssueCard))!!)
        await { shows(R.string.submit_new_application) }
        save(loans, "loan-issued")
        press(clickable(loans.findViewById(R.id.buttonIssueCard))!!)
        fun principals() = runBlocking { bank.authorized.create(LoansApi::class.java).getLoans().data!!.map { it.info!!.principalBalance } }
        await { principals().size == 2 }

        assertEquals(listOf(900_000_000L, 100_000_000L), principals())
        assertEquals(before + 100_000_000L, bank.server.balance("601"))
    }

    @Test
    fun loanProductsOwnQuestionsAreAnsweredInItsFormAndTheApplicationHoldsThem() {
        // The education loan (22) as its link opens it (a product's loan link: picker 10, the product's id).
        val loans = Robolectric.buildActivity(CardProductsActivity::class.java, Intent(app, CardProductsActivity::class.java)
            .putExtra("picker_type", 10).putExtra("selected_item_id", "22")).setup().visible().get()
        await { loans.findViewById<View>(R.id.checkboxAgreeTAC).isShown }
        press(loans.findViewById(R.id.checkboxAgreeTAC))
        press(clickable(loans.findViewById(R.id.buttonIssueCard))!!)
        var started: Intent? = null
        await { started = shadowOf(loans).nextStartedActivityForResult?.intent ?: started; started != null }
        val form = Robolectric.buildActivity(IpakComposeActivity::class.java, started).setup().visible().get()
        await { shows(form, "Your studies") }
        val (university, contract) = editable(form).filter { it.config.contains(SemanticsActions.SetText) }
        university.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Tashkent State University"))
        contract.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("204518"))
        await { enabled(form, app.getString(R.string.calculate)) != null }
        save(form, "loan-questions")
        tap(form, app.getString(R.string.calculate))
        await { form.isFinishing }

        runBlocking { clientSignedIn() }
        val raw = bank.authorized.callFactory().newCall(okhttp3.Request.Builder().url(bank.authorized.baseUrl().resolve("applications/")!!)
            .post(okhttp3.RequestBody.create(null, "{}")).build()).execute().body!!.string()
        val parameters = com.google.gson.JsonParser.parseString(raw).asJsonObject["data"].asJsonArray.single().asJsonObject["parameters"].asJsonObject
        assertEquals("22", parameters["product"].asString)
        assertEquals(com.google.gson.JsonParser.parseString("""{"study": {"university": "Tashkent State University", "contract": "204518"}}"""),
            parameters["manual_input_fields"])
    }

    @Test
    fun myRequestsNameAnInquirysType() {
        // A card's balance inquiry, made with its SMS code through the app's client, as the inquiry screen sends it;
        // a Uzcard order made with its code and then declined, and a loan application, as their screens send them.
        runBlocking { clientSignedIn() }
        val api = bank.authorized.create(Api::class.java)
        val inquiry = TransferRequest(product = "cardstmt", card = "501", from = "501", isSendOtp = false, inquiryType = "balance")
        api.requestInquiry(inquiry).blockingFirst()
        api.transfer("applications", "stmt", "confirm", inquiry.copy(code = bank.server.lastOtp("901234567"))).blockingFirst()
        val order = CardIssueRequest(productId = "1", from = "501", branch = "00444")
        api.issueCard(order).blockingFirst()
        val orderId = api.confirmCardIssue(order.copy(code = bank.server.lastOtp("901234567"))).blockingFirst().data!!.id!!
        api.declineCardIssue(CardDeclineRequest(orderId)).blockingFirst()
        runBlocking { bank.authorized.create(LoansApi::class.java).applyToLoan(ApplyToLoanRequest(productId = "21", months = "12")) }
        val requests = Robolectric.buildActivity(ApplicationActivity::class.java).setup().get()
        val list = requests.findViewById<RecyclerView>(R.id.list)
        await { list.childCount > 2 }
        save(requests, "my-requests")

        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.titleTv) != null }
        val titles = rows.map { it.findViewById<TextView>(R.id.titleTv).text.toString() }
        assertTrue(titles.toString(), titles.any { it.startsWith(app.getString(R.string.application_statement_card, "")) })
        assertTrue(titles.toString(), app.getString(R.string.application_for_loan) in titles)
        val declined = rows.single { it.findViewById<TextView>(R.id.titleTv).text.toString() == app.getString(R.string.application_for_opening_card, orderId) }
        assertEquals(app.getString(R.string.disapproved), declined.findViewById<TextView>(R.id.subtitleTv).text.toString())
    }

    @Test
    fun newUsersProfileOffersIdentification() {
        signUp("977001122")
        val profile = Robolectric.buildActivity(MyIdActivity::class.java).setup().visible().get()
        awaitMain { profile.findViewById<TextView>(R.id.statusText)?.text == app.getString(R.string.your_status_not_identified) }
        awaitMain { false }
        save(profile, "profile-not-identified")

        assertEquals(app.getString(R.string.your_status_not_identified), profile.findViewById<TextView>(R.id.statusText).text.toString())
        assertTrue(profile.findViewById<View>(R.id.identifyLayout).isShown)
        assertEquals(app.getString(R.string.identification_required_title), profile.findViewById<TextView>(R.id.noIdenTitle).text.toString())
    }

    @Test
    fun newUsersLoanCheckOpensSoftIdentification() {
        signUp("977001133")
        // Home's loans and the services tab are locked for a user not identified (MainActivity.applyNoIdenUiState); the
        // loan link (takeloan, SplashViewModel) or a "credit_app" push opens the loan products.
        val loans = Robolectric.buildActivity(CardProductsActivity::class.java, IntentUtil(app).getDeeplinkIntent("loan_deeplink")!!)
            .setup().visible().get()
        await { loans.findViewById<View>(R.id.checkboxAgreeTAC).isShown }
        save(loans, "loan-products")
        // The first product is shown, its title in the toolbar.
        assertTrue(shownTexts(loans.window.decorView).contains("Microloan"))

        // The terms agreed, Next sends the credit check, which the stand-in answers 130: the soft identification
        // dialog, whose button opens the identification's screen.
        press(loans.findViewById(R.id.checkboxAgreeTAC))
        press(clickable(loans.findViewById(R.id.buttonIssueCard))!!)
        // The dialog draws its Compose content in its own window: its "go" is pressed there.
        await { loans.supportFragmentManager.fragments.any { it is SoftIdentificationDialog } && enabled(loans, app.getString(R.string.go)) != null }
        save(loans, "soft-identification-asked")
        tap(loans, app.getString(R.string.go))

        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == SoftIdentificationActivity::class.java.name })
    }

    /** The international transfer's screen [label] once it is the shown destination of [host]. */
    private fun step(host: NavHostFragment, label: String): Fragment {
        await { host.navController.currentDestination?.label == label && host.childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals(label, host.navController.currentDestination?.label)
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The card list keeps the user's cards on the phone, where the card sheets read them. */
    private fun cardList() {
        val cards = Robolectric.buildActivity(CardsNewActivity::class.java).setup().get()
        await { cards.findViewById<RecyclerView>(R.id.cardsRecyclerView)?.adapter.let { a -> a != null && (0 until a.itemCount).count { a.getItemViewType(it) == 1 } >= 3 } }
    }

    /** The test's own client (the app's Retrofit set-up) signed in as 901234567, for what it does beside the screens. */
    private suspend fun clientSignedIn() = bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())

    /** A new user signs up at the stand-in (phone, SMS code, a password) and is the app's signed-in user. */
    private fun signUp(phone: String) = runBlocking {
        val session = bank.auth.submitPhone(AuthSubmitPhoneRequest(phone)).sessionId
        bank.otp.requestOtp(session, GetSmsOtpRequest("phone", "login"))
        bank.otp.submitOtp(session, SubmitSmsOtpRequest(bank.server.lastOtp(phone)))
        val signedUp = bank.auth.submitPassword(session, PasswordSubmitRequest("Secret12!".toMd5()))
        graph<TokenStorage>("provideTokenStorage").setToken(signedUp.tokenData.mapToTokenPair())
        bank.tokenStorage.setToken(signedUp.tokenData.mapToTokenPair())
    }

    /** Whether the screen shows this text, alone or as one of a merged row's texts. */
    private fun shows(activity: Activity, text: String) = nodes(activity).any { it.text()?.split(", ")?.contains(text) == true }

    /** The enabled Compose control that shows this text, if the screen has one. */
    private fun enabled(activity: Activity, text: String) = nodes(activity).firstOrNull {
        it.text()?.contains(text) == true && it.config.contains(SemanticsActions.OnClick) &&
            !it.config.contains(SemanticsProperties.Disabled)
    }

    private fun tap(activity: Activity, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        enabled(activity, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
