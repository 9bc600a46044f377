/*
 * Screen for creating an express transfer from a chosen card. A toolbar action click arrives over
 * the default EventBus. If it matches this fragment's tab, the card picker and amount are
 * validated and handed to mPresenter. The presenter answers through ExpressSendView: it reports
 * toolbar progress, opens, updates and closes a code confirmation dialog, and on success shows a
 * share dialog that returns to MainActivity when dismissed. The EventBus subscription lasts from
 * onCreate to onDestroy, which is longer than the view lives.
 */
package com.dravilor.mobile.screen.transfer.express.send

import android.content.Intent
import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.FragmentExpressSendBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToShareText
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.event.ActionButtonClickEvent
import com.dravilor.mobile.event.ActionButtonProgressEvent
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakConfirmCodeDialog
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog

import moxy.presenter.InjectPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Bundle key written by newInstance and read back in onCreate.
 */
private const val ARG_TAB_POSITION = "tab_position"

class ExpressSendFragment : BaseFragment(R.layout.fragment_express_send), ExpressSendView {

    /**
     * CreateMethod.BIND binds to the view inflated from the layout given to BaseFragment. It is
     * only usable while that view exists, which is why the event handler checks view != null.
     */
    private val binding: FragmentExpressSendBinding by viewBinding(CreateMethod.BIND)

    @InjectPresenter
    lateinit var mPresenter: ExpressSendPresenter

    /**
     * Compared with each click event's tab so only the fragment for the matching tab reacts. It
     * stays null without arguments, and becomes 0 if arguments lack the key.
     */
    private var tabPosition: Int? = null

    /**
     * Held so the presenter can later toggle its button progress and dismiss it. Each
     * showConfirmCodeDialog call replaces it.
     */
    private var mCodeConfirmationDialog: IpakDialog? = null
    private var mErrorDialog: IpakDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here means events can arrive before onViewCreated or after the view is
        // destroyed.
        EventBus.getDefault().register(this)
        arguments?.let {
            tabPosition = it.getInt(ARG_TAB_POSITION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preselects a card id the hosting activity passed under "uzcard". An absent extra, or one
        // that is not a Long, leaves the picker as it is.
        val cardId = activity?.intent?.getSerializableExtra("uzcard") as? Long
        cardId?.let { binding.expressCardPicker.setSelectedItemId(cardId.toString()) }
    }

    companion object {
        @JvmStatic
        fun newInstance(tabPosition: Int, param2: String) =
            ExpressSendFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TAB_POSITION, tabPosition)
                }
            }
    }

    /**
     * ExpressSendView
     */
    override fun showShareDialog(url: String) {
        // Shown after a successful confirmation. Its button shares the link, and dismissing it
        // leaves this screen.
        IpakSuccessDialog.Builder(requireContext())
            .setTitle(R.string.express_code_successfully_created)
            .setMessage(getString(R.string.share_code_with_receiver))
            .setButton(
                DialogButton(
                    null,
                    text = getString(R.string.share_with_receiver),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            // The shared text is the localized notice, a colon, then the url.
                            val text = "${getString(R.string.express_code_was_sent_to_you)}: $url"
                            activity?.let { it.startActivityToShareText(text) }
                        }
                    }
                )
            )
            .setOnDismissListener(object : IpakSuccessDialogListener {
                override fun onDismiss() {
                    activity?.let { activity ->
                        Intent(activity, MainActivity::class.java).apply {
                            // With CLEAR_TOP, an existing MainActivity in the task has the
                            // activities above it finished and is brought forward.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            activity.startActivity(this)
                        }
                    }
                }
            })
            .show()
    }

    @Subscribe
    fun onToolbarActionButtonClick(event: ActionButtonClickEvent) {
        // Both checks are needed: other tabs' fragments receive the same event, and binding cannot
        // be touched without a view.
        if (event.selectedTabPosition == tabPosition && view != null) {
            if (binding.expressCardPicker.validate()) {
                // The selected card's balance becomes the upper bound before validating. For
                // example, a 100.00 balance makes 150.00 fail validation and blocks the request.
                binding.expressAmount.setMinMaxAmount(
                    maxAmount = binding.expressCardPicker.getSelectedItemBalance()
                )
                if (binding.expressAmount.validate(true)) {
                    mPresenter.onTransferButtonClick(
                        binding.expressCardPicker.getPreTransferParams(),
                        binding.expressAmount.getAmountInCents()
                    )
                }
            }
        }
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        // Posted as an event because the toolbar button is outside this fragment.
        EventBus.getDefault().post(ActionButtonProgressEvent(inProgress))
    }

    override fun showConfirmCodeDialog(expressId: String?, sendTo: String?) {
        mCodeConfirmationDialog = IpakConfirmCodeDialog.Builder()
            .setSentTo(sendTo)
            .setPositiveButtonClickListener(object : DialogClickListener {
                override fun onClick(result: Any) {
                    // result is the entered code. true makes the presenter show progress on this
                    // dialog's button.
                    mPresenter.confirmExpressCode(expressId, result as String, true)
                }
            })
            .show(childFragmentManager)
    }

    override fun setCodeConfirmationDialogActionButtonInProgress(inProgress: Boolean) {
        // Does nothing if no confirmation dialog has been shown yet.
        mCodeConfirmationDialog?.setPositiveButtonInProgress(inProgress)
    }

    override fun dismissCodeConfirmationDialog() {
        mCodeConfirmationDialog?.dismiss()
    }

    override fun showErrorDialog(message: String) {
        // Error dialog with a single button that only dismisses it.
        mErrorDialog = IpakDialog.Builder()
            .setTitle(getString(R.string.error))
            .setMessage(message)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.DISMISS
                )
            )
            .show(childFragmentManager)
    }

    override fun onDestroy() {
        // Unregistered before super so no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
