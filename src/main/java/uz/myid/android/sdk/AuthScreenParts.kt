/*
 * Holds the state and wiring of the auth screen where the user types passport data and a birth
 * date. AuthViewModel keeps an AuthState in a MutableStateFlow; the text and focus listener
 * classes forward each edit and each focus loss to it, and StateCallback collects the flow to
 * enable Continue and set the field errors. ContinueClickListener writes valid data into SdkConfig
 * and starts IdentificationScreen through the screen's result launcher; ActivityResultCallback2
 * hands that result back and closes the auth screen. The view initializers look up the layout's
 * views, and two insets callbacks keep the content clear of the system bars and keyboard and hide
 * the logo while the keyboard shows.
 */
package uz.myid.android.sdk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import uz.myid.android.sdk.ui.input.TextInputView

/**
 * What the auth screen holds: the typed passport data (or PIN) and birth date, and which fields
 * were left at least once (only those show their error).
 */
internal data class AuthState(
    val passport: String = "",
    val dob: String = "",
    val passportLeft: Boolean = false,
    val dobLeft: Boolean = false,
) {
    /**
     * Derived on every read and never stored, so each new state copy is judged afresh.
     */
    val passportValid: Boolean get() = InputValidator.isPassportDataValid(passport)
    /**
     * Both checks must pass: the date must be real by DateUtils.isValid and must also parse
     * strictly, to the end of the string, with the configured pattern.
     */
    val dobValid: Boolean get() = DateUtils.isValid(dob) && DateUtils.matches(dob, SdkConfig.dateFormat)
    /**
     * An empty field never shows an error, even after it was left; for example passportLeft true
     * with an empty passport gives false, while a non-empty passport that fails validation gives
     * true.
     */
    val passportError: Boolean get() = passportLeft && passport.isNotEmpty() && !passportValid
    val dobError: Boolean get() = dobLeft && dob.isNotEmpty() && !dobValid
    /**
     * Ignores the left flags, so Continue can be enabled before the user leaves any field.
     */
    val isValid: Boolean get() = passportValid && dobValid
}

internal class AuthViewModel : ViewModel() {
    private val _state = MutableStateFlow(AuthState())
    val state: StateFlow<AuthState> = _state.asStateFlow()

    fun onPassportChanged(text: String) {
        // copy keeps the left flags, so once a field has been left its error updates live as the
        // user retypes.
        _state.value = _state.value.copy(passport = text)
    }

    fun onDobChanged(text: String) {
        _state.value = _state.value.copy(dob = text)
    }

    fun onPassportFocus(hasFocus: Boolean) {
        // Gaining focus changes nothing and the flag is never reset, so a field once left keeps
        // showing errors for the life of the view model.
        if (!hasFocus) _state.value = _state.value.copy(passportLeft = true)
    }

    fun onDobFocus(hasFocus: Boolean) {
        if (!hasFocus) _state.value = _state.value.copy(dobLeft = true)
    }
}

// Views of the auth screen (layout myid_auth), looked up on first use.

internal class ContentParentInit(private val activity: Activity) : () -> View {
    /**
     * Works only after the auth layout is set; a missing id throws here because the result is
     * declared non-null.
     */
    override fun invoke(): View = activity.findViewById(R.id.contentAuth)
}

internal class BackgroundViewInit(private val activity: Activity) : () -> View {
    override fun invoke(): View = activity.findViewById(R.id.container)
}

/** The footer holding the powered-by logo. */
internal class FooterViewInit(private val activity: Activity) : () -> View {
    /**
     * The footer has no id of its own and is reached through the logo; the cast throws if that
     * parent is not a View.
     */
    override fun invoke(): View = activity.findViewById<View>(R.id.imgPoweredBy).parent as View
}

internal class TitleViewInit(private val activity: Activity) : () -> TextView {
    override fun invoke(): TextView = activity.findViewById(R.id.tvTitle)
}

internal class PassportInputInit(private val activity: Activity) : () -> TextInputView {
    override fun invoke(): TextInputView = activity.findViewById(R.id.inputPassport)
}

internal class DobInputInit(private val activity: Activity) : () -> TextInputView {
    override fun invoke(): TextInputView = activity.findViewById(R.id.inputDob)
}

internal class ResidencyCheckboxInit(private val activity: Activity) : () -> CheckBox {
    override fun invoke(): CheckBox = activity.findViewById(R.id.checkboxResidency)
}

internal class ContinueButtonInit(private val activity: Activity) : () -> TextView {
    override fun invoke(): TextView = activity.findViewById(R.id.btnContinue)
}

typealias BackButtonInit = BtnBackProvider
typealias OrgLogoInit = ImgOrgLogoProvider
typealias PoweredByInit = ImgPoweredByProvider
typealias BackClickListener = BackButtonClickHandler

internal class PassportTextListener(private val screen: AuthScreen) : (String) -> Unit {
    override fun invoke(text: String) = screen.viewModel.onPassportChanged(text)
}

internal typealias PassportChangeListener = PassportTextListener

internal class DobTextListener(private val screen: AuthScreen) : (String) -> Unit {
    override fun invoke(text: String) = screen.viewModel.onDobChanged(text)
}

internal class PassportFocusListener(private val screen: AuthScreen) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) = screen.viewModel.onPassportFocus(hasFocus)
}

internal class PassportDobFocusListener(private val screen: AuthScreen) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) = screen.viewModel.onDobFocus(hasFocus)
}

/** Valid data goes to the configuration and the face screen opens; its result is the screen's. */
internal class ContinueClickListener(private val screen: AuthScreen) : View.OnClickListener {
    override fun onClick(v: View?) {
        val state = screen.viewModel.state.value
        // Repeats the rule StateCallback uses to enable the button, so a click with invalid data
        // does nothing.
        if (!state.isValid) return
        SdkConfig.pinfl = state.passport
        SdkConfig.birthDate = state.dob
        screen.resultLauncher.launch(Intent(screen, IdentificationScreen::class.java))
    }
}

internal class ActivityResultCallback2(private val screen: AuthScreen) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A null result Intent becomes an empty one so setResult always gets an Intent; the auth
        // screen closes whatever the result code, cancel included.
        screen.setResult(result.resultCode, result.data ?: Intent())
        screen.finish()
    }
}

/** Continue is enabled for valid data; fields left with wrong data show their error. */
internal class StateCallback(private val screen: AuthScreen) : suspend () -> Unit {
    override suspend fun invoke() {
        // collect suspends for as long as the calling coroutine lives, applying the current state
        // at once and then each change; StateFlow drops a value equal to the previous one, so a
        // copy with the same fields causes no update.
        screen.viewModel.state.collect { state ->
            screen.btnContinue.isEnabled = state.isValid
            screen.inputPassport.setError(state.passportError)
            screen.inputDob.setError(state.dobError)
        }
    }
}

/**
 * Draws the screen edge to edge and keeps its content above the system bars and the keyboard,
 * also while the keyboard animates.
 */
class WindowInsetsListener(window: Window) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener {

    /**
     * The last view seen by onApplyWindowInsets; until insets were applied once, onProgress does
     * nothing.
     */
    private var view: View? = null

    init {
        // With decor fitting off the window draws behind the system bars, which is why apply pads
        // the view itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * The insets are returned unconsumed, so child views still receive them.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        apply(v, insets)
        return insets
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        view?.let { apply(it, insets) }
        return insets
    }

    private fun apply(v: View, insets: WindowInsetsCompat) {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        // The bottom padding takes the larger of bars and keyboard: with a 48 bar and an 800
        // keyboard it is 800; with the keyboard hidden ime.bottom is 0, so 48.
        v.setPadding(bars.left, bars.top, bars.right, maxOf(bars.bottom, ime.bottom))
    }
}

/** The powered-by logo is hidden while the keyboard is up. */
class PoweredByInsetsCallback(private val logo: View) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        // Runs only while an insets animation is in progress; inset changes that arrive without an
        // animation do not reach this callback.
        logo.setVisible(!insets.isVisible(WindowInsetsCompat.Type.ime()))
        return insets
    }
}
