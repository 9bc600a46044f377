package com.dravilor.mobile.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.Bundle
import androidx.navigation.NavController
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.dravilor.mobile.i_credit_card.data.PUBGCardApi
import com.dravilor.mobile.i_credit_card.data.request.PUBGSetUidRequest
import com.dravilor.network.models.mapToTokenPair
import kotlinx.coroutines.runBlocking
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.mobile.R
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.transfer.fundraising.create.FundraisingCreateActivity
import com.dravilor.mobile.screen.transfer.fundraising.list.FundraisingListActivity
import com.dravilor.mobile.screen.transfer.transferme.TransferMePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.network_error.impl.databinding.DialogIpakErrorBinding
import com.dravilor.network_error.impl.exceptions.dialogs.IpakErrorDialog
import com.dravilor.pdfviewer.impl.di.components.PdfViewerFeatureComponentHolder
import java.io.Serializable
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs of the services (insurance, Visa alias, fundraising) through their screens to the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class ServiceJobsTest : SignedIn() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun insuranceIsPricedAndItsPolicyBoughtWithADriverNamedWithTheRelation() {
        // As App.onCreate does: the features' components are set up (the offer's PDF viewer among them). The viewer's
        // holder outlives a test, so one built by an earlier test (its graph, another stand-in) is dropped first.
        PdfViewerFeatureComponentHolder.reset()
        App().also { Injector.appComponent.inject(it) }.featureInitializer.initialize()
        val screen = Robolectric.buildActivity(AlfaInvestActivity::class.java).setup().visible().get()
        step(screen, "insurance"); tap(screen, "Alfa invest")
        step(screen, "initial"); tap(screen, "Get insurance")
        step(screen, "calculation")
        // Each sheet shows its list once it has arrived (the first one opened was empty).
        for (item in listOf("Passenger car", "Tashkent city", "Limited to named drivers", "No discount")) {
            tap(screen, "Choose from list")
            step(screen, "sheet-$item")
            tap(screen, item)
        }
        scrollDown(screen); step(screen, "chosen"); tap(screen, "Calculate")
        scrollDown(screen); step(screen, "calculated")
        assertTrue(nodes(screen).any { it.text() == "112,000.00 Som" })
        tap(screen, "Agree with terms Public offer")
        // The offer's agree shows once its PDF is loaded (on the host through stubs.host.ShadowPdfRenderer).
        await { nodes(screen).any { it.text() == "Agree with terms" } }
        step(screen, "offer")
        assertTrue(nodes(screen).any { it.text() == "Public offer (OSAGO)" })
        tap(screen, "Agree with terms")
        scrollDown(screen); tap(screen, "Get policy")
        tap(screen, "Yes"); step(screen, "vehicle")
        tap(screen, "Make out"); tap(screen, "No"); tap(screen, "Add driver")
        type(screen, "Passport series hint", "AA"); type(screen, "Passport number hint", "1234567")
        // A birth date that finds no one (this month's first): "Person not found", whose Close goes back to the form.
        tap(screen, "Birth day hint"); tap(screen, "1"); tap(screen, "Ok"); tap(screen, "Search")
        closeError(screen, "Person not found")
        val first = LocalDate.now().withDayOfMonth(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        nodes(screen).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == first }.config[SemanticsActions.OnClick].action!!.invoke()
        await { nodes(screen).any { it.text() == "<" } }
        // The calendar goes back a month a tap, to the driver's birth month.
        for (i in 1..600) { if (nodes(screen).any { it.text() == "May 1990" }) break; click(screen, "<") }
        tap(screen, "14"); tap(screen, "Ok"); tap(screen, "Search"); tap(screen, "Go on")
        step(screen, "relatives"); tap(screen, "Brother"); tap(screen, "Add")
        step(screen, "drivers")
        assertTrue(listOf("KARIMOV ALISHER", "Brother").all { t -> nodes(screen).any { it.text() == t } })
        val balance = bank.server.balance("501")
        tap(screen, "Go on"); step(screen, "payment"); tap(screen, "Choose")
        step(screen, "cards"); tap(screen, "Uzcard"); step(screen, "card"); tap(screen, "Pay")
        step(screen, "details"); tap(screen, "Move to payment"); step(screen, "code")
        // A wrong code first: its error closed stays closed (it came back over Confirm before), then the right code.
        val code = bank.server.lastOtp("901234567")
        type(screen, null, if (code == "000000") "111111" else "000000"); tap(screen, "Confirm")
        closeError(screen, "Wrong SMS code")
        type(screen, null, code)
        assertNull(errorDialog(screen)); tap(screen, "Confirm")
        step(screen, "policy")
        assertTrue(nodes(screen).any { it.text() == "Successful" })
        assertEquals(balance - 11_200_000, bank.server.balance("501"))
        // The policy issued at the stand-in is listed in the insurance's history with its number.
        tap(screen, "Exit"); tap(screen, "Alfa invest"); tap(screen, "Chevrolet Cobalt (01A123BC)")
        step(screen, "policy-listed")
        assertTrue(nodes(screen).any { it.text() == "0001000" })
    }

    @Test
    fun alfaInvestTextStandsOutFromItsBackground() {
        val screen = Robolectric.buildActivity(AlfaInvestActivity::class.java).setup().visible().get()
        await(rounds = 40) { false }
        val title = nodes(screen).first { it.text() == "Insurance" }.boundsInRoot
        save(screen, "alfa-invest", "jobs")
        val lights = lightness(screen, title.left.toInt(), title.top.toInt(), title.right.toInt(), title.bottom.toInt())
        assertTrue("lightness ${lights.min()}..${lights.max()}", lights.max() - lights.min() > 128)
    }

    @Test
    fun visaAliasIsBoundFromItsTermsAndNamesTheUserWhomVisaDirectByPhoneFindsAtThisBank() {
        userCards()
        /** The Visa card's details (503), its "Link a phone number" and the alias screens it opens. */
        fun alias(): Pair<VisaUpTransfersActivity, NavController> {
            val details = Robolectric.buildActivity(IpakComposeActivity::class.java, IpakComposeActivity.intentToComposeActivity(app,
                Screen.CardDetailsScreen, Bundle().apply { putLong("card_id", 503) })).setup().get()
            await { nodes(details).any { it.text() == "Link a phone number" } }
            tap(details, "Link a phone number")
            val visa = Robolectric.buildActivity(VisaUpTransfersActivity::class.java, awaitStarted(VisaUpTransfersActivity::class.java)).setup().visible().get()
            return visa to (visa.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment).navController
        }
        val (visa, nav) = alias()
        awaitMain { visa.findViewById<View>(R.id.connectButton)?.isShown == true }
        save(visa, "visa-alias", "jobs")
        press(visa.findViewById<View>(R.id.connectButton).findViewById(R.id.ipakButton))
        val rows = visa.findViewById<RecyclerView>(R.id.visasRecyclerView)
        awaitMain { rows.childCount > 0 }
        press(rows.getChildAt(0))
        save(visa, "visa-alias-card", "jobs")
        press(visa.findViewById<View>(R.id.linkCardButton).findViewById(R.id.ipakButton))
        awaitMain { visa.findViewById<View>(R.id.acceptButton)?.isShown == true }
        save(visa, "visa-alias-terms", "jobs")
        val name = visa.findViewById<TextView>(R.id.appearingNameText).text.toString()
        assertFalse(name, name.contains("null"))
        press(visa.findViewById<View>(R.id.acceptButton).findViewById(R.id.ipakButton))
        awaitMain { nav.currentDestination?.id == R.id.visaAliasSuccessFragment }
        save(visa, "visa-alias-bound", "jobs")
        assertEquals(R.id.visaAliasSuccessFragment, nav.currentDestination?.id)
        press(visa.findViewById<View>(R.id.exitButton).findViewById(R.id.ipakButton))
        assertTrue(visa.isFinishing)

        // Visa Direct by phone, as the transfers tab opens it: the number bound here, checked, names its holder with the
        // country and bank (at this bank: domestic) and goes on to the amount.
        val direct = Robolectric.buildActivity(VisaUpTransfersActivity::class.java, Intent(app, VisaUpTransfersActivity::class.java)
            .putExtra("international_transfer_type", VisaTransfers.VISA_DIRECT as Serializable)).setup().visible().get()
        press(visaStep(direct, R.id.visaDirectFragment).requireView().findViewById(R.id.sendPhoneButton))
        val step = visaStep(direct, R.id.visaAliasRecipientInfoFragment).requireView()
        step.findViewById<View>(R.id.phoneInput).findViewById<EditText>(R.id.editText).setText("901234567")
        val check = step.findViewById<View>(R.id.checkNumberButton).findViewById<TextView>(R.id.ipakButton)
        press(check)
        fun field(id: Int) = step.findViewById<View>(id).findViewById<TextView>(R.id.ipakInputText).text.toString()
        val bottom = step.findViewById<View>(R.id.phoneInput).findViewById<TextView>(R.id.bottomTextView)
        await { bottom.isShown && check.text == app.getString(R.string.zk_specify_amount) && check.isEnabled }
        save(direct, "visa-alias-direct-checked", "jobs")
        assertEquals(listOf("Alisher", "Karimov", "Uzbekistan, Bank"), listOf(field(R.id.receiverNameInput), field(R.id.receiverSurNameInput), bottom.text.toString()))
        press(check)
        visaStep(direct, R.id.visaDirectCalculateFragment)

        // Opened again from the details, the alias shows the card bound; Deactivate, confirmed, unbinds it.
        val (again, navAgain) = alias()
        awaitMain { navAgain.currentDestination?.id == R.id.changeCardFragment && again.findViewById<View>(R.id.deactivateButton)?.isShown == true }
        save(again, "visa-alias-bound-card", "jobs")
        press(again.findViewById<View>(R.id.deactivateButton).findViewById(R.id.ipakButton))
        val shown = (again.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        press(shown.childFragmentManager.fragments.filterIsInstance<IpakDialog2>().single().requireView().findViewById<View>(R.id.positiveButton)
            .let { clickable(it)!! })
        awaitMain { navAgain.currentDestination?.id == R.id.visaAliasSuccessFragment }
        save(again, "visa-alias-unbound", "jobs")
        assertEquals(app.getString(R.string.service_disabled), again.findViewById<TextView>(R.id.allReadyTextView).text.toString())
        // Asked as the alias screen asks it, the bank has no card bound any more.
        bank.tokenStorage.setToken(runBlocking { bank.signIn() }.tokenData.mapToTokenPair())
        assertNull(runBlocking { bank.authorized.create(VisaTransfersService::class.java).init().body()!!.data?.connectedCard })
    }

    @Test
    fun theCodeOfATransferBetweenOwnCardsIsSaidToGoToThePhone() {
        // The prepayment TransferMePresenter asks for before its confirmation, whose sentTo the code dialog shows.
        val answer = TransferMePresenter().transferUseCase.prepayment(0, TransferRequest(from = "501", to = "502", amount = "100000")).blockingFirst()
        assertTrue("${answer.data?.sendTo}", answer.data?.sendTo.orEmpty().endsWith("67"))
    }

    @Test
    fun fundraisingTitleStaysInSightAndItsRowReadsTheRaisedAmounts() {
        userCards()
        val create = Robolectric.buildActivity(FundraisingCreateActivity::class.java).setup().visible().get()
        await(rounds = 40) { false }
        press(create.findViewById(R.id.toolbarActionButtonContainer))
        save(create, "fundraising-empty-title", "jobs")
        // The field that asks for its title is still a field to type in, not a red block.
        val title = create.findViewById<View>(R.id.inputTitle)
        assertTrue(lightness(create, title.findViewById(R.id.ipakInputText)).average() > 200)
        title.findViewById<EditText>(R.id.ipakInputText).setText("Gift")
        create.findViewById<View>(R.id.inputLimitAmount).findViewById<EditText>(R.id.ipakInputText).setText("500")
        create.findViewById<View>(R.id.inputFixAmount).findViewById<EditText>(R.id.ipakInputText).setText("100")
        save(create, "fundraising-filled", "jobs")
        press(create.findViewById(R.id.toolbarActionButtonContainer))
        await(rounds = 40) { false }
        save(create, "fundraising-created", "jobs")

        val list = Robolectric.buildActivity(FundraisingListActivity::class.java).setup().visible().get()
        await(rounds = 40) { false }
        save(list, "fundraising-list", "jobs")
        val texts = mutableListOf<String>()
        fun collect(v: View) { if (v is TextView && v.isShown) texts += v.text.toString(); (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { collect(g.getChildAt(it)) } } }
        collect(list.window.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("Raised 0") && it.contains(" from 500") })
    }

    @Test
    fun creditCardsMinimalPaidIsMarkedAndTheGameCashbacksRulesListTheirOffer() {
        // 504's limit is asked for from its details; 1 000 000.00 is spent from it, then 200 000.00 paid into it from 501
        // (more than its minimal, 10% of the debt): its details mark the minimal paid.
        val limit = cardDetails(504)
        await { nodes(limit).any { it.text() == "Get credit limit" } }
        tap(limit, "Get credit limit")
        await { nodes(limit).any { it.text()?.contains("10 000 000") == true } }
        runBlocking {
            bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
            for ((from, to, amount) in listOf(Triple("504", "601", "100000000"), Triple("501", "504", "20000000"))) {
                bank.myHome.p2pPrepayment(TransferRequest(from = from, to = to, amount = amount, isSendOtp = true))
                bank.myHome.transferP2P(TransferRequest(from = from, to = to, amount = amount, code = bank.server.lastOtp("901234567")))
            }
            // 501's game UID is kept; what it spent (1 000 000.00 to 601) earns the cashback of the first package.
            bank.enveloped.create(PUBGCardApi::class.java).setUid(PUBGSetUidRequest(501, "5123456789"))
            bank.myHome.p2pPrepayment(TransferRequest(from = "501", to = "601", amount = "100000000", isSendOtp = true))
            bank.myHome.transferP2P(TransferRequest(from = "501", to = "601", amount = "100000000", code = bank.server.lastOtp("901234567")))
        }
        val credit = cardDetails(504)
        await { nodes(credit).any { it.text() == app.getString(R.string.credit_card_minimal_payment) } }
        save(credit, "credit-minimal-paid", "jobs")
        assertTrue(nodes(credit).any { it.text() == app.getString(R.string.credit_card_paid) })

        // The game cashback's rules (the icon beside its title) list the bank's offer, whose link is its PDF.
        val game = cardDetails(501)
        await { nodes(game).any { it.text() == app.getString(R.string.cashback_uc) } }
        val title = nodes(game).first { it.text() == app.getString(R.string.cashback_uc) }.boundsInRoot
        nodes(game).first { it.config.contains(SemanticsActions.OnClick) && it.text() == null && it.boundsInRoot.left >= title.right - 1 &&
            it.boundsInRoot.center.y in title.top..title.bottom }.config[SemanticsActions.OnClick].action!!.invoke()
        await { nodes(game).any { it.text() == "Terms of the game cashback" } }
        save(game, "game-cashback-rules", "jobs")
        tap(game, "Terms of the game cashback")
        val url = shadowOf(app).nextStartedActivity.data.toString()
        assertEquals("%PDF", String(java.net.URL(url).readBytes().copyOf(4)))
    }

    /** A card's details screen, as the card list opens it. */
    private fun cardDetails(id: Long) = Robolectric.buildActivity(IpakComposeActivity::class.java,
        IpakComposeActivity.intentToComposeActivity(app, Screen.CardDetailsScreen, Bundle().apply { putLong("card_id", id) })).setup().get()

    private var steps = 0

    /** Opens the card list as a user does; its load keeps the user's cards on the phone, where the screens read them. */
    private fun userCards() {
        val cards = Robolectric.buildActivity(CardsNewActivity::class.java).setup().get()
        await { (cards.findViewById<RecyclerView>(R.id.cardsRecyclerView)?.adapter?.itemCount ?: 0) >= 3 }
    }

    private fun lightness(screen: Activity, view: View): List<Int> {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return lightness(screen, at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** The lightness (0..255) of each pixel of the area of the screen as drawn. */
    private fun lightness(screen: Activity, left: Int, top: Int, right: Int, bottom: Int): List<Int> {
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        return (left until right).flatMap { x -> (top until bottom).map { y ->
            bitmap.getPixel(x, y).let { (Color.red(it) * 299 + Color.green(it) * 587 + Color.blue(it) * 114) / 1000 } } }
    }

    /** The app's error dialog over the screen, if one is shown. */
    private fun errorDialog(screen: Activity) = (screen as FragmentActivity).supportFragmentManager
        .also { it.executePendingTransactions() }.findFragmentByTag("IPAK_ERROR_DIALOG") as IpakErrorDialog?

    /** Closes the error dialog that says this with its Close, as a user does. */
    private fun closeError(screen: Activity, message: String) {
        await { errorDialog(screen) != null }
        val dialog = DialogIpakErrorBinding.bind(errorDialog(screen)!!.requireView())
        assertEquals(message, dialog.errorMessage.text.toString())
        press(dialog.cancelBtn)
        await(rounds = 20) { false }
    }

    /** Taps the enabled control that shows exactly this text. */
    private fun tap(screen: Activity, text: String) {
        await(rounds = 40) { nodes(screen).any { it.text() == text } }
        nodes(screen).first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } &&
            it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        await(rounds = 20) { false }
    }

    /** Types into the text field that shows this hint (or the first one). */
    private fun type(screen: Activity, hint: String?, text: String) {
        nodes(screen).first { (hint == null || it.text() == hint) && it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        await(rounds = 10) { false }
    }

    /** Clicks the control with this text once and lets the screen redraw (no settling wait). */
    private fun click(screen: Activity, text: String) {
        nodes(screen).first { it.text() == text && it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Swipes each scrolling list of the screen to its end, as a user does. */
    private fun scrollDown(screen: Activity) {
        nodes(screen).filter { it.config.contains(SemanticsActions.ScrollBy) }.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f) }
        await(rounds = 20) { false }
    }

    /** Lets the screen settle, saves it and prints what it shows (to follow a failing step). */
    private fun step(screen: Activity, name: String) {
        await(rounds = 20) { false }
        save(screen, "insurance-${steps++}-$name", "jobs")
        println("STEP $name: " + nodes(screen).map { it.text() + (if (it.config.contains(SemanticsActions.OnClick)) "*" else "") +
            (if (it.config.contains(SemanticsProperties.Disabled)) "-" else "") })
    }
}
