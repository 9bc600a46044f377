/*
 * Shows the refund quote for a transfer picked from history, lets the user switch the source card,
 * and either goes on to confirmation or cancels the refund. onCreate passes the transfer type from
 * the shared main view model and the "history_id" argument to RefundViewModel. Three collectors
 * render the refund, cancel-refund and source states into the binding. Picking another card stores
 * it and requests the refund again, so updateUI runs with fresh amounts. A successful cancel, or
 * closing the error dialog, pops back to koronaPayFragment and tells the main view model to
 * refresh transfers.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.refund

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.KoronaPayRefundFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.model.KoronaPayRefundDataItem
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import com.dravilor.mobile.view.dialog.western.OpenCardDialog
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefundFragment : InternationalPaymentsBaseFragment(R.layout.korona_pay_refund_fragment) {
    @Inject
    lateinit var textUtil: TextUtil

    private val koronaPayRefundViewModel by viewModels<RefundViewModel> {
        viewModelFactory
    }

    private val binding by viewBinding(KoronaPayRefundFragmentBinding::bind)

    /**
     * Kept so the selection callback can dismiss the sheet and onStop can close it if it is still
     * open.
     */
    private var cardDialog: CardsBottomSheetDialog? = null

    private var mErrorDialog: IpakDialog? = null

    private var mOpenCardDialog: OpenCardDialog? = null

    private var mCancelRefundDialog: IpakDialog2? = null


    /**
     * Set once the user confirms cancellation and cleared on cancel success or error; while it is
     * true, back presses are ignored so a second cancel request cannot start.
     */
    internal var isCancellingRefund = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // textUtil is injected here, and updateUI needs it when formatting amounts.
        Injector.getAppComponent().inject(this)
        koronaPayRefundViewModel.setTransferType(koronaPayMainViewModel.getTransferTypeUrl())
        // Requested in onCreate rather than onViewCreated, so the refund is fetched once per
        // fragment instance and not again each time the view is rebuilt.
        koronaPayRefundViewModel.refundTransfer(arguments?.getString("history_id", ""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadView()
        loadCollect()


    }

    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            koronaPayRefundViewModel.refundState.collect {

                // The loader is hidden on every emission; only Loading shows it again, so each
                // other state leaves it hidden.
                showLoader(false)
                when (it) {
                    is ResultHandlerState.Ready -> {
                    }
                    is ResultHandlerState.Loading -> {
                        binding.nextButton.disable()
                        showLoader(true)
                    }
                    is ResultHandlerState.Success -> {
                        updateUI(it.response.data)
                        binding.nextButton.enable()
                    }
                    is ResultHandlerState.Error -> {
                        // refundState is moved back to Ready before the error dialog opens.
                        koronaPayRefundViewModel.setReadyState()
                        binding.nextButton.disable()

                        showErrorDialog(it.throwable.message ?: "")

                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            koronaPayRefundViewModel.cancelRefundState.collect {

                when (it) {
                    is ResultHandlerState.Ready -> {
                    }
                    is ResultHandlerState.Loading -> {
                        binding.nextButton.disable()
                        showLoader(true)
                    }
                    is ResultHandlerState.Success -> {
                        isCancellingRefund = false
                        // The loader stays visible for 2000 ms after a successful cancel before
                        // the screen is left.
                        delay(2000)
                        showLoader(false)

                        // inclusive = false keeps koronaPayFragment on the stack. The update flag
                        // then tells that screen to reload its transfers.
                        findNavController().popBackStack(R.id.koronaPayFragment, false)
                        koronaPayMainViewModel.setTransferUpdate(true)

                        koronaPayRefundViewModel.setReadyState()
                        binding.nextButton.enable()

                    }
                    is ResultHandlerState.Error -> {
                        isCancellingRefund = false
                        showLoader(false)
                        showErrorDialog(it.throwable.message ?: "")

                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts this collection each time the view reaches STARTED. Null
            // values are skipped, so the card block keeps its current source until one is set.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                koronaPayRefundViewModel.sourceState.collect {
                    if (it != null) {
                        binding.cardBlock.setSource(it)
                    }
                }
            }
        }

    }

    private fun loadView() {
        binding.cardBlock.setClickListener {
            // Sources come from the main view model's limitInfo, and missing lists become empty
            // ones. Each card vendor string is upper-cased with Locale.ROOT and matched to the
            // UserCardVendor constant of that name; a name with no matching constant makes valueOf
            // throw IllegalArgumentException.
            val sources = koronaPayMainViewModel.limitInfo?.sources
            cardDialog = CardsBottomSheetDialog(
                true,
                true,
                { data: IpakMiniCardParams ->
                    cardDialog?.dismiss()
                    cardDialog = null
                    // The chosen card becomes the source and the refund is requested again, so the
                    // amounts reflect the new source.
                    koronaPayRefundViewModel.setSourceParams(data)
                    koronaPayRefundViewModel.refundTransfer(arguments?.getString("history_id", ""))
                },
                sources?.cards?.map { UserCardVendor.valueOf(it.uppercase(Locale.ROOT)) } ?: emptyList(),
                sources?.wallet ?: emptyList(),
                sources?.accounts ?: emptyList()
            ).also {
                it.showDialog(childFragmentManager, requireActivity())
            }
        }


        binding.nextButton.setOnClickListener {

            // The confirm screen receives the same history_id, with "refund_transfer" as the SMS
            // confirmation type.
            findNavController().navigate(
                R.id.action_koronaPayRefundFragment_to_koronaPayConfirmFragment,
                bundleOf(
                    "history_id" to arguments?.getString("history_id", ""),
                    "sms_confirm_type" to "refund_transfer"
                )
            )
        }


        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. Because it is enabled from the start, it replaces the default back navigation
        // on this screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isCancellingRefund) showCancelRefundDialog()
            }
        })

    }

    private fun showCancelRefundDialog() {
        // "Yes" dismisses the dialog, requests cancellation for the same history_id and raises
        // isCancellingRefund. "No" only dismisses.
        mCancelRefundDialog = IpakDialog2.Builder()
            .setMessage(getString(R.string.zk_do_you_want_to_cancel_refund))
            .setPositiveButton(
                DialogButton(null, getString(R.string.yes), DialogButtonType.CLICK, object : DialogClickListener {
                    override fun onClick(result: Any) {
                        mCancelRefundDialog?.dismiss()
                        koronaPayRefundViewModel.cancelRefundTransfer(arguments?.getString("history_id", ""))
                        isCancellingRefund = true
                    }
                })
            )
            .setNegativeButton(DialogButton(null, getString(R.string.no), DialogButtonType.DISMISS))

            .show(childFragmentManager)

    }

    /**
     * Both action buttons open CardProductsActivity with the same picker_type extra; the first one
     * also adds openvisavirtual = true. The third button only dismisses.
     */
    private fun showOpenCardDialog() {
        mOpenCardDialog = OpenCardDialog.Builder()
            .setMessage(getString(R.string.only_usd_sources_are_allowed_to_receive_money_in_this_type_of_transfer))
            .setButton1(DialogButton(
                null,
                getString(R.string.open_visa_virtual),
                DialogButtonType.CLICK,
                object : DialogClickListener {
                    override fun onClick(result: Any) {
                        activity?.let {
                            Intent(requireActivity(), CardProductsActivity::class.java)
                                .putExtra("picker_type", 9 as Serializable)
                                .putExtra("openvisavirtual", true as Serializable)
                                .also { requireActivity().startActivity(it) }

                        }
                    }
                }
            ))
            .setButton2(
                DialogButton(
                    null,
                    getString(R.string.order_card),
                    DialogButtonType.CLICK,
                    object : DialogClickListener {
                        override fun onClick(result: Any) {
                            activity?.let {
                                Intent(requireActivity(), CardProductsActivity::class.java)
                                    .putExtra("picker_type", 9)
                                    .also { requireActivity().startActivity(it) }
                            }
                        }
                    })
            )
            .setButton3(DialogButton(null, getString(R.string.cancel), DialogButtonType.DISMISS))
            .show(childFragmentManager)
    }

    /**
     * The dismiss listener runs however the dialog closes, including through OK. Any error shown
     * here therefore leaves the refund screen and flags the main screen for an update.
     */
    internal fun showErrorDialog(message: String) {
        mErrorDialog = IpakDialog.Builder()
            .setTitle(getString(R.string.error))
            .setMessage(message)
            .setPositiveButton(DialogButton(null, getString(R.string.ok), DialogButtonType.DISMISS))
            .setDissmissistener {
                findNavController().popBackStack(destinationId = R.id.koronaPayFragment, inclusive = false)
                koronaPayMainViewModel.setTransferUpdate(true)
            }
            .show(childFragmentManager)
    }


    /**
     * Fills the quote views from the refund response. If payoutFunds.amount or final.amount is
     * null, the !! throws and the catch stops the update, so any view after that point keeps its
     * previous text.
     */
    internal fun updateUI(refundDataItem: KoronaPayRefundDataItem?) {
        binding.apply {
            try {
                //update SourceBlock
                if (cardBlock.getSource() == null) {
                    // The source is set only while the card block is empty, so refreshing the
                    // quote after a user pick does not overwrite the user's card. An id that is
                    // missing or not numeric becomes 0 through orZero.
                    koronaPayRefundViewModel.setSourceById(refundDataItem?.sourceItem?.data?.toLongOrNull().orZero())
                }

                // Amounts go through tiyinToSum with true as the second argument, and the currency
                // code is appended after a space.
                amountTextView.text = textUtil.tiyinToSum(
                    refundDataItem?.payoutFunds?.amount!!.toLong(),
                    true
                ).toString() + " " + refundDataItem.payoutFunds?.currency

                // The rate row appears only when both course and scaleCurrency are present. It
                // reads "scale scaleCurrency = converted course currency".
                if (refundDataItem.final?.course != null && refundDataItem.final?.scaleCurrency != null) {
                    courseContainer.visible()
                    courseTextView.text = refundDataItem.final?.scale + " " + refundDataItem.final?.scaleCurrency + " = " + textUtil.tiyinToSum(
                        refundDataItem.final?.course!!,
                        true
                    ) + " " + refundDataItem.final?.currency

                } else {
                    courseContainer.gone()
                }

                finalAmountTextView.text = textUtil.tiyinToSum(
                    refundDataItem.final?.amount!!.toLong(),
                    true
                ).toString() + " " + refundDataItem.final?.currency
            } catch (e: Exception) {
            }


        }
    }

    override fun onStop() {
        // dismissAllowingStateLoss is used because by onStop the fragment state may already be
        // saved, and the sheet is closed before the superclass stops.
        cardDialog?.dismissAllowingStateLoss()
        super.onStop()
    }
}
