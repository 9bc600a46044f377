package uz.myid.android.sdk.presentation.auth

import android.text.InputType
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import uz.myid.android.sdk.SdkConfig
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.model.MyIdResidency
import uz.myid.android.sdk.ui.input.TextInputView

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AuthScreenTest {

    private fun TextInputView.type(text: String) {
        (getChildAt(1) as EditText).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun continueIsEnabledOnlyOnceBothPassportAndBirthDateAreValid() {
        SdkConfig.validateConfig(MyIdConfig.builder("client").build())
        SdkConfig.clientHash = "hash"
        SdkConfig.clientHashId = "hash-id"
        val screen = Robolectric.buildActivity(AuthScreen::class.java).setup().get()

        screen.inputPassport.type("AA1234567")
        assertFalse(screen.btnContinue.isEnabled)

        screen.inputDob.type("01.02.1990")
        assertTrue(screen.btnContinue.isEnabled)

        screen.inputPassport.type("AA12")
        assertFalse(screen.btnContinue.isEnabled)
    }

    @Test
    fun aUserDefinedResidencyOpensAsResidentInEveryView() {
        SdkConfig.validateConfig(MyIdConfig.builder("client").withResidency(MyIdResidency.UserDefined).build())
        SdkConfig.clientHash = "hash"
        SdkConfig.clientHashId = "hash-id"
        SdkConfig.isNonResident = true
        val screen = Robolectric.buildActivity(AuthScreen::class.java).setup().get()

        assertFalse(SdkConfig.isNonResident)
        val field = screen.inputPassport.getChildAt(1) as EditText
        assertEquals(InputType.TYPE_CLASS_TEXT, field.inputType and InputType.TYPE_MASK_CLASS)
        assertFalse(screen.inputPassport.getChildAt(2).isShown)
    }
}
