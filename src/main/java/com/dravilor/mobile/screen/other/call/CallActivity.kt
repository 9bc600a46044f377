/*
 * Call-back request screen: the user picks a topic from a spinner, enters a phone number and taps
 * the toolbar action. init asks the presenter for chat types and showResult fills the spinner with
 * them. The action passes the chosen topic and the phone input's empty and complete flags to the
 * presenter, which answers through the CallView methods here. When onNewMessageOpened arrives, a
 * message built from profile data, phone and topic is sent back through the presenter, and the
 * thank-you dialog's button closes the screen.
 */
package com.dravilor.mobile.screen.other.call

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dravilor.app.databinding.ActivityCallBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse
import com.dravilor.mobile.screen.communication.type.model.openchat.response.OpenChatResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.aldavik.analytics.AnalyticsManager
import java.io.File
import moxy.presenter.InjectPresenter

class CallActivity : BaseActivity(), CallView {

    private val binding: ActivityCallBinding by lazy { ActivityCallBinding.inflate(layoutInflater) }
    private lateinit var mFiles: MutableList<File>

    private var mPhoneEmptyErrorDialog: IpakDialog? = null
    private var mDialog: IpakDialog? = null

    @InjectPresenter
    lateinit var mPresenter: CallPresenter

    /**
     * mFiles must be assigned here before onNewMessageOpened runs, because reading an unassigned
     * lateinit throws.
     */
    override fun init() {
        mFiles = ArrayList()
        mPresenter.getChatType()
    }

    override fun showProgress(show: Boolean) {
        // Posted to the UI thread so this can be called from any thread.
        runOnUiThread { binding.toolbar.setActionButtonInProgress(show) }
    }

    override fun showResult(d: ChatTypeResponse) {
        val list = ArrayList<IpakOption>()
        d.data?.forEach {
            // If any item or its text is null, !! throws and setData is never reached, so the
            // spinner keeps its old contents.
            list.add(IpakOption(it?.text!!, it.key))

        }
        binding.themaSpinner.setData(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        setContentView(binding.root)
        binding.toolbar.setTitle("")
        setToolbarBackClickListener(binding.toolbar)
        binding.toolbar.setOptionButtonClickListener {
            finish()
        }
        binding.toolbar.setActionButtonClickListener {

            val selectedItem = binding.themaSpinner.getSelectedItem()
            val isEmpty = binding.phoneInput.getText().isEmpty()
            val fullyFilled = binding.phoneInput.isNumberFullyFilled()

            // With no selection, data.toString() on null gives the string "null", which is what
            // backCall receives; the two flags are passed raw for the presenter to judge.
            mPresenter.backCall(selectedItem?.data.toString(), isEmpty, fullyFilled)
        }
        binding.phoneInput.setOperatorCodeClickListener { mPresenter.onOperatorCodeClick() }
        binding.phoneInput.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                // do nothing
            }
        }, lifecycleScope)
    }

    override fun onOpenNewMessageFailed(errorText: String?) {
        // A null error text shows nothing.
        errorText?.let { showDismissibleDialog(it) }

    }

    override fun onNewMessageOpened(
        t: OpenChatResponse
    ) {
        val paths = ArrayList<String>()
        mFiles.forEach {
            paths.add(it.absolutePath)
        }
        // Null profile fields print as "null" in the template, so an id 7 with every name null
        // gives "7 null null null".
        val fullName =
            "${prefs.id} ${prefs.userLastName} ${prefs.userFirstName} ${prefs.userMiddleName}"
        val phone = binding.phoneInput.getPhoneNumber()

        val selectedItem = binding.themaSpinner.getSelectedItem()
        val title = selectedItem?.title
        val format = getString(R.string.call_back_message_text, fullName, phone, title)
        val openData = t.data
        // openData?.id is null when the response carries no data, and is passed on as is.
        mPresenter.sendMessage(
            openData?.id, format
        )
    }

    override fun showThankYouDialog() {
        // The event is tracked on the calling thread, before the dialog is posted.
        analyticsManager.trackEvent(AnalyticsManager.Event.CallbackApp)

        runOnUiThread {
            IpakDialog.Builder()
                .setTitle(R.string.information2)
                .setMessage(R.string.thank_you_for_contact_we_will_callback_soon)
                .setNegativeButton(
                    DialogButton(
                        type = DialogButtonType.CLICK,
                        clickListener = object : DialogClickListener {
                            // Dismissing the thank-you dialog ends the activity, so this is the
                            // last step of the flow.
                            override fun onClick(result: Any) {
                                finish()
                            }

                        }).apply { text = getString(R.string.close) }
                )
                .show(supportFragmentManager)
        }
    }

    override fun setPhoneData(list: List<KoronaPayPhoneDataItem>) {

        binding.phoneInput.setupWithData(list, supportFragmentManager, true)
    }

    override fun showOnlyUzbekNumbersDialog() {
        // Reassigning mDialog drops the old reference without dismissing an earlier dialog.
        mDialog = IpakDialog.Builder()
            .setMessage(getString(R.string.you_can_use_only_uzb_numbers_for_this_operation))
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.DISMISS
                )
            )
            .show(supportFragmentManager)
    }

    override fun setUserPhone(phoneDataItem: KoronaPayPhoneDataItem?, phone: String?) {
        binding.phoneInput.setPhoneData(phoneDataItem, phone)

    }

    override fun showPhoneNotFilledError() {
        // An incomplete number is flagged inline on the input, while an empty one gets a dialog.
        binding.phoneInput.showErrorMessageWithRedBackground(getString(R.string.not_filled))
    }

    override fun showPhoneEmptyDialog() {
        mPhoneEmptyErrorDialog = IpakDialog.Builder()
            .setMessage(getString(R.string.please_enter_phone_number))
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.DISMISS
                )
            )
            .show(supportFragmentManager)
    }

}
