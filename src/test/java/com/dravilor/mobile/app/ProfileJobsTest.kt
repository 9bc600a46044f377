/*
 * Runs the profile, card, vehicle, request, notification and sign-in jobs under Robolectric, and
 * checks each one at the bank through `bank` or the app's own graph: a new password signs in, an
 * email is stored, a vehicle is listed, a token is cleared. Screens are built with
 * Robolectric.buildActivity, from intents taken off the application's started-activity queue where
 * the job moves between screens. View screens are pressed by id, and Compose screens through
 * semantics nodes found by text or test tag. SMS codes are read from bank.server.lastOtp, keyed by
 * the phone number or email the code went to, and each step waits with awaitMain or await before
 * the next.
 */
package com.dravilor.mobile.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dravilor.AuthFeatureDependencies
import com.dravilor.di.components.AuthFeatureComponentHolder
import com.dravilor.mobile.di.Injector
import com.dravilor.ui.activity.AuthFeatureActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.auth.changepassword.ChangePasswordActivity
import com.dravilor.mobile.screen.auth.changephone.ChangePhoneActivity
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationActivity
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.screen.other.cardissue.model.CardIssueRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.survey.data.SurveyApi
import com.dravilor.mobile.data.survey.data.model.request.SurveyRequest
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.pushnotifications.PushActivity
import com.dravilor.mobile.screen.pushnotifications.fragment.PushFragment
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.other.application.ApplicationActivity
import com.dravilor.mobile.screen.other.transferstatus.model2.InternationalTransferRequest
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhoneActivity
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.sessions.ActiveSessionsActivity
import com.dravilor.utils.toMd5
import com.dravilor.mobile.screen.vehicle.VehiclesActivity
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.mobile.screen.vehicle.add.AddVehicleActivity
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.network_error.impl.databinding.DialogIpakErrorBinding
import com.dravilor.network_error.impl.exceptions.dialogs.IpakErrorDialog
import com.dravilor.tokenstorage.TokenStorage
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.io.Serializable
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs of the profile and the card and vehicle lists, and the sign-in's forgotten password and "it's not me", each
 * through its screens to the bank stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class ProfileJobsTest : SignedIn() {

    /**
     * A getter, so each use returns the application Robolectric made for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun passwordChangedFromTheProfileWithItsCode() {
        // The "change" mode opens the password screen for a signed-in user rather than for a
        // reset.
        val intent = Intent(app, ChangePasswordActivity::class.java).putExtra("change_password_mode", "change")
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().visible().get()
        val repeat = screen.findViewById<View>(R.id.inputRepeatPassword)
        screen.findViewById<View>(R.id.inputPassword).findViewById<EditText>(R.id.ipakInputText).setText("Secret12!")
        repeat.findViewById<EditText>(R.id.ipakInputText).setText("Secret12?")
        save(screen, "change-password")
        // A repeat that differs by one character must show the mismatch message under the repeat
        // field.
        assertTrue(screen.getString(R.string.passwords_do_not_match) in shownTexts(repeat))

        repeat.findViewById<EditText>(R.id.ipakInputText).setText("Secret12!")
        press(screen.findViewById<View>(R.id.buttonSave).findViewById(R.id.ipakButton))
        // Saving asks for consent in a Compose dialog, and pressing its continue leads to the code
        // screen.
        pressCompose(screen, screen.getString(R.string.continue_))
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CodeConfirmationActivity::class.java.name, next.component!!.className)
        val code = Robolectric.buildActivity(CodeConfirmationActivity::class.java, next).setup().visible().get()
        // The code is the last one the bank sent to the user's phone.
        code.findViewById<View>(R.id.inputConfirmationCode).findViewById<EditText>(R.id.ipakInputText).setText(bank.server.lastOtp("901234567"))
        press(clickable(code.findViewById(R.id.buttonNext))!!)
        awaitMain { code.supportFragmentManager.fragments.any { it is IpakDialog } }
        // Exactly one IpakDialog, the result of the confirmed code, must be open.
        assertEquals(1, code.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().size)

        // The new password works: signing in with it returns an access token.
        assertTrue(runBlocking { bank.signIn("Secret12!") }.tokenData.accessToken.isNotEmpty())
    }

    @Test
    fun emailChangedWithItsTwoCodes() {
        // The cast picks the putExtra overload that takes a Serializable, so the mode is stored as
        // a Serializable extra.
        val intent = Intent(app, ChangePhoneActivity::class.java).putExtra("phone_change_mode", "email" as Serializable)
        val screen = Robolectric.buildActivity(ChangePhoneActivity::class.java, intent).setup().visible().get()
        screen.findViewById<View>(R.id.inputEmail).findViewById<EditText>(R.id.ipakInputText).setText("new@mail.example")
        press(screen.findViewById<View>(R.id.buttonSave).findViewById(R.id.ipakButton))
        // The first code goes to the user's phone and the second to the new address; enterCode
        // waits for each answer before the next.
        enterCode(screen) { bank.server.lastOtp("901234567") }
        enterCode(screen) { bank.server.lastOtp("new@mail.example") }

        val contacts = Robolectric.buildActivity(SetEmailPhoneActivity::class.java).setup().visible().get()
        awaitMain { contacts.findViewById<TextView>(R.id.emailTv).text.toString() == "new@mail.example" }
        assertEquals("new@mail.example", contacts.findViewById<TextView>(R.id.emailTv).text.toString())
    }

    @Test
    fun emailChangedWithItsTwoCodesAfterTheScreenIsRecreated() {
        val intent = Intent(app, ChangePhoneActivity::class.java).putExtra("phone_change_mode", "email" as Serializable)
        // recreate() rebuilds the activity before typing, so the change must work on the rebuilt
        // instance.
        val screen = Robolectric.buildActivity(ChangePhoneActivity::class.java, intent).setup().recreate().get()
        screen.findViewById<View>(R.id.inputEmail).findViewById<EditText>(R.id.ipakInputText).setText("turned@mail.example")
        press(screen.findViewById<View>(R.id.buttonSave).findViewById(R.id.ipakButton))
        enterCode(screen) { bank.server.lastOtp("901234567") }
        enterCode(screen) { bank.server.lastOtp("turned@mail.example") }

        val contacts = Robolectric.buildActivity(SetEmailPhoneActivity::class.java).setup().visible().get()
        awaitMain { contacts.findViewById<TextView>(R.id.emailTv).text.toString() == "turned@mail.example" }
        assertEquals("turned@mail.example", contacts.findViewById<TextView>(R.id.emailTv).text.toString())
    }

    @Test
    fun cardAddedWithTheCodeTypedIntoTheSmsCells() {
        val screen = Robolectric.buildActivity(AddCardsActivity::class.java).setup().visible().get()
        screen.findViewById<View>(R.id.cardNumberInput).findViewById<EditText>(R.id.ipakInputText).setText("8600310498761238")
        screen.findViewById<View>(R.id.expireDateInput).findViewById<EditText>(R.id.ipakInputText).setText("0929")
        press(screen.findViewById<View>(R.id.addCardButton).findViewById(R.id.ipakButton))
        val confirmation = screen.findViewById<View>(R.id.confirmationView)
        awaitMain { confirmation.isShown }
        val cells = listOf(R.id.edit_text1, R.id.edit_text2, R.id.edit_text3, R.id.edit_text4, R.id.edit_text5, R.id.edit_text6)
            .map { confirmation.findViewById<EditText>(it) }
        awaitMain { cells.all { it.isShown && it.width > 0 } }
        save(screen, "add-card-code")
        // The code read is the one sent for 935556677, not the user's sign-in phone.
        typeCode(confirmation, bank.server.lastOtp("935556677"))
        press(confirmation.findViewById<View>(R.id.confirmButton).findViewById(R.id.ipakButton))
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }

        // A confirmed card leads on to CardsNewActivity.
        assertEquals(CardsNewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun vehicleAddedAfterTheTermsAndItsCode() {
        val list = Robolectric.buildActivity(VehiclesActivity::class.java).setup().visible().get()
        // Waits for the list's service to load, before the add button is pressed.
        awaitMain { list.service != null }
        press(list.findViewById<View>(R.id.toolbarActionButtonContainer))
        // The add button shows the terms as the only IpakDialog, and agreeing starts
        // AddVehicleActivity.
        val terms = list.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().single()
        press(terms.requireView().findViewById(R.id.dialogPositiveButton))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AddVehicleActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(AddVehicleActivity::class.java, next).setup().visible().get()
        val picker = screen.findViewById<View>(R.id.cardsItemPicker)
        // A card must be listed in the picker before the add is pressed.
        awaitMain { picker.findViewById<RecyclerView>(R.id.itemsRecycler).childCount > 0 }
        for ((id, text) in listOf(R.id.inputTitle to "Spark", R.id.inputPlateNum to "01B456CD", R.id.inputTechPassSer to "AAG", R.id.inputTechPassNum to "7654321")) {
            screen.findViewById<View>(id).findViewById<EditText>(R.id.ipakInputText).setText(text)
        }
        save(screen, "add-vehicle")
        press(screen.findViewById<View>(R.id.buttonAdd).findViewById(R.id.ipakButton))
        // The code goes to the user's phone; enterCode returns once a screen is started or another
        // dialog opens.
        enterCode(screen) { bank.server.lastOtp("901234567") }
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }

        val again = Robolectric.buildActivity(VehiclesActivity::class.java).setup().visible().get()
        val rows = again.findViewById<RecyclerView>(R.id.vehiclesRecycler)
        awaitMain { (rows.adapter?.itemCount ?: 0) > 1 }
        save(again, "vehicles")
        // The added vehicle makes two rows, next to the one already listed.
        assertEquals(2, rows.adapter!!.itemCount)
    }

    @Test
    fun lapsedVehicleRenewedFromItsDetailsWithItsCode() {
        val list = Robolectric.buildActivity(VehiclesActivity::class.java).setup().visible().get()
        val rows = list.findViewById<RecyclerView>(R.id.vehiclesRecycler)
        awaitMain { rows.childCount > 0 }
        press(rows.getChildAt(0))
        // The first row's details dialog offers renewal, which starts AddVehicleActivity already
        // filled in.
        press(ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById(R.id.reactivateAndShowMoreContainer))
        val screen = Robolectric.buildActivity(AddVehicleActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        awaitMain { screen.findViewById<View>(R.id.cardsItemPicker).findViewById<RecyclerView>(R.id.itemsRecycler).childCount > 0 }
        press(screen.findViewById<View>(R.id.buttonAdd).findViewById(R.id.ipakButton))
        enterCode(screen) { bank.server.lastOtp("901234567") }
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }

        val again = Robolectric.buildActivity(VehiclesActivity::class.java).setup().visible().get()
        val date = { again.findViewById<RecyclerView>(R.id.vehiclesRecycler).getChildAt(0)?.findViewById<TextView>(R.id.tvServiceEndDate)?.text.toString() }
        // After renewal the first vehicle's service end date must show next year.
        awaitMain { date().contains("${java.time.LocalDate.now().year + 1}") }
        assertTrue(date(), date().contains("${java.time.LocalDate.now().year + 1}"))
    }

    @Test
    fun profileLogoutEndsTheSession() {
        val profile = Robolectric.buildActivity(MyIdActivity::class.java).setup().visible().get()
        awaitMain { false }
        save(profile, "profile")
        // The toolbar's first action asks to log out in a Compose dialog.
        press(profile.findViewById(R.id.toolbarActionButton1))
        pressCompose(profile, profile.getString(R.string.logout_alert_positive_button_title))
        // Logging out is checked by the stored token being cleared.
        awaitMain { graph<TokenStorage>("provideTokenStorage").getToken() == null }
        assertNull(graph<TokenStorage>("provideTokenStorage").getToken())
    }

    @Test
    fun forgottenPasswordIsResetFromThePasswordScreen() {
        val screen = passwordScreen()
        tapTag(screen, "forgot_password_text")
        // The reset asks for a new code before it lets a new password be set.
        pressForCode(screen, "reset_password_ident_confirm_button")
        newPassword(screen, "password-reset")

        assertTrue(runBlocking { bank.signIn("Secret12!") }.tokenData.accessToken.isNotEmpty())
    }

    @Test
    fun itsNotMeMakesANewUserOnThePhone() {
        val screen = passwordScreen()
        tapTag(screen, "its_not_me_button")
        pressForCode(screen, "recreate_user_confirm_button") // enabled once its countdown has run
        newPassword(screen, "user-recreated")

        // The sign-in with the new password must give a user other than the one with id 1001.
        assertNotEquals("1001", runBlocking { bank.signIn("Secret12!") }.userData.id)
    }

    @Test
    fun requestLeftAtItsCodeIsConfirmedFromMyRequests() {
        // A transfer to receive left at its code step, prepared through the app's client.
        graph<Api>("provideApiService").requestInternationalTransfer(InternationalTransferRequest("12345678", "RU", 100000, "AA1234567")).blockingFirst()
        val screen = Robolectric.buildActivity(ApplicationActivity::class.java).setup().visible().get()
        val rows = screen.findViewById<RecyclerView>(R.id.list)
        awaitMain { rows.childCount > 0 }
        save(screen, "my-requests")
        // Texts shown in every dialog that is showing, including dialogs outside the fragment
        // manager.
        fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { shownTexts(it.window!!.decorView) }
        val success = screen.getString(R.string.international_transfer_success_message)
        // An exception on the main thread (doFinally's, say) ends the app on a phone: it fails the test.
        failingOnUncaught { uncaught ->
            press(clickable(rows.getChildAt(rows.childCount - 1))!!)
            fun codeDialog() = screen.supportFragmentManager.fragments.filterIsInstance<IpakDialog>()
                .lastOrNull { it.isResumed && it.view?.findViewById<View>(R.id.dialogInput)?.isShown == true }
            awaitMain { codeDialog() != null }
            val dialog = codeDialog()!!
            fun send(code: String) {
                dialog.requireView().findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(code)
                // The bank answers after the tap's own work on the main thread is done, as on a phone (the stand-in on
                // loopback could answer before it): the request waits on a held io scheduler until then.
                val io = TestScheduler()
                // Every io scheduler use during the press goes to the held TestScheduler, so the
                // request cannot start while the tap is still running.
                RxJavaPlugins.setIoSchedulerHandler { io }
                try {
                    press(dialog.requireView().findViewById(R.id.dialogPositiveButton))
                } finally {
                    // Restored in finally, so later Rx work and other tests get the normal io
                    // scheduler even if the press throws.
                    RxJavaPlugins.setIoSchedulerHandler(null)
                }
                // Runs the held request only after the press has returned.
                io.triggerActions()
            }
            // A wrong code is refused and the code dialog stays for the right one.
            val code = bank.server.lastOtp("901234567")
            // Never the right code: if that is 000000 this sends 111111, otherwise 000000.
            send(if (code == "000000") "111111" else "000000")
            // Pending transactions are run first, so an error dialog just committed can be found
            // by its tag.
            fun error() = screen.supportFragmentManager.also { it.executePendingTransactions() }.findFragmentByTag("IPAK_ERROR_DIALOG") as IpakErrorDialog?
            awaitMain { error()?.view != null }
            save(screen, "my-request-wrong-code")
            val wrong = DialogIpakErrorBinding.bind(error()!!.requireView())
            assertEquals("Wrong SMS code", wrong.errorMessage.text.toString())
            // A refused code must not throw on the main thread.
            assertEquals(emptyList<Throwable>(), uncaught)
            press(wrong.cancelBtn)
            // Closing the error must keep the same code dialog instance, not open a new one.
            assertTrue(codeDialog() === dialog)
            send(code)
            awaitMain { success in dialogTexts() }
            save(screen, "my-request-code-right")
            assertTrue(success in dialogTexts())
        }
    }

    @Test
    fun signInPastTheDevicesLimitOpensTheSessionsScreenUntilOneIsEnded() {
        // Five other devices signed in over the stand-in's API (the limit, max_devices); the first ends the app's own session.
        val old = graph<TokenStorage>("provideTokenStorage").getToken()!!.access
        // Five sign-ins through the HTTP API, each sent with its own X-MobileID, so the bank
        // counts five other devices.
        repeat(5) { i ->
            fun post(path: String, body: String, session: String = "", token: String = "") = (java.net.URL(bank.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("X-MobileID", "a-other-$i")
                setRequestProperty("X-Auth-Session-Id", session)
                setRequestProperty("Authorization", "Bearer $token")
                outputStream.write(body.toByteArray())
                inputStream.reader().readText()
            }
            // The session id is cut out of the phone step's JSON answer and sent with the OTP
            // steps.
            val session = Regex("\"session_id\":\"([^\"]+)").find(post("auth/submit_phone/", """{"phone":"901234567"}"""))!!.groupValues[1]
            post("auth/get_otp/", """{"type":"phone"}""", session)
            post("auth/submit_otp/", """{"otp_code":"${bank.server.lastOtp("901234567")}"}""", session)
            // The password is sent as the MD5 of "secret1", and the access token is cut out of the
            // login answer.
            val token = Regex("\"access_token\":\"([^\"]+)").find(post("auth/login/", """{"password":"${"secret1".toMd5()}"}""", session))!!.groupValues[1]
            // Only the first device ends the other sessions; the four that follow are still signed
            // in.
            if (i == 0) post("user/devices/terminate/others/", "{}", token = token)
        }
        val screen = passwordScreen()
        typeTag(screen, "password_input", "secret1")
        tapTag(screen, "signin_button")
        // The PIN pad is ready once a clickable "1" is shown.
        await { nodes(screen).any { it.text() == "1" && SemanticsActions.OnClick in it.config } }
        repeat(2) { // the new PIN, then again to confirm it
            "1357".forEach { d -> nodes(screen).first { it.text() == "$d" && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke(); awaitMain { true } }
            // Moves the main looper's clock two seconds on, so the screen can go from the new PIN
            // to its confirmation.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        tapTag(screen, "biometric_cancel_button")
        // The sign-in is done once a token other than the old one is stored.
        awaitMain { graph<TokenStorage>("provideTokenStorage").getToken()?.access.let { it != null && it != old } }
        fun started(kind: Class<*>): Intent {
            var next: Intent? = null
            // Drains the queue until an intent for this class is found; intents before it are
            // lost.
            awaitMain { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == kind.name }?.also { next = it } != null }
            return next!!
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().visible() // as App opens it on the sign-in's event
        val sessions = Robolectric.buildActivity(ActiveSessionsActivity::class.java, started(ActiveSessionsActivity::class.java)).setup().visible().get()
        val rows = sessions.findViewById<RecyclerView>(R.id.listRv)
        // Waits for the full list of 9 rows before anything is pressed.
        awaitMain { rows.adapter?.itemCount == 9 } // this device, end all, other devices: five
        save(sessions, "sessions-limit")
        fun startedNow() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        // Empties the queue, so the check after the back press sees only what that press starts.
        startedNow()
        sessions.onBackPressed() // held at the limit
        assertTrue(MainActivity::class.java.name !in startedNow())
        // Position 8 is the list's last row, one of the other devices.
        press(rows.findViewHolderForAdapterPosition(8)!!.itemView)
        awaitMain { sessions.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } }
        press(sessions.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().last { it.isResumed }.requireView().findViewById(R.id.dialogPositiveButton))
        // Ending one device takes one row off the list.
        awaitMain { rows.adapter?.itemCount == 8 }
        save(sessions, "sessions-one-ended")
        sessions.onBackPressed()
        // With a session ended, back now starts MainActivity; started fails the test if it never
        // does.
        started(MainActivity::class.java)
    }

    @Test
    fun notificationsOpenATransfersReceiptACardOrdersCancelAndTheNewsSurvey() {
        runBlocking { // a card to card transfer through the test's client, as the transfer screen sends it
            bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
            bank.myHome.p2pPrepayment(TransferRequest(from = "501", to = "502", amount = "100000", isSendOtp = true))
            // The transfer carries the last code sent to the user's phone, the one the prepayment
            // asked for.
            bank.myHome.transferP2P(TransferRequest(from = "501", to = "502", amount = "100000", code = bank.server.lastOtp("901234567")))
        }
        // A card order left at its code, through the app's client.
        graph<Api>("provideApiService").issueCard(CardIssueRequest(productId = "2", from = "501", branch = "00444")).blockingFirst()
        val push = Robolectric.buildActivity(PushActivity::class.java).setup().visible().get()
        // A shown row with this text in the laid-out list of the PushFragment of the given type,
        // or null while that list is not ready.
        fun row(type: String, text: String) = push.supportFragmentManager.fragments.filterIsInstance<PushFragment>()
            .firstOrNull { it.arguments?.getString("type") == type && it.view != null }?.requireView()?.findViewById<RecyclerView>(R.id.recyclerNotifications)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in shownTexts(it) } }
        fun tab(i: Int) = press(push.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabView).getTabAt(i)!!.view)
        // Both tabs must exist before tab 1 is pressed.
        awaitMain { push.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabView).tabCount == 2 }
        tab(1)
        // Both personal notifications, the transfer's debit and the card order, must be listed
        // before either is pressed.
        awaitMain { row("personal", "Debit") != null && row("personal", "Card order") != null }
        save(push, "notifications-personal")

        // The transfer's notification opens its receipt.
        press(clickable(row("personal", "Debit")!!)!!)
        awaitMain { ShadowDialog.getShownDialogs().any { it.isShowing } }
        save(push, "notification-receipt")
        // The receipt dialogs are closed, so the next press reaches the notifications list.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }

        // The card order's opens its confirm, whose cancel declines it at the stand-in and goes home.
        press(row("personal", "Card order")!!.findViewById(R.id.securitySettings))
        val order = Robolectric.buildActivity(CardDesignConfirmActivity::class.java, awaitStarted(CardDesignConfirmActivity::class.java)).setup().visible().get()
        save(order, "notification-card-order")
        press(order.findViewById<View>(R.id.buttonCancelCard).findViewById(R.id.ipakButton))
        // The cancel is done once MainActivity is started.
        awaitStarted(MainActivity::class.java)

        // The news' survey link opens the survey, answered with an option and in the user's own words.
        tab(0)
        // Tab 0 shows the fragment of type "mass", the news.
        awaitMain { row("mass", "How do you like the app?") != null }
        press(row("mass", "How do you like the app?")!!.findViewById(R.id.securitySettings))
        val survey = Robolectric.buildActivity(IpakComposeActivity::class.java, awaitStarted(IpakComposeActivity::class.java)).setup().get()
        // The survey's first option is shown once its question has loaded.
        await { nodes(survey).any { it.text() == "Good" } }
        tapExactly(survey, "Good")
        tapExactly(survey, app.getString(R.string.following))
        await { nodes(survey).any { it.text() == "Something else" } }
        tapExactly(survey, "Something else")
        type(survey, "Faster sign-in")
        save(survey, "survey-own-words")
        tapExactly(survey, app.getString(R.string.vote))
        await { nodes(survey).none { it.text() == app.getString(R.string.vote) } }
        // Reads the survey back from the bank with the signed-in client, one response per
        // question.
        val answers = runBlocking { bank.authorized.create(SurveyApi::class.java).getSurvey(SurveyRequest("s1")).data!! }.questions!!.map { it!!.response }
        // Option "Good" and "Something else" are stored as the ids o1 and o5; the typed words are
        // stored with the second answer.
        assertEquals(listOf(listOf("o1"), listOf("o5")), answers.map { it?.optionIds })
        assertEquals("Faster sign-in", answers[1]?.answerText)
    }

    /** The sign-in's password screen, reached as a user does: the phone number, then the SMS code the stand-in sent. */
    private fun passwordScreen(): Activity {
        // The auth feature's graph is kept once in the JVM: made again from this test's graph, at its stand-in.
        AuthFeatureComponentHolder.reset()
        // Reads the app component's private provider field by reflection and hands its
        // dependencies to the auth feature, so a renamed field fails here with
        // NoSuchFieldException.
        val dependencies = Injector.appComponent.javaClass.getDeclaredField("provideAuthFeatureDependenciesProvider").apply { isAccessible = true }
        AuthFeatureComponentHolder.init((dependencies.get(Injector.appComponent) as Provider<*>).get() as AuthFeatureDependencies)
        // The auth screen is built only after the graph is set, so it signs in against this test's
        // bank.
        val screen = Robolectric.buildActivity(AuthFeatureActivity::class.java).setup().visible().get()
        typeTag(screen, "phone_input", "901234567")
        pressForCode(screen, "continue_button")
        return screen
    }

    /** Presses the button, then types the new SMS code the stand-in sent into the code screen and goes on. */
    private fun pressForCode(screen: Activity, button: String) {
        // The last code before the tap, so the wait below ends only once a new code has been sent.
        val sent = bank.server.lastOtp("901234567")
        tapTag(screen, button)
        await { bank.server.lastOtp("901234567") != sent }
        typeTag(screen, "otp_input", bank.server.lastOtp("901234567"))
        // Continuing from the code leads on to the screen for this button's step.
        tapTag(screen, "continue_button")
    }

    /** The new password, typed again to repeat it, up to the new PIN's screen. */
    private fun newPassword(screen: Activity, name: String) {
        // The new password goes in before continuing, then its repeat on the next screen.
        typeTag(screen, "password_input", "Secret12!")
        tapTag(screen, "continue_button")
        typeTag(screen, "repeat_password_input", "Secret12!")
        tapTag(screen, "save_password_button")
        // The new PIN's pad is reached once a clickable "1" is shown.
        await { nodes(screen).any { it.text() == "1" && SemanticsActions.OnClick in it.config } }
        save(screen, name)
    }

    /** Types into the field with this tag (or the screen's one field inside it) once it is shown. */
    private fun typeTag(screen: Activity, tag: String, text: String) {
        var field: SemanticsNode? = null
        await {
            val all = nodes(screen)
            // Takes the tagged node if it takes text. Otherwise it takes the screen's only
            // text-taking node, and none if there are several.
            field = all.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { tagged ->
                if (SemanticsActions.SetText in tagged.config) tagged else all.singleOrNull { SemanticsActions.SetText in it.config }
            }
            field != null
        }
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Presses the control with this tag once it is the only one shown and enabled, as a user presses it. */
    private fun tapTag(screen: Activity, tag: String) {
        var node: SemanticsNode? = null
        // A wider wait than the default, for a button that is enabled only after a countdown in
        // real time.
        await(Duration.ofMillis(200), 300) { // a countdown button counts down in real seconds
            // Exactly one enabled node with the tag; two shown at once mean nothing is pressed
            // yet.
            node = nodes(screen).singleOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsProperties.Disabled !in it.config }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types the code into the code dialog the screen shows, sends it and waits for the bank's answer. */
    private fun enterCode(screen: FragmentActivity, code: () -> String) {
        // Waits for a resumed code dialog and uses the last one opened.
        awaitMain { screen.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().last { it.isResumed }
        save(screen, "code-dialog-" + screen.javaClass.simpleName)
        // code is called only here, after the dialog is up, so it reads the code the bank sent for
        // this step.
        dialog.requireView().findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(code())
        press(dialog.requireView().findViewById(R.id.dialogPositiveButton))
        // The bank's answer is taken as either a started activity or a resumed IpakDialog other
        // than the code dialog.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null || screen.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed && it !== dialog } }
    }

    /**
     * Texts of the shown TextViews in the subtree; a hidden view hides all its descendants.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Presses the Compose control with this text in the screen's open dialogs. */
    private fun pressCompose(activity: Activity, text: String) {
        awaitMain { ShadowDialog.getShownDialogs().any { it.isShowing } }
        // Looks through the nodes for the one whose text list holds this text, in the open dialogs
        // as well as the screen.
        val node = nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        assertTrue("$text is disabled", !node.config.contains(SemanticsProperties.Disabled))
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's work on the main thread run before the caller goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun save(activity: Activity, name: String) {
        // Runs pending main-thread work, so the screenshot shows the latest state.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The activity's window comes first, at index 0, then each dialog that is showing, in the
        // order they were shown.
        val views = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        views.forEachIndexed { i, view ->
            val bitmap = android.graphics.Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            // Files are named by step and window index, such as target/screens/jobs/profile-0.png
            // for the activity's window.
            val file = java.io.File("target/screens/jobs/$name-$i.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
