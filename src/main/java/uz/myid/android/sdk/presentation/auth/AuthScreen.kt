/*
 * Collects an identity number (passport series and number, or PIN) and a date of birth, then hands
 * input events, clicks and state updates to listener objects and a callback that each receive this
 * activity. onCreate first checks three client credentials in SdkConfig, and if any is empty it
 * ends the screen with result code 103 before wiring any views. Otherwise it localizes every label
 * by SdkConfig.locale.language, picks resident or non-resident mode, and starts a coroutine on
 * lifecycleScope. SdkConfig.isNonResident is shared state: onCreate may reset it, the checkbox
 * writes it, and updateNonResidentNote reads it.
 */
package uz.myid.android.sdk.presentation.auth

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uz.myid.android.sdk.ActivityHelper
import uz.myid.android.sdk.ActivityResultCallback2
import uz.myid.android.sdk.AuthViewModel
import uz.myid.android.sdk.BackButtonInit
import uz.myid.android.sdk.BackClickListener
import uz.myid.android.sdk.BackgroundViewInit
import uz.myid.android.sdk.ContentParentInit
import uz.myid.android.sdk.ContinueButtonInit
import uz.myid.android.sdk.ContinueClickListener
import uz.myid.android.sdk.DobInputInit
import uz.myid.android.sdk.DobTextListener
import uz.myid.android.sdk.FooterViewInit
import uz.myid.android.sdk.ImageViewUtils
import uz.myid.android.sdk.LaunchCoroutineHelper
import uz.myid.android.sdk.OrgLogoInit
import uz.myid.android.sdk.PassportChangeListener
import uz.myid.android.sdk.PassportDobFocusListener
import uz.myid.android.sdk.PassportFocusListener
import uz.myid.android.sdk.PassportInputInit
import uz.myid.android.sdk.PassportTextListener
import uz.myid.android.sdk.PoweredByInit
import uz.myid.android.sdk.PoweredByInsetsCallback
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ResidencyCheckboxInit
import uz.myid.android.sdk.SdkConfig
import uz.myid.android.sdk.StateCallback
import uz.myid.android.sdk.TitleViewInit
import uz.myid.android.sdk.ui.utils.ViewUtils
import uz.myid.android.sdk.WindowInsetsListener
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.model.MyIdResidency

internal class AuthScreen : AppCompatActivity() {
    /**
     * Each view property is built by its initializer on first access, and onCreate first touches
     * them only after setContentView.
     */
    private val contentParent by lazy(ContentParentInit(this))

    private val btnBack by lazy(BackButtonInit(this))

    private val imgOrgLogo by lazy(OrgLogoInit(this))

    private val tvTitle by lazy(TitleViewInit(this))

    /**
     * Unlike the other views, this one, inputDob, btnContinue and viewModel are not private.
     */
    val inputPassport by lazy(PassportInputInit(this))

    val inputDob by lazy(DobInputInit(this))

    private val backgroundView by lazy(BackgroundViewInit(this))

    private val footerView by lazy(FooterViewInit(this))

    private val residencyCheckbox by lazy(ResidencyCheckboxInit(this))

    val btnContinue by lazy(ContinueButtonInit(this))

    private val imgPoweredBy by lazy(PoweredByInit(this))

    val viewModel by viewModels<AuthViewModel>()

    /**
     * Created as a field initializer, so the launcher exists when the activity is constructed,
     * before onCreate runs.
     */
    val resultLauncher = ActivityHelper.registerLauncher(this, ActivityResultCallback2(this))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.myid_auth)
        requestedOrientation = SdkConfig.screenOrientation()
        ActivityHelper.setup(this)

        ImageViewUtils.setup(imgPoweredBy)

        // The credentials are checked in order: clientId, clientHash, then clientHashId, and only
        // the first empty one is reported. For example, with clientId set, clientHash empty and
        // the language "en", the error reads "Client Hash should not be empty" with code 103.
        if (SdkConfig.clientId.isEmpty()) {
            SdkConfig.error = MyIdException(
                when (SdkConfig.locale.language) {
                    "en" -> "Client ID should not be empty"
                    "ru" -> "Укажите идентификатор клиента"
                    else -> "Mijoz identifikatorini kiriting"
                }, 103
            )
            // The returned Intent carries no extras, so the message exists only in
            // SdkConfig.error.
            setResult(
                103,
                Intent()
            )
            finish()
            // Returning here keeps the rest of onCreate from setting listeners and launching the
            // coroutine on a finishing activity.
            return
        }
        if (SdkConfig.clientHash.isEmpty()) {
            SdkConfig.error = MyIdException(
                when (SdkConfig.locale.language) {
                    "en" -> "Client Hash should not be empty"
                    "ru" -> "Укажите Client Hash"
                    else -> "Client Hash-ni kiriting"
                }, 103
            )
            setResult(
                103,
                Intent()
            )
            finish()
            return
        }
        if (SdkConfig.clientHashId.isEmpty()) {
            SdkConfig.error = MyIdException(
                when (SdkConfig.locale.language) {
                    "en" -> "Client Hash ID should not be empty"
                    "ru" -> "Укажите Client Hash Id"
                    else -> "Client Hash ID-ni kiriting"
                }, 103
            )
            setResult(
                103,
                Intent()
            )
            finish()
            return
        }

        // The logo is optional, and when it is null the image view keeps whatever it shows from
        // the layout.
        SdkConfig.organizationDetails.logo?.let { mipmap ->
            imgOrgLogo.setImageResource(mipmap)
        }

        // One listener handles both static insets and the keyboard animation
        val insetsListener = WindowInsetsListener(window)
        ViewCompat.setOnApplyWindowInsetsListener(contentParent, insetsListener)
        ViewCompat.setWindowInsetsAnimationCallback(
            contentParent,
            insetsListener
        )

        // The powered-by image gets its own animation callback, separate from the content
        // listener.
        ViewCompat.setWindowInsetsAnimationCallback(
            imgPoweredBy,
            PoweredByInsetsCallback(imgPoweredBy)
        )

        ViewUtils.setOnClick(btnBack, BackClickListener(this))

        btnContinue.setText(
            when (SdkConfig.locale.language) {
                "en" -> "Continue"
                "ru" -> "Продолжить"
                else -> "Davom etish"
            }
        )
        ViewUtils.setOnClick(btnContinue, ContinueClickListener(this))

        tvTitle.setText(
            when (SdkConfig.locale.language) {
                "en" -> "Login or register"
                "ru" -> "Вход или регистрация"
                else -> "Kirish yoki ro'yxatdan o'tish"
            }
        )

        // For USER_DEFINED the screen starts as resident: the flag is reset before the title, hint,
        // input mode, note and checkbox below read it.
        if (SdkConfig.residentType == MyIdResidency.UserDefined) SdkConfig.isNonResident = false

        // For UserDefined this reads the flag that was just reset, so it is false. Otherwise the
        // value is true only for NonResident, so any other type gives false.
        val nonResident =
                if (SdkConfig.residentType == MyIdResidency.UserDefined) SdkConfig.isNonResident
        else SdkConfig.residentType == MyIdResidency.NonResident

        // In non-resident mode the title and hint are the same PIN label. In resident mode the
        // hint shows a sample passport format next to the PIN label.
        inputPassport.setTitleAndHint(
            if (nonResident) {
                when (SdkConfig.locale.language) {
                    "en" -> "PIN"
                    "ru" -> "ПИНФЛ"
                    else -> "JSHSHIR"
                }
            } else {
                when (SdkConfig.locale.language) {
                    "en" -> "Serial and number of passport or PIN"
                    "ru" -> "Серия и номер паспорта или ПИНФЛ"
                    else -> "Pasport seriyasi, raqami yoki JSHSHIR"
                }
            },
            if (nonResident) {
                when (SdkConfig.locale.language) {
                    "en" -> "PIN"
                    "ru" -> "ПИНФЛ"
                    else -> "JSHSHIR"
                }
            } else {
                when (SdkConfig.locale.language) {
                    "en" -> "AA1234567 | PIN"
                    "ru" -> "AA1234567 | ПИНФЛ"
                    else -> "AA1234567 | JSHSHIR"
                }
            }
        )
        inputPassport.setOnTextChanged(PassportTextListener(this))
        // The mode is set once from nonResident. Toggling the checkbox later changes only the flag
        // and the note, not this mode.
        inputPassport.setInputMode(
            nonResident,
            PassportChangeListener(this)
        )

        inputPassport.setFocusListener(PassportFocusListener(this))

        updateNonResidentNote()

        inputDob.setTitleAndHint(
            when (SdkConfig.locale.language) {
                "en" -> "Date of birth"
                "ru" -> "Дата рождения"
                else -> "Tug'ilgan kun"
            },
            when (SdkConfig.locale.language) {
                "en" -> "dd.mm.yyyy"
                "ru" -> "дд.мм.гггг"
                else -> "kk.oo.yyyy"
            }
        )
        // Both inputs share the same listener setup: a text-change listener and a focus listener,
        // each given this activity.
        inputDob.setOnTextChanged(DobTextListener(this))

        inputDob.setFocusListener(PassportDobFocusListener(this))

        // Any language other than "en" or "ru" falls back to the Uzbek text, as with every label
        // here.
        residencyCheckbox.text = when (SdkConfig.locale.language) {
            "en" -> "Non-resident"
            "ru" -> "Нерезидент"
            else -> "Norezident"
        }
        // The state is set before the listener is attached, so this first assignment does not
        // write SdkConfig or update the note.
        residencyCheckbox.isChecked = SdkConfig.isNonResident
        residencyCheckbox.setOnCheckedChangeListener { _, mChecked ->
            SdkConfig.isNonResident = mChecked
            updateNonResidentNote()
        }

        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(
            block = LaunchCoroutineHelper(this, StateCallback(this))
        )
    }

    // Shows the non-resident note under the passport input when identification uses non-resident data
    private fun updateNonResidentNote() {
        // Visibility is worked out the same way as nonResident in onCreate, but from the flag's
        // current value on each call. Under UserDefined, checking the box shows the note and
        // unchecking hides it. Under NonResident the note always shows, whatever the checkbox
        // state.
        inputPassport.setNote(
            when (SdkConfig.locale.language) {
                "en" -> "* Identification is carried out for non-resident's data"
                "ru" -> "* Идентификация будет производиться по данным для нерезидента"
                else -> "* Identifikatsiya norezident ma'lumotlariga ko'ra amalga oshiriladi"
            },
            if (SdkConfig.residentType == MyIdResidency.UserDefined) SdkConfig.isNonResident
            else SdkConfig.residentType == MyIdResidency.NonResident
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the powered-by image is
        // refreshed each time the screen returns to the foreground.
        ViewUtils.refresh(imgPoweredBy)
    }
}
