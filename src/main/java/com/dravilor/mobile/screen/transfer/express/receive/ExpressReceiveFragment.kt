/*
 * Screen where the user enters an express transfer code and picks a card to receive the money
 * onto. Code edits go to the presenter, which may fill in the sender and amount. The toolbar
 * action button lives outside this fragment, so its clicks arrive over EventBus and start the
 * transfer only when the event's tab position matches this fragment's own; progress goes back to
 * the toolbar the same way. A success dialog restarts MainActivity in a cleared task when
 * dismissed. The EventBus subscription runs from onCreate to onDestroy, longer than the view
 * exists.
 */
package com.dravilor.mobile.screen.transfer.express.receive

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.FragmentExpressReceiveBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.event.ActionButtonClickEvent
import com.dravilor.mobile.event.ActionButtonProgressEvent
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import moxy.presenter.InjectPresenter

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val ARG_TAB_POSITION = "tab_position"
private const val ARG_CODE = "code"

class ExpressReceiveFragment : BaseFragment(R.layout.fragment_express_receive), ExpressReceiveView {
    @InjectPresenter
    lateinit var mPresenter: ExpressReceivePresenter

    private val binding by viewBinding(FragmentExpressReceiveBinding::bind)
    private var mCardSourcesDialog: CardsBottomSheetDialog? = null
    /**
     * Stays null when the fragment has no arguments, and then every toolbar click is ignored.
     */
    private var tabPosition: Int? = null
    private var code: String? = null
    private var successDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events can arrive while no view exists.
        EventBus.getDefault().register(this)
        arguments?.let {
            tabPosition = it.getInt(ARG_TAB_POSITION)
            code = it.getString(ARG_CODE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.expressReceiveCodeInput.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                mPresenter.onExpressCodeChanged(text)
            }
        })
        // The watcher is attached first so that, if setText notifies it, a code from the arguments
        // reaches the presenter like typed input.
        code?.let { binding.expressReceiveCodeInput.setText(it) }
        binding.cardBlock.setClickListener {
            showCardSourcesDialog({
                binding.cardBlock.setSource(it)

            }, getString(R.string.card_to_receive))
        }
    }

    /**
     * Builds a new dialog on each call, offering only UZCARD, HUMO and VISA_SUM cards with the
     * expiry and validity filters on. The picked card goes to callBack only after the dialog is
     * dismissed and its reference cleared, so onStop has nothing left to dismiss.
     */
    private fun showCardSourcesDialog(callBack: (IpakMiniCardParams) -> Unit, dialogTitle: String) {
        val cardVendors =
            listOf<UserCardVendor>(UserCardVendor.UZCARD, UserCardVendor.HUMO, UserCardVendor.VISA_SUM)
        mCardSourcesDialog = CardsBottomSheetDialog(
            filterExpire = true,
            filterValidity = true,
            cardSelectCallback = {

                mCardSourcesDialog?.dismiss()
                mCardSourcesDialog = null
                callBack(it)

            },
            cards = cardVendors,
            title = dialogTitle
        )


        mCardSourcesDialog?.show(childFragmentManager, "cards dialog")
    }

    /**
     * Every registered instance receives each click. For example, a fragment created with tab
     * position 1 returns early on an event whose selectedTabPosition is 0.
     */
    @Subscribe
    fun onToolbarActionButtonClick(event: ActionButtonClickEvent) {
        val selectedTabPosition = event.selectedTabPosition
        // The view check is needed because the subscription outlives the view and binding cannot
        // be read without it.
        if (tabPosition == null || selectedTabPosition != tabPosition || view == null) return

        // The transfer starts only if the code passes the input's non-empty check; a missing card
        // is reported by the presenter instead.
        if (binding.expressReceiveCodeInput.validateNotEmpty(true)) mPresenter.onTransferButtonClick(
            binding.expressReceiveCodeInput.getText(),
            binding.cardBlock.getSource()

        )
    }

    /**
     * The button lives outside this fragment, so its progress state is posted as an event rather
     * than set directly.
     */
    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        EventBus.getDefault().post(ActionButtonProgressEvent(inProgress))
    }

    override fun showSuccessDialog() {

        // Kept in a field so onDestroy can dismiss it.
        successDialog = IpakSuccessDialog.Builder(requireContext())
            .setTitle(R.string.express_transfer_successful)
            .setOnDismissListener(object : IpakSuccessDialogListener {
                override fun onDismiss() {
                    activity?.let {
                        val intent = Intent(it, MainActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK empties the task and makes
                        // MainActivity its root, so Back cannot return to this transfer screen.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        it.startActivity(intent)
                    }
                }
            }).show()
    }

    override fun showExpressInfo(show: Boolean) {
        binding.expressInfo.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSourceNotSelectedError() {
        context?.showToast(getString(R.string.express_card_to_receive_not_selected))
    }

    override fun setExpressInfo(sender: String?, amount: String) {

        binding.expressInfo.setText(
            getString(
                R.string.express_sent_you,
                sender,
                amount,
            )
        )
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Keeps the dialog from staying open after the fragment that owns it is destroyed.
        successDialog?.dismiss()
        successDialog = null
        super.onDestroy()
    }

    override fun onStop() {
        // Stop can come after the state is saved, when a plain dismiss would throw; the reference
        // is not cleared here.
        mCardSourcesDialog?.dismissAllowingStateLoss()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun newInstance(tabPositon: Int, code: String?): ExpressReceiveFragment {
            return ExpressReceiveFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TAB_POSITION, tabPositon)
                    putString(ARG_CODE, code)
                }
            }
        }
    }
}
