/*
 * Builds and shows a configurable modal dialog from a parcelable Builder. The Builder collects a
 * title, message, links, an optional text or phone input, a list of options, a date range and up
 * to three buttons. newInstance stores the Builder in the fragment arguments, and onCreate injects
 * dependencies and reads it back. onViewCreated then turns on each optional section only when its
 * Builder value is set, and the button handlers pass the input text, the options or the date range
 * to the caller's click listeners. A positive click acts only while the button is enabled and not
 * in progress; an SMS code receiver is registered when an input is shown and released in
 * onDestroy.
 */
package com.dravilor.mobile.view.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.app.databinding.IpakDialogBinding
import com.dravilor.app.databinding.IpakInputBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.app.startIpakWebActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.hideKeyboard
import com.dravilor.mobile.helpers.showKeyboard
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.input.IpakInput
import com.dravilor.otpreceiver.SmsOtpBroadcastReceiver
import com.dravilor.otpreceiver.SmsOtpReceiverListener
import com.dravilor.otpreceiver.registerOtpReceiver
import com.aldavik.analytics.AnalyticsManager
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

/**
 * Open fragment whose state comes entirely from mBuilder. The lifecycle order matters: onCreate
 * must run before onViewCreated, onResume or onDismiss, because they all read the lateinit
 * mBuilder.
 */
open class IpakDialog : DialogFragment() {

    companion object {

        /**
         * Milliseconds initInput waits, through postDelayed on the inner text field, before asking
         * for the soft keyboard.
         */
        private const val SHOW_KEYBOARD_DELAY = 300L

        /**
         * The key "dialog_builder" must match the one onCreate reads. The fragment keeps a
         * no-argument constructor and carries its configuration only in arguments.
         */
        fun newInstance(builder: Builder): IpakDialog {
            val dialog = IpakDialog()
            val bundle = Bundle()
            bundle.putParcelable("dialog_builder", builder)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Bound by the delegate to the view returned from onCreateView, so it is only usable while
     * that view exists.
     */
    private val binding: IpakDialogBinding by viewBinding(IpakDialogBinding::bind)

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    /**
     * Assigned in onCreate from the arguments; every init method and onDismiss read it, and
     * reading it earlier throws because it is lateinit.
     */
    lateinit var mBuilder: Builder


    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var mTextUtil: TextUtil

    /**
     * Holds the Dialog created in onCreateDialog.
     */
    private var mDialog: Dialog? = null
    private var mOptionsAdapter: DialogOptionsAdapter? = null
    /**
     * Starts true, so dialogs without a minimum input length accept positive clicks;
     * enablePositiveButton changes it when a minLength rule applies.
     */
    private var mPositiveButtonEnabled = true
    /**
     * Set by callers through setPositiveButtonInProgress; while true, the positive click handler
     * ignores taps.
     */
    private var mPositiveButtonInProgress = false
    /**
     * Stays null if registration threw or no input was configured; onDestroy unregisters it only
     * when it is non-null.
     */
    private var smsReceiver: SmsOtpBroadcastReceiver? = null

    @Inject
    lateinit var antifraudManager: AntifraudManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The callback is invoked only if one was set, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mBuilder.isDismissCallbackInitialized()) {
            mBuilder.getDissmissListener().invoke()
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the host saved its state
     * does not throw the state-loss exception. Any IllegalStateException that still occurs is
     * swallowed, and the dialog is then simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {

        }
    }

    /**
     * Lets the caller swap the positive label for a spinner while work runs. For example, true
     * hides the text and shows the progress view; false reverses that.
     */
    fun setPositiveButtonInProgress(inProgress: Boolean) {
        mPositiveButtonInProgress = inProgress
        binding.dialogPositiveButtonText?.visibility =
            if (mPositiveButtonInProgress) View.GONE else View.VISIBLE
        binding.dialogPositiveButtonProgress?.visibility =
            if (mPositiveButtonInProgress) View.VISIBLE else View.GONE
    }

    override

    /**
     * Injection runs before the Builder is read, so injected helpers are ready for the init
     * methods. arguments!! throws if the fragment was created without newInstance.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.getAppComponent().inject(this)

        val args = arguments!!

        mBuilder = args.getParcelable("dialog_builder")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ipak_dialog, container)
    }

    override
    /**
     * requestFeature must be called before the window gets its content, or Android throws. Running
     * it here, before the view is attached, satisfies that rule.
     */
    fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        this@IpakDialog.mDialog = dialog
        return dialog
    }

    /**
     * Each optional section is set up only when its Builder value is present. initButtons runs
     * last, after initInput has already set the positive enabled state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (mBuilder.getTitle() != null) {
            initTitle()
        }

        if (mBuilder.getMessage() != null) {
            initMessage()
        }

        if (mBuilder.getInfo() != null) {
            initInfo()
        }

        if (mBuilder.getLinkText() != null) {
            initLink()
        }

        if (mBuilder.getSecondLinkText() != null) {
            initSecondLink()
        }

        if (mBuilder.getInput() != null) {
            // initSMSReceiver runs before initInput. When the input type is not PHONE, a Builder
            // input text therefore overwrites a prefilled SMS code, and the minLength check in
            // initInput sees whichever text remains.
            initSMSReceiver()
            initInput()
        }

        if (mBuilder.getOptions() != null) {
            initOptions()
        }

        if (mBuilder.getDateRange() != null) {
            initDateRangeButtons()
        }

        // Progress mode replaces both content layouts with the progress layout; the buttons are
        // still set up afterwards.
        if (mBuilder.getProgressBarActive()) {
            binding.firstLinearLayout.visibility = View.GONE
            binding.secondLinearLayout.visibility = View.GONE
            binding.progressLinearLayout.visibility = View.VISIBLE
        }



        initButtons()

    }

    /**
     * Registers an SMS one-time-code listener. A received code is reported to the antifraud
     * manager as AUTO_OTP and typed into dialogInput only when the input type is SMS; other types
     * ignore it, and timeouts do nothing. Any registration failure is logged and swallowed,
     * leaving smsReceiver null.
     */
    fun initSMSReceiver() {
        try {
            this.smsReceiver = requireContext().registerOtpReceiver(
                object : SmsOtpReceiverListener {
                    override fun onOTPReceived(otp: String) {
                        when (mBuilder.getInput()?.type) {
                            DialogInputType.SMS -> {
                                antifraudManager.sendEvent(AntifraudEvent.AUTO_OTP)
                                binding.dialogInput.setText(otp)
                            }
                            else -> {}

                        }
                    }

                    override fun onOTPTimeOut() {}
                })
        } catch (e: Throwable) {
            Timber.e(e)
        }


        // The prefilled code goes into dialogInput whatever the input type, and it is not the
        // phone field.
        if (mBuilder.getSMSCode() != null) {
            binding.dialogInput.setText(mBuilder.getSMSCode())
        }
    }

    /**
     * Sizes the window on every resume to 80% of the screen width with wrapped height. For
     * example, 1080 px gives 1080 * 0.8 = 864.0, truncated to 864. The transparent window
     * background lets the layout's own background show.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog?.window

        val width = resources.displayMetrics.widthPixels * 0.8

        window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Phone inputs are not auto-focused; every other input type takes focus here.
        if (mBuilder.getInput() != null && mBuilder.getInput()?.type != DialogInputType.PHONE) {
            binding.dialogInput.requestFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()


        // Uses the activity to unregister, and only when registration succeeded.
        smsReceiver?.let { activity?.unregisterReceiver(it) }

    }


    /**
     * Empty override with no super call, so this fragment writes nothing of its own into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * The top divider shows when at least one of the negative or positive buttons exists, and the
     * divider between them only when both exist. With only a positive button, dialogDivider is
     * VISIBLE and dialogButtonsDivider is GONE.
     */
    private fun initButtons() {
        binding.dialogDivider.visibility = if (mBuilder.getNegativeButton() == null &&
            mBuilder.getPositiveButton() == null
        ) View.GONE else View.VISIBLE

        binding.dialogButtonsDivider.visibility =
            if (mBuilder.getNegativeButton() != null && mBuilder.getPositiveButton() != null) View.VISIBLE else View.GONE

        initNegativeButton()
        initPositiveButton()
        initThirdButton()
    }

    /**
     * Chooses dialogPhoneInput for PHONE and dialogInput otherwise, then applies only the hint,
     * text, input type and max length that are set. It also computes the initial positive state
     * from the current length. For example, minLength 4 with a prefilled "12" starts disabled;
     * with no minLength it starts enabled.
     */
    private fun initInput() {
        var input: IpakInput = binding.dialogInput

        if (mBuilder.getInput()?.type == DialogInputType.PHONE) {
            input = binding.dialogPhoneInput
        }

        input.visibility = View.VISIBLE

        if (mBuilder.getInput()?.hint != null) {
            input.setHint(mBuilder.getInput()?.hint)
        }

        if (mBuilder.getInput()?.text != null) {
            input.setText(mBuilder.getInput()?.text)
        }

        if (mBuilder.getInput()?.inputType != null) {
            input.setInputType(mBuilder.getInput()?.inputType)
        }

        if (mBuilder.getInput()?.maxLength != null) {
            input.setMaxInputLength(mBuilder.getInput()?.maxLength)
        }

        if (mBuilder.getInput()?.minLength != null) {
            input.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(s: String) {
                    // Re-evaluated on each change. With minLength 6, "12345" disables the button
                    // and "123456" enables it. The !! holds because this watcher is only attached
                    // when minLength is non-null.
                    enablePositiveButton(s.length >= mBuilder.getInput()?.minLength!!)
                }
            })
        }

        // SMS inputs also force the soft keyboard visible through the window's soft input mode.
        if (mBuilder.getInput()?.type == DialogInputType.SMS) {
            registerSmsReceiver()

            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        if (mBuilder.getInput()?.minLength != null) {
            enablePositiveButton((input.getLength() >= mBuilder.getInput()?.minLength!!))
        } else {
            enablePositiveButton(true)
        }

        // The `as` cast throws ClassCastException if the input's binding is another type. The
        // keyboard is requested on the inner text field after SHOW_KEYBOARD_DELAY.
        with((input.binding as IpakInputBinding).ipakInputText) {
            postDelayed(
                { showKeyboard() },
                SHOW_KEYBOARD_DELAY
            )
        }
    }

    private fun initMessage() {
        binding.dialogMessage.visibility = View.VISIBLE
        binding.dialogMessage.text = mBuilder.getMessage()
    }

    /**
     * A long press on the message shows the info text as a toast. Returning true marks the long
     * click as consumed.
     */
    private fun initInfo() {
        binding.dialogMessage.setOnLongClickListener {
            context?.showToast(mBuilder.getInfo()!!)
            return@setOnLongClickListener true
        }
    }

    /**
     * Logs OfferDialogShown as soon as the link is set up. A click logs OfferLinkClicked and opens
     * the URL either in the browser or in the in-app web activity, depending on the Builder flag.
     * The same link URL also decides whether the buttons log OfferCanceled or OfferConfirmed.
     */
    private fun initLink() {
        analyticsManager.trackEvent(AnalyticsManager.Event.OfferDialogShown)
        binding.dialogLink.visibility = View.VISIBLE
        binding.dialogLink.text = mBuilder.getLinkText()

        binding.dialogLink.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.OfferLinkClicked)
            if (mBuilder.getLinkShouldbeOpenedInBrowser()) {
                context?.startActivityToOpenUrlInBrowser(mBuilder.getLinkUrl())
            } else {
                context?.startIpakWebActivity(mBuilder.getLinkUrl())
            }
        }
    }

    /**
     * Also logs OfferDialogShown, so a dialog with both links logs it twice. A caller-supplied
     * listener replaces the default one, and then this code logs no OfferLinkClicked and opens no
     * URL.
     */
    private fun initSecondLink() {
        analyticsManager.trackEvent(AnalyticsManager.Event.OfferDialogShown)
        binding.dialogSecondLink.visibility = View.VISIBLE
        binding.dialogSecondLink.text = mBuilder.getSecondLinkText()

        if (mBuilder.getSecondLinkClickListener() != null) {
            binding.dialogSecondLink.setOnClickListener(mBuilder.getSecondLinkClickListener())
        } else {
            binding.dialogSecondLink.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsManager.Event.OfferLinkClicked)
                context?.startIpakWebActivity(mBuilder.getSecondLinkUrl())
            }
        }
    }

    /**
     * The title is shown uppercased. The !! reads rely on the Builder defaults of 11 sp and
     * Gravity.CENTER unless a setter changed them.
     */
    private fun initTitle() {
        binding.dialogTitle.visibility = View.VISIBLE
        binding.dialogTitle.text = (mBuilder.getTitle()?.uppercase())
        binding.dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.getTitleSizeInSp()!!)
        binding.dialogTitle.gravity = mBuilder.getTitleGravity()!!
    }

    /**
     * The adapter receives the options list and the multi-choice flag; CLICK_MULTI_CHOICE later
     * reads the chosen state back from mOptionsAdapter.options.
     */
    private fun initOptions() {
        binding.dialogOptionsDivider.visibility = View.VISIBLE
        binding.dialogOptions.visibility = View.VISIBLE

        binding.dialogOptions.layoutManager = LinearLayoutManager(context)

        mOptionsAdapter = DialogOptionsAdapter(mBuilder.getOptions()!!, mBuilder.getMultiOptional())
        binding.dialogOptions.adapter = mOptionsAdapter
    }

    /**
     * Shows the formatted start and end dates and opens a DatePickerDialog seeded from the stored
     * Calendar. Picking a date mutates that Calendar in place. dateFromInitial is the same object
     * as dateFrom, not a copy, so the comparison must run before set(); once set() runs, they
     * would always match. Example: the stored day is 5 and the user picks day 6 in the same month,
     * so statementAlreadyLoaded becomes false; picking day 5 again leaves the flag alone.
     */
    private fun initDateRangeButtons() {
        binding.dateRangeButtonsContainer.visibility = View.VISIBLE
        // Throws if the range has no start date.
        binding.dateTextFrom.text = dateTimeUtil.formatDate(mBuilder.getDateRange()?.dateFrom!!)
        binding.dialogDateFrom.setOnClickListener {

            val dateFrom = mBuilder.getDateRange()?.dateFrom
            val dateFromInitial = dateFrom

            dateFrom?.let {
                context?.let {
                    val dialog = DatePickerDialog(
                        it, { _: DatePicker?, year: Int, month: Int, day: Int ->
                            if (dateFromInitial?.get(Calendar.YEAR) != year ||
                                dateFromInitial?.get(Calendar.MONTH) != month ||
                                dateFromInitial?.get(Calendar.DATE) != day){
                                mBuilder.getDateRange()?.statementAlreadyLoaded = false
                            }
                            // Calendar months are zero-based, matching what DatePickerDialog
                            // reports. Calendar.DATE and DAY_OF_MONTH are the same field.
                            mBuilder.getDateRange()?.dateFrom?.set(year, month, day)

                            if (mBuilder.getDateRange()?.dateFrom != null) {
                                binding.dateTextFrom.text =
                                    dateTimeUtil.formatDate(mBuilder.getDateRange()?.dateFrom!!)
                            }
                        },
                        dateFrom[Calendar.YEAR],
                        dateFrom[Calendar.MONTH],
                        dateFrom[Calendar.DAY_OF_MONTH]
                    )
                    dialog.show()
                }
            }
        }

        // Throws if the range has no end date; the end picker below follows the same
        // compare-then-set order as the start picker.
        binding.dateTextTo.text = dateTimeUtil.formatDate(mBuilder.getDateRange()?.dateTo!!)
        binding.dialogDateTo.setOnClickListener {
            val dateTo = mBuilder.getDateRange()?.dateTo
            val dateToInitial = dateTo

            dateTo?.let {
                context?.let {
                    val dialog = DatePickerDialog(
                        it, { _: DatePicker?, year: Int, month: Int, day: Int ->
                            if (dateToInitial?.get(Calendar.YEAR) != year ||
                                dateToInitial?.get(Calendar.MONTH) != month ||
                                dateToInitial?.get(Calendar.DATE) != day){
                                mBuilder.getDateRange()?.statementAlreadyLoaded = false
                            }
                            mBuilder.getDateRange()?.dateTo?.set(year, month, day)

                            if (mBuilder.getDateRange()?.dateTo != null)
                                binding.dateTextTo.text =
                                    dateTimeUtil.formatDate(mBuilder.getDateRange()?.dateTo!!)
                        },
                        dateTo[Calendar.YEAR],
                        dateTo[Calendar.MONTH],
                        dateTo[Calendar.DAY_OF_MONTH]
                    )
                    dialog.show()
                }
            }
        }
    }

    /**
     * Hidden when no negative button is configured. The click skips the enabled and in-progress
     * checks. It logs OfferCanceled when a link URL is set and hides the keyboard only if the
     * general input has focus. It then dispatches on type: DISMISS closes, CLICK passes an empty
     * string, CLICK_INPUT passes the general input's text, and any other type does nothing.
     */
    private fun initNegativeButton() {
        binding.dialogNegativeButtonText.visibility =
            if (mBuilder.getNegativeButton() != null) View.VISIBLE else View.GONE
        binding.dialogNegativeButtonText.text = mBuilder.getNegativeButton()?.text?.uppercase()
        binding.dialogNegativeButtonText.setOnClickListener {
            if (!mBuilder.getLinkUrl().isNullOrEmpty()) {
                analyticsManager.trackEvent(AnalyticsManager.Event.OfferCanceled)
            }
            if (mBuilder.getCloseKeyboardOnDismiss() && binding.dialogInput.hasFocus())
                binding.dialogInput.hideKeyboard()
            when (mBuilder.getNegativeButton()?.type) {
                DialogButtonType.DISMISS -> {
                    dismiss()
                }
                DialogButtonType.CLICK -> {
                    mBuilder.getNegativeButton()?.clickListener?.onClick("")
                }
                DialogButtonType.CLICK_INPUT -> {
                    mBuilder.getNegativeButton()?.clickListener?.onClick(binding.dialogInput.getText())
                }
                else -> {}
            }
        }
    }

    /**
     * A click acts only when the button is enabled and not in progress. It then dispatches on the
     * button type: CLICK passes an empty string, CLICK_INPUT passes the phone or the general
     * input's text, CLICK_MULTI_CHOICE passes the adapter's options, and CLICK_DATE_RANGE passes
     * the range.
     */
    private fun initPositiveButton() {
        binding.dialogPositiveButton.visibility =
            if (mBuilder.getPositiveButton() != null) View.VISIBLE else View.GONE
        binding.dialogPositiveButtonText.text = mBuilder.getPositiveButton()?.text?.uppercase()
        binding.dialogPositiveButton.setOnClickListener {
            if (mPositiveButtonEnabled && !mPositiveButtonInProgress) {
                if (mBuilder.getCloseKeyboardOnDismiss() && binding.dialogInput.hasFocus())
                    binding.dialogInput.hideKeyboard()

                if (!mBuilder.getLinkUrl().isNullOrEmpty()) {
                    analyticsManager.trackEvent(AnalyticsManager.Event.OfferConfirmed)
                }

                when (mBuilder.getPositiveButton()?.type) {
                    DialogButtonType.DISMISS -> {
                        // Exceptions thrown while dismissing are swallowed here.
                        try {
                            dismiss()
                        } catch (ignored: Exception) {

                        }
                    }
                    DialogButtonType.CLICK -> {
                        mBuilder.getPositiveButton()?.clickListener?.onClick("")
                    }
                    DialogButtonType.CLICK_INPUT -> {
                        mBuilder.getPositiveButton()?.clickListener?.let {
                            if (mBuilder.getInput()?.type == DialogInputType.PHONE) {
                                it.onClick(binding.dialogPhoneInput.getText())
                            } else {
                                it.onClick(binding.dialogInput.getText())
                            }
                        }

                    }
                    DialogButtonType.CLICK_MULTI_CHOICE -> {
                        // Throws if no options were set, because the adapter exists only when
                        // initOptions ran.
                        mBuilder.getPositiveButton()?.clickListener?.onClick(mOptionsAdapter?.options!!)
                    }
                    DialogButtonType.CLICK_DATE_RANGE -> {
                        // after() is strict, so equal start and end dates pass through to the
                        // listener; only a start later than the end shows the toast.
                        val after = mBuilder.getDateRange()?.dateFrom!!.after(mBuilder.getDateRange()?.dateTo)
                        if (after){
                            context?.showToast(R.string.start_date_can_not_be_after_end_date)
                        }else {
                            mBuilder.getPositiveButton()?.clickListener?.onClick(
                                mBuilder.getDateRange()!!
                            )
                        }
                    }
                    else -> {}
                }

                // Checked after the type-specific action has run, whatever the type.
                if (mBuilder.getPositiveButton()?.dismissOnCLick == true) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Shown only when configured. A click always passes an empty string, and the button's type is
     * never consulted.
     */
    private fun initThirdButton() {
        if (mBuilder.getThirdButton() != null) {
            binding.thirdButtonContainer.visible()
            binding.dialogThirdButton.visible()
            binding.dialogThirdButton.text = mBuilder.getThirdButton()!!.text
            binding.dialogThirdButton.setOnClickListener {
                mBuilder.getThirdButton()!!.clickListener?.onClick("")
            }
        }
    }

    private fun registerSmsReceiver() {
    }

    /**
     * Changes only the flag and the label colour; the view stays clickable, and the click handler
     * checks the flag instead.
     */
    private fun enablePositiveButton(enable: Boolean) {
        mPositiveButtonEnabled = enable
        binding.dialogPositiveButtonText.setTextColor(
            resUtil.getColor(
                resources,
                if (enable) R.color.buttonActive else R.color.buttonInactive
            )
        )
    }

    /**
     * Forwards a contact-picker result Intent to the phone input; the host has to call this with
     * the result it received.
     */
    fun onContactPicked(data: Intent?) {
        binding.dialogPhoneInput.onContactPicked(data)
    }

    /**
     * Fluent builder: each setter returns this through apply. The injected ResUtil backs the
     * resource-id overloads of setTitle and setMessage, and those work because the init block
     * injects it during construction. Parcelable so it can travel in fragment arguments.
     */
    open class Builder
        () : Parcelable {
        @Inject
        lateinit var resUtil: ResUtil

        @Inject
        lateinit var mTextUtil: TextUtil

        // Default true; both the negative and the positive handlers read it before hiding the
        // keyboard.
        private var closeKeyboardOnDissmiss = true

        // Delegating to this() runs every property initializer and the init block first, so the
        // values read here overwrite the defaults. The reads must follow the exact order of
        // writeToParcel. Fields that are not in the parcel keep their defaults: buttons, input,
        // links and date range stay null, cancelable stays true, and the dismiss callback stays
        // unset.
        constructor(parcel: Parcel) : this() {
            mTitle = parcel.readString()
            // readValue returns null for a null written by writeValue; `as?` also yields null for
            // any other type.
            mTitleSizeInSp = parcel.readValue(Float::class.java.classLoader) as? Float
            mTitleGravity = parcel.readValue(Int::class.java.classLoader) as? Int
            mMessage = parcel.readString()
            mMultiOptional = parcel.readByte() != 0.toByte()
        }

        // Injects ResUtil and TextUtil at construction, before any setter can run.
        init {
            Injector.getAppComponent().inject(this)
        }

        fun getProgressBarActive() = isProgressBarActive

        private var isProgressBarActive = false
        fun setProgressBarActive(boolean: Boolean) = apply { isProgressBarActive = boolean }

        fun getTitle() = mTitle
        private var mTitle: String? = null

        fun setTitle(title: String) = apply { this.mTitle = title }

        fun setTitle(title: Int) = apply { this.mTitle = resUtil.getString(title) }

        fun getSMSCode() = mSMSCode
        private var mSMSCode: String? = null

        fun setSMSCode(code: String) = apply { this.mSMSCode = code }

        fun getTitleSizeInSp() = mTitleSizeInSp
        // Default title size in sp when setTitleSizeInSp is not called.
        private var mTitleSizeInSp: Float? = 11f

        fun setTitleSizeInSp(titleSizeInSp: Float) =
            apply { this.mTitleSizeInSp = titleSizeInSp }


        fun getTitleGravity() = mTitleGravity
        // Default title gravity when setTitleGravity is not called.
        private var mTitleGravity: Int? = Gravity.CENTER

        fun setTitleGravity(titleGravity: Int) = apply { this.mTitleGravity = titleGravity }

        fun getMessage() = mMessage
        private var mMessage: String? = null

        fun setMessage(message: String) = apply { this.mMessage = message }

        fun setMessage(message: Int) = apply { this.mMessage = resUtil.getString(message) }

        fun getInfo() = mInfo
        private var mInfo: String? = null

        fun setInfo(info: String) = apply { this.mInfo = info }

        fun getLinkText() = mLinkText
        private var mLinkText: String? = null

        fun setLinkText(linkText: String) = apply { mLinkText = linkText }

        fun getLinkUrl() = mLinkUrl
        private var mLinkUrl: String? = null

        fun setLinkUrl(linkUrl: String) = apply { mLinkUrl = linkUrl }

        fun getLinkShouldbeOpenedInBrowser() = mLinkShouldBeOpenedInBrowser
        private var mLinkShouldBeOpenedInBrowser = false

        fun setLinkShouldBeOpenedInBrowser(shouldBeOpened: Boolean) =
            apply { mLinkShouldBeOpenedInBrowser = shouldBeOpened }

        fun getSecondLinkText() = mSecondLinkText
        private var mSecondLinkText: String? = null
        fun setSecondLinkText(secondLinkText: String) = apply { mSecondLinkText = secondLinkText }

        fun getSecondLinkUrl() = mSecondLinkUrl
        private var mSecondLinkUrl: String? = null
        fun setSecondLinkUrl(secondLinkUrl: String) = apply { mSecondLinkUrl = secondLinkUrl }

        fun getSecondLinkClickListener() = mSecondLinkClickListener
        private var mSecondLinkClickListener: View.OnClickListener? = null
        fun setSecondLinkClickListener(onClickListener: View.OnClickListener) =
            apply { mSecondLinkClickListener = onClickListener }

        fun getInput() = mInput
        private var mInput: DialogInput? = null
        fun setInput(input: DialogInput) = apply { mInput = input }

        fun getMultiOptional() = mMultiOptional
        private var mMultiOptional = false
        fun setMultiOptional(enabled: Boolean) = apply { mMultiOptional = enabled }

        fun getDateRange() = mDateRange
        private var mDateRange: DateRange? = null
        // Unlike the other setters, this one accepts null, which clears the range and hides the
        // date buttons.
        fun setDateRange(dateRange: DateRange?) = apply { mDateRange = dateRange }

        fun getOptions() = mOptions
        private var mOptions: List<IpakOption>? = null
        fun setOptions(options: List<IpakOption>) = apply { mOptions = options }

        fun getNegativeButton() = mNegativeButton
        private var mNegativeButton: DialogButton? = null
        fun setNegativeButton(negativeButton: DialogButton) =
            apply { mNegativeButton = negativeButton }

        fun getPositiveButton() = mPositiveButton
        private var mPositiveButton: DialogButton? = null
        open fun setPositiveButton(positiveButton: DialogButton) =
            apply { mPositiveButton = positiveButton }

        fun isCancelable() = mCancelable
        private var mCancelable = true
        // Copied onto the fragment's isCancelable in show().
        fun setCancelable(dismissable: Boolean) = apply { mCancelable = dismissable }

        fun getDissmissListener() = mDismissCallback
        // Lets onDismiss check the lateinit callback without throwing; it is true once
        // setDissmissistener has run.
        fun isDismissCallbackInitialized() = ::mDismissCallback.isInitialized
        private lateinit var mDismissCallback: () -> Unit
        fun setDissmissistener(callBack: () -> Unit) = apply { mDismissCallback = callBack }

        fun getThirdButton() = mThirdButton
        private var mThirdButton: DialogButton? = null
        fun setThirdButton(dialogButton: DialogButton) = apply { mThirdButton = dialogButton }

        fun getCloseKeyboardOnDismiss() = closeKeyboardOnDissmiss
        fun setCloseKeyboardOnDismiss(dismiss: Boolean) = apply { closeKeyboardOnDissmiss = dismiss }

        // Creates the fragment, applies cancelability and shows it under its class name, so every
        // instance shares one tag. It returns null if any exception escapes. IpakDialog.show
        // swallows IllegalStateException itself, so a non-null result does not prove the dialog
        // appeared.
        open fun show(fragmentManager: FragmentManager): IpakDialog? {
            try {
                val dialog = newInstance(this)
                dialog.isCancelable = mCancelable
                dialog.show(fragmentManager, dialog::class.java.name)
                return dialog
            } catch (ignore: Exception) {
                return null
            }
        }

        // Writes only title, title size, gravity, message and the multi-choice flag, in the order
        // the Parcel constructor reads them back; flags is not used.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mTitle)
            parcel.writeValue(mTitleSizeInSp)
            parcel.writeValue(mTitleGravity)
            parcel.writeString(mMessage)
            parcel.writeByte(if (mMultiOptional) 1 else 0)
        }

        // Zero means the parcel carries no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // A companion object named CREATOR gives Android the static CREATOR field it looks up to
        // rebuild a Parcelable.
        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(parcel)
            }

            /**
             * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
             * expects.
             */
            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
