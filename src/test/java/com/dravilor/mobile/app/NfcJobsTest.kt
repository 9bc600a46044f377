/*
 * Each test opens a screen that offers a card reader, walks to the NFC option, and then read()
 * plays the reader's part: it builds the reader the screen started, hands it a tag with IsoDep
 * over NFC-A, and passes the reader's result back to the screen. Before each test the phone is
 * given NFC hardware, switched on, and the card is held to it, so the reader's exchange is served
 * by ShadowIsoDepCard. The tests then wait for the screen's fields to show the read number and
 * expiry in each screen's own format.
 */
package com.dravilor.mobile.app

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.nfcread.NfcCardReaderActivity
import com.dravilor.mobile.screen.p2p.TransferToCardActivity
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferFragment
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.host.ShadowIsoDepCard

/**
 * A card's number read by NFC into the screens that offer the reader: the phone has NFC, switched on; the card held
 * to it is stubs.host.ShadowIsoDepCard (the stand-in's card 601 of another user, 8600 3104 9876 1238, 09/29).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class NfcJobsTest : SignedIn() {

    /**
     * A getter, so each use reads the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun phoneWithNfcOn() {
        // Robolectric's log goes to standard output, where the reader's logs can be seen when a
        // test fails.
        ShadowLog.stream = System.out
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // The card is held before any test starts a reader.
        ShadowIsoDepCard.hold("8600310498761238", "09/29")
    }

    @Test
    fun transferReceiverIsReadByNfc() {
        // visible() attaches the window, so views are laid out and can be pressed.
        val screen = Robolectric.buildActivity(TransferToCardActivity::class.java).setup().visible().get()
        // The transfer fragment is added after setup, so the test waits until it has a view.
        await { fragments(screen).any { it is LocalCardTransferFragment && it.view != null } }
        val view = fragments(screen).filterIsInstance<LocalCardTransferFragment>().first().requireView()
        press(view.findViewById(R.id.selectReceiverButton))
        pressNfcScan(screen, "nfc-transfer-options")

        val reader = read(screen)
        // The reader also returns the expiry, under cardExpire.
        assertEquals("09/29", reader.getStringExtra("cardExpire"))
        val field = view.findViewById<View>(R.id.inputCardPhoneNumber).findViewById<EditText>(R.id.editText)
        // After a read the field holds the masked number and is no longer editable.
        await { field.text.endsWith("1238") && !field.isEnabled }
        save(screen, "nfc-transfer-read")
        // Only the first six and last four digits are shown.
        assertEquals("8600 31** **** 1238", field.text.toString())
    }

    @Test
    fun myHomeTransferSheetsNfcScanFillsTheCardField() {
        // The transfer screen opened directly, with the argument 20 as its Screen.P2PScreen value.
        val intent = IpakComposeActivity.intentToComposeActivity(app, Screen.P2PScreen("20"))
        val screen = Robolectric.buildActivity(IpakComposeActivity::class.java, intent).setup().visible().get()
        // A condition that is never true: this wait only lets the first frames draw.
        await { false }
        // The card field's scan icon (the first of its two icons while the field is empty) opens the sheet.
        val field = nodes(screen).single { it.config.contains(SemanticsProperties.EditableText) }.boundsInRoot
        // The first clickable node whose middle lies inside the field's bounds and is not the
        // field itself.
        nodes(screen).first { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.EditableText) &&
            field.contains(it.boundsInRoot.center) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        await { false }
        save(screen, "nfc-my-home-sheet")
        tapExactly(screen, app.getString(R.string.nfc_scan))

        // The returned intent is not needed here; the result is checked on the screen below.
        read(screen)
        // The field shows its text through the card mask.
        await { nodes(screen).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "8600 3104 9876 1238" } }
        save(screen, "nfc-my-home-read")
        assertTrue(nodes(screen).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "8600 3104 9876 1238" })
    }

    @Test
    fun addCardsNumberAndExpiryAreReadByNfc() {
        val screen = Robolectric.buildActivity(AddCardsActivity::class.java).setup().visible().get()
        // The card number field's scan button opens the scan options.
        press(screen.findViewById<View>(R.id.cardNumberInput).findViewById(R.id.inputActionButton))
        pressNfcScan(screen, "nfc-add-card-options")

        read(screen)
        // Both inputs use the same inner id, so each is looked up inside its own container.
        val number = screen.findViewById<View>(R.id.cardNumberInput).findViewById<EditText>(R.id.ipakInputText)
        val expiry = screen.findViewById<View>(R.id.expireDateInput).findViewById<EditText>(R.id.ipakInputText)
        // The expiry is filled after the number, so waiting on it covers both.
        await { expiry.text.isNotEmpty() }
        save(screen, "nfc-add-card-read")
        // Compared as a pair, so a failure shows both values; the expiry is shown as 09 / 29.
        assertEquals("8600 3104 9876 1238" to "09 / 29", number.text.toString() to expiry.text.toString())
    }

    /** The scan options the screen opened: "Nfc scan" pressed. */
    private fun pressNfcScan(screen: FragmentActivity, name: String) {
        // The dialog is added after the press, and its list is filled after its view, so both are
        // waited for.
        await { fragments(screen).any { it is CardScanOptionsDialog && (it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) > 0 } }
        val options = fragments(screen).filterIsInstance<CardScanOptionsDialog>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        save(screen, name)
        // single() fails unless exactly one row's title is the NFC scan word.
        press((0 until options.childCount).map(options::getChildAt).single { it.findViewById<TextView>(R.id.title).text == app.getString(R.string.nfc_scan) })
    }

    /** The reader the screen opened reads the card held to the phone; what it answers goes back to the screen. */
    private fun read(screen: Activity): Intent {
        // Captured inside the await, since each nextStartedActivityForResult call takes the intent
        // off the shadow's queue and a second call would not see it again.
        var started: Intent? = null
        await { shadowOf(screen).nextStartedActivityForResult?.intent?.also { started = it } != null }
        // The screen must have started NfcCardReaderActivity and no other activity.
        assertEquals(NfcCardReaderActivity::class.java.name, started!!.component?.className)
        // The reader is built from the very intent the screen sent, so it gets the screen's
        // extras.
        val reader = Robolectric.buildActivity(NfcCardReaderActivity::class.java, started).setup().visible().get()
        save(reader, "nfc-reader")
        // Its pulse is restarted at each end: every 800 ms on a device, while the host's looper would run its frames
        // without end: the pulse is stopped.
        (reader.findViewById<ImageView>(R.id.nfcAnimation).drawable as AnimatedVectorDrawableCompat).run { clearAnimationCallbacks(); stop() }
        // The card is a tag with IsoDep over NFC-A, as a bank card is.
        val tag = ReflectionHelpers.callStaticMethod<Tag>(Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(1, 2, 3, 4)),
            ClassParameter.from(IntArray::class.java, intArrayOf(TagTechnology.NFC_A, TagTechnology.ISO_DEP)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle(), Bundle())),
            ClassParameter.from(java.lang.Long.TYPE, 0L))
        // The adapter delivers the tag to the reader as a discovered tag.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).dispatchTagDiscovered(tag)
        // The reader finishes once it has read the card and set its result.
        awaitMain { reader.isFinishing }
        // On failure the message is the reader's last toast, which tells why it did not finish.
        assertTrue("${ShadowToast.getTextOfLatestToast()}", reader.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(reader).resultCode)
        assertEquals("8600310498761238", shadowOf(reader).resultIntent.getStringExtra("cardNumber"))
        // Hands the reader's result to the screen as the result of the request it started, with
        // the same intent.
        shadowOf(screen).receiveResult(started, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        // Returned so a test can check extras beyond the number, such as the expiry.
        return shadowOf(reader).resultIntent
    }
}
