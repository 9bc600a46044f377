package com.dravilor.mobile.app

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.error_handler.api.ApiException
import com.dravilor.i_soft_identification.impl.ui.SoftIdentificationActivity
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel
import com.dravilor.mobile.i_credit_card.data.PUBGCardApi
import com.dravilor.mobile.i_credit_card.data.request.PUBGTopUpRequest
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.history.HistoryActivity
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.util.IntentUtil
import com.dravilor.models.AuthSubmitPhoneRequest
import com.dravilor.models.GetSmsOtpRequest
import com.dravilor.models.PasswordSubmitRequest
import com.dravilor.models.SubmitSmsOtpRequest
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.softidentification.shared.SoftIdentificationDialog
import com.dravilor.tokenstorage.TokenStorage
import com.dravilor.utils.toMd5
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

/**
 * Issue 35: what the bank stand-in answers, seen through the app's screens. Providers with a field of their own paid
 * (an empty field refused), the game cashback's UID saved and its top-ups listed, an exchange read in its currencies
 * in the history and in each card's statement, and a user who signed up and was not identified offered identification
 * and asked for soft identification.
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

        // 1 000 000.00 spent from the card earns its 10 000.00 of cashback, which buys the first package (60 UC).
        runBlocking {
            clientSignedIn()
            bank.myHome.p2pPrepayment(TransferRequest(from = "501", to = "601", amount = "100000000", isSendOtp = true))
            bank.myHome.transferP2P(TransferRequest(from = "501", to = "601", amount = "100000000", code = bank.server.lastOtp("901234567")))
            bank.enveloped.create(PUBGCardApi::class.java).topUp(PUBGTopUpRequest(501, 1))
        }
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

        // Each card's statement: the sum card paid 127 500.00 (at 12 750.00), the dollar card got 10.00.
        for ((card, line) in listOf(501L to "-127 500.00", 503L to "10.00")) {
            val statement = Robolectric.buildActivity(IpakComposeActivity::class.java, IpakComposeActivity.intentToComposeActivity(
                app, Screen.CardOperationsHistoryScreen, Bundle().apply { putLong("card_id", card) })).setup().get()
            await { shows(statement, line) }
            save(statement, "statement-exchange-$card")
            assertTrue(line, shows(statement, line))
        }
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

    /** The texts the view's shown TextViews read. */
    private fun shownTexts(view: View): List<String> = ((view as? TextView)?.takeIf { it.isShown }?.let { listOf(it.text.toString()) } ?: emptyList()) +
        ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownTexts(group.getChildAt(it)) } } ?: emptyList())

    /** Whether the screen shows this text, alone or as one of a merged row's texts. */
    private fun shows(activity: Activity, text: String) = nodes(activity).any { it.text()?.split(", ")?.contains(text) == true }

    private fun editable(activity: Activity) = nodes(activity).filter { it.config.contains(SemanticsProperties.EditableText) }

    /** Types into the screen's text field, as a user's keyboard does. */
    private fun type(activity: Activity, text: String) {
        editable(activity).first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        await { false }
    }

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
