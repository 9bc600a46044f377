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
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhoneActivity
import com.dravilor.mobile.screen.vehicle.VehiclesActivity
import com.dravilor.mobile.screen.vehicle.add.AddVehicleActivity
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.tokenstorage.TokenStorage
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

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun passwordChangedFromTheProfileWithItsCode() {
        val intent = Intent(app, ChangePasswordActivity::class.java).putExtra("change_password_mode", "change")
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().visible().get()
        val repeat = screen.findViewById<View>(R.id.inputRepeatPassword)
        screen.findViewById<View>(R.id.inputPassword).findViewById<EditText>(R.id.ipakInputText).setText("Secret12!")
        repeat.findViewById<EditText>(R.id.ipakInputText).setText("Secret12?")
        save(screen, "change-password")
        assertTrue(screen.getString(R.string.passwords_do_not_match) in shownTexts(repeat))

        repeat.findViewById<EditText>(R.id.ipakInputText).setText("Secret12!")
        press(screen.findViewById<View>(R.id.buttonSave).findViewById(R.id.ipakButton))
        pressCompose(screen, screen.getString(R.string.continue_))
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CodeConfirmationActivity::class.java.name, next.component!!.className)
        val code = Robolectric.buildActivity(CodeConfirmationActivity::class.java, next).setup().visible().get()
        code.findViewById<View>(R.id.inputConfirmationCode).findViewById<EditText>(R.id.ipakInputText).setText(bank.server.lastOtp("901234567"))
        press(clickable(code.findViewById(R.id.buttonNext))!!)
        awaitMain { code.supportFragmentManager.fragments.any { it is IpakDialog } }
        assertEquals(1, code.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().size)

        assertTrue(runBlocking { bank.signIn("Secret12!") }.tokenData.accessToken.isNotEmpty())
    }

    @Test
    fun emailChangedWithItsTwoCodes() {
        val intent = Intent(app, ChangePhoneActivity::class.java).putExtra("phone_change_mode", "email" as Serializable)
        val screen = Robolectric.buildActivity(ChangePhoneActivity::class.java, intent).setup().visible().get()
        screen.findViewById<View>(R.id.inputEmail).findViewById<EditText>(R.id.ipakInputText).setText("new@mail.example")
        press(screen.findViewById<View>(R.id.buttonSave).findViewById(R.id.ipakButton))
        enterCode(screen) { bank.server.lastOtp("901234567") }
        enterCode(screen) { bank.server.lastOtp("new@mail.example") }

        val contacts = Robolectric.buildActivity(SetEmailPhoneActivity::class.java).setup().visible().get()
        awaitMain { contacts.findViewById<TextView>(R.id.emailTv).text.toString() == "new@mail.example" }
        assertEquals("new@mail.example", contacts.findViewById<TextView>(R.id.emailTv).text.toString())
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
        typeCode(confirmation, bank.server.lastOtp("935556677"))
        press(confirmation.findViewById<View>(R.id.confirmButton).findViewById(R.id.ipakButton))
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(CardsNewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun vehicleAddedAfterTheTermsAndItsCode() {
        val list = Robolectric.buildActivity(VehiclesActivity::class.java).setup().visible().get()
        awaitMain { list.service != null }
        press(list.findViewById<View>(R.id.toolbarActionButtonContainer))
        val terms = list.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().single()
        press(terms.requireView().findViewById(R.id.dialogPositiveButton))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AddVehicleActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(AddVehicleActivity::class.java, next).setup().visible().get()
        val picker = screen.findViewById<View>(R.id.cardsItemPicker)
        awaitMain { picker.findViewById<RecyclerView>(R.id.itemsRecycler).childCount > 0 }
        for ((id, text) in listOf(R.id.inputTitle to "Spark", R.id.inputPlateNum to "01B456CD", R.id.inputTechPassSer to "AAG", R.id.inputTechPassNum to "7654321")) {
            screen.findViewById<View>(id).findViewById<EditText>(R.id.ipakInputText).setText(text)
        }
        save(screen, "add-vehicle")
        press(screen.findViewById<View>(R.id.buttonAdd).findViewById(R.id.ipakButton))
        enterCode(screen) { bank.server.lastOtp("901234567") }
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }

        val again = Robolectric.buildActivity(VehiclesActivity::class.java).setup().visible().get()
        val rows = again.findViewById<RecyclerView>(R.id.vehiclesRecycler)
        awaitMain { (rows.adapter?.itemCount ?: 0) > 1 }
        save(again, "vehicles")
        assertEquals(2, rows.adapter!!.itemCount)
    }

    @Test
    fun lapsedVehicleRenewedFromItsDetailsWithItsCode() {
        val list = Robolectric.buildActivity(VehiclesActivity::class.java).setup().visible().get()
        val rows = list.findViewById<RecyclerView>(R.id.vehiclesRecycler)
        awaitMain { rows.childCount > 0 }
        press(rows.getChildAt(0))
        press(ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById(R.id.reactivateAndShowMoreContainer))
        val screen = Robolectric.buildActivity(AddVehicleActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        awaitMain { screen.findViewById<View>(R.id.cardsItemPicker).findViewById<RecyclerView>(R.id.itemsRecycler).childCount > 0 }
        press(screen.findViewById<View>(R.id.buttonAdd).findViewById(R.id.ipakButton))
        enterCode(screen) { bank.server.lastOtp("901234567") }
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }

        val again = Robolectric.buildActivity(VehiclesActivity::class.java).setup().visible().get()
        val date = { again.findViewById<RecyclerView>(R.id.vehiclesRecycler).getChildAt(0)?.findViewById<TextView>(R.id.tvServiceEndDate)?.text.toString() }
        awaitMain { date().contains("${java.time.LocalDate.now().year + 1}") }
        assertTrue(date(), date().contains("${java.time.LocalDate.now().year + 1}"))
    }

    @Test
    fun profileLogoutEndsTheSession() {
        val profile = Robolectric.buildActivity(MyIdActivity::class.java).setup().visible().get()
        awaitMain { false }
        save(profile, "profile")
        press(profile.findViewById(R.id.toolbarActionButton1))
        pressCompose(profile, profile.getString(R.string.logout_alert_positive_button_title))
        awaitMain { graph<TokenStorage>("provideTokenStorage").getToken() == null }
        assertNull(graph<TokenStorage>("provideTokenStorage").getToken())
    }

    @Test
    fun forgottenPasswordIsResetFromThePasswordScreen() {
        val screen = passwordScreen()
        tapTag(screen, "forgot_password_text")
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

        assertNotEquals("1001", runBlocking { bank.signIn("Secret12!") }.userData.id)
    }

    /** The sign-in's password screen, reached as a user does: the phone number, then the SMS code the stand-in sent. */
    private fun passwordScreen(): Activity {
        // The auth feature's graph is kept once in the JVM: made again from this test's graph, at its stand-in.
        AuthFeatureComponentHolder.reset()
        val dependencies = Injector.appComponent.javaClass.getDeclaredField("provideAuthFeatureDependenciesProvider").apply { isAccessible = true }
        AuthFeatureComponentHolder.init((dependencies.get(Injector.appComponent) as Provider<*>).get() as AuthFeatureDependencies)
        val screen = Robolectric.buildActivity(AuthFeatureActivity::class.java).setup().visible().get()
        typeTag(screen, "phone_input", "901234567")
        pressForCode(screen, "continue_button")
        return screen
    }

    /** Presses the button, then types the new SMS code the stand-in sent into the code screen and goes on. */
    private fun pressForCode(screen: Activity, button: String) {
        val sent = bank.server.lastOtp("901234567")
        tapTag(screen, button)
        await { bank.server.lastOtp("901234567") != sent }
        typeTag(screen, "otp_input", bank.server.lastOtp("901234567"))
        tapTag(screen, "continue_button")
    }

    /** The new password, typed again to repeat it, up to the new PIN's screen. */
    private fun newPassword(screen: Activity, name: String) {
        typeTag(screen, "password_input", "Secret12!")
        tapTag(screen, "continue_button")
        typeTag(screen, "repeat_password_input", "Secret12!")
        tapTag(screen, "save_password_button")
        await { nodes(screen).any { it.text() == "1" && SemanticsActions.OnClick in it.config } }
        save(screen, name)
    }

    /** Types into the field with this tag (or the screen's one field inside it) once it is shown. */
    private fun typeTag(screen: Activity, tag: String, text: String) {
        var field: SemanticsNode? = null
        await {
            val all = nodes(screen)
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
        await(Duration.ofMillis(200), 300) { // a countdown button counts down in real seconds
            node = nodes(screen).singleOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsProperties.Disabled !in it.config }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types the code into the code dialog the screen shows, sends it and waits for the bank's answer. */
    private fun enterCode(screen: FragmentActivity, code: () -> String) {
        awaitMain { screen.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().last { it.isResumed }
        save(screen, "code-dialog-" + screen.javaClass.simpleName)
        dialog.requireView().findViewById<View>(R.id.dialogInput).findViewById<EditText>(R.id.ipakInputText).setText(code())
        press(dialog.requireView().findViewById(R.id.dialogPositiveButton))
        awaitMain { shadowOf(app).peekNextStartedActivity() != null || screen.supportFragmentManager.fragments.any { it is IpakDialog && it.isResumed && it !== dialog } }
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Presses the Compose control with this text in the screen's open dialogs. */
    private fun pressCompose(activity: Activity, text: String) {
        awaitMain { ShadowDialog.getShownDialogs().any { it.isShowing } }
        val node = nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        assertTrue("$text is disabled", !node.config.contains(SemanticsProperties.Disabled))
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun save(activity: Activity, name: String) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val views = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        views.forEachIndexed { i, view ->
            val bitmap = android.graphics.Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            val file = java.io.File("target/screens/jobs/$name-$i.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
