/*
 * Serves as the entry screen for international receive and send transfers, and it can also open a
 * single past transfer passed in through the activity intent. The receive button, and the accept
 * button in the send terms dialog, record a direction in selectedType and ask WesternViewModel for
 * configs. The configState collector drives the loader and stores the returned limits in
 * koronaPayMainViewModel, then navigates by selectedType. When the intent carries a transfer id,
 * onViewCreated requests that transfer's history. The transferHistoryState collector then opens
 * the first record or shows a not-found dialog that finishes the activity. Both collectors call
 * setReadyState after a Success or Error result.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.western

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentWesternUnionBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startIpakWebActivity
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.helpers.IpakSpannableString
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.western.DialogTextItem
import com.dravilor.mobile.view.dialog.western.IpakWesternSpecialDialog
import com.dravilor.mobile.view.dialog.western.SpecialDialogAdapter
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**
 * The injected fields are assigned in onCreate, so resUtil and textUtil must not be read before
 * then. Both are used only while building the terms dialog.
 */
class WesternFragment : InternationalPaymentsBaseFragment(R.layout.fragment_western_union) {

    private val binding by viewBinding(FragmentWesternUnionBinding::bind)

    internal val westernViewModel by viewModels<WesternViewModel> { viewModelFactory }

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var textUtil: TextUtil

    /**
     * Keeps the terms dialog so its button listeners can dismiss it. It is assigned only after
     * show() returns and is never cleared.
     */
    var wuDialog: IpakWesternSpecialDialog? = null

    private var mTransferNotFoundDialog: IpakDialog? = null

    /**
     * Set to "receive" or "send" just before configs are requested. On Success it picks the
     * navigation target, and any other value, including null, navigates nowhere.
     */
    var selectedType: String? = null
    private var singleTransferId: String? = null
    /**
     * getIntExtra falls back to 0, so this is null only when the activity or its intent is
     * missing.
     */
    private var historyItemType: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any injected field is used.
        Injector.appComponent.inject(this)

        // A true navigate_to_history argument sends the user straight to the history tab when the
        // fragment is created.
        if (arguments?.getBoolean("navigate_to_history") == true) {
            findNavController().navigate(R.id.action_westernUnionFragment2_to_westernUnionHistoryTabFragment2)
        }

        singleTransferId = activity?.intent?.getStringExtra("single_transfer_id")
        historyItemType = activity?.intent?.getIntExtra("history_item_type", 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAction()

        loadCollect()

        // Local copies of the mutable properties allow the null check below to smart-cast them.
        val singleTransferId = singleTransferId
        val historyItemType = historyItemType
        if (singleTransferId != null && historyItemType != null) {
            westernViewModel.getTransferHistory(singleTransferId, historyItemType)

            // Removing the extra and clearing the field limits the lookup to one run. Without
            // this, a recreated view, or the fragment reading the intent again in onCreate, would
            // request the same transfer again.
            activity?.intent?.removeExtra("single_transfer_id")
            this.singleTransferId = null
        }
    }

    private fun setAction() {
        with(binding) {
            westernReceive.setOnSingleClickListener {
                analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionReceiveClick)
                selectedType = "receive"
                // The receive path passes its type explicitly, while the send path at the dialog's
                // accept button calls getWesternConfigs() with no argument.
                westernViewModel.getWesternConfigs("receive")
            }

            westernSend.setOnSingleClickListener {
                analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionSendClick)
                showWuTermsDialog()
            }

            historyButton.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionHistory)
                findNavController().navigate(R.id.action_westernUnionFragment2_to_westernUnionHistoryTabFragment2)
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. Back
        // finishes the whole activity instead of popping the navigation stack.
        activity?.let { act ->
            act.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        activity?.finish()
                    }
                }
            )
        }
    }

    private fun loadCollect() {
        with(binding) {
            // Collection runs only while the view lifecycle is at least CREATED and is suspended
            // below that.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                westernViewModel.configState.collect { state ->
                    sendTranfer.isEnabled = true

                    // The state can be null, and null is handled like Ready by simply hiding the
                    // loader.
                    when (state) {
                        null, is ResultHandlerState.Ready -> {
                            showLoader(isShow = false)
                        }

                        is ResultHandlerState.Loading -> {
                            showLoader(isShow = true)
                            // The send button is disabled only while loading, to block repeated
                            // requests. Every emission first re-enables it.
                            sendTranfer.isEnabled = false
                        }

                        is ResultHandlerState.Error -> {
                            showLoader(isShow = false)
                            (requireActivity() as InternationalPaymentsActivity).handleFailure(state.throwable)
                            // Resetting to Ready after an error means a later emission or
                            // collection does not report the same failure again.
                            westernViewModel.setReadyState()
                        }

                        is ResultHandlerState.Success -> {

                            showLoader(isShow = false)

                            // The limits are kept in the shared view model for the screens reached
                            // by the navigation below.
                            koronaPayMainViewModel.limitInfo = state.response.data

                            // The reset happens before navigating, so coming back to this screen
                            // does not repeat the navigation from the same Success.
                            westernViewModel.setReadyState()

                            // "receive" opens the receive nav graph and "send" opens country
                            // selection.
                            when (selectedType) {
                                "receive" -> {
                                    findNavController().navigate(R.id.action_westernUnionFragment2_to_western_navgraph)
                                }

                                "send" -> {
                                    findNavController().navigate(R.id.action_westernUnionFragment2_to_koronaPayCountryFragment)
                                }
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // collectLatest cancels work for an older result when a newer one arrives. Ready
                // and Loading produce no UI change here.
                westernViewModel.transferHistoryState.collectLatest { result ->
                    when (result) {
                        is ResultHandlerState.Ready, is ResultHandlerState.Loading -> Unit
                        is ResultHandlerState.Success -> {
                            westernViewModel.setReadyState()
                            val transferHistoryList = result.response.data
                            // Only the first record is passed on. A null or empty list shows the
                            // not-found dialog instead.
                            if (!transferHistoryList.isNullOrEmpty()) {
                                val bundle =
                                    bundleOf(
                                        "single_history_item" to transferHistoryList[0],
                                        "history_item_type" to
                                                activity?.intent?.getIntExtra("history_item_type", 0)
                                    )

                                findNavController().navigate(
                                    R.id.action_westernUnionFragment2_to_koronaPayHistoryInfoFragment,
                                    bundle
                                )
                            } else {
                                showTransferNotFoundDialog()
                            }
                        }

                        is ResultHandlerState.Error -> {
                            (activity as? InternationalPaymentsActivity)?.handleFailure(result.throwable)
                            westernViewModel.setReadyState()
                        }
                    }
                }
            }
        }
    }

    private fun showWuTermsDialog() {
        // The list starts with a bold heading and then adds one plain item for each entry of
        // wu_rules_list, in array order.
        val itemList = mutableListOf(
            DialogTextItem(text = getString(R.string.wu_do_not_send_money_to_these), fontId = R.font.roboto_bold),
        )
        resources.getStringArray(R.array.wu_rules_list).forEach {
            itemList.add(DialogTextItem(text = it))
        }
        // These three spans are applied to parts of reach_western_union_text. The phone span opens
        // a tel: URI with ACTION_VIEW, and the link span opens a page in the in-app web activity.
        val linkList = listOf(
            // Highlighted text only, clicking does nothing
            IpakSpannableString(
                getString(R.string.reach_western_union_text_red_part),
                resUtil.getColor(resources = resources, id = R.color.red_new),
                isUnderLined = false
            ) {
            },
            IpakSpannableString(
                getString(R.string.reach_western_union_text_phone_number_part),
                resUtil.getColor(resources = resources, id = R.color.textColorGreen),
                isUnderLined = false,
                typeFace = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
            ) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("tel:" + getString(R.string.reach_western_union_text_phone_number_part))
                startActivity(intent)
            },
            IpakSpannableString(
                getString(R.string.reach_western_union_text_link_part),
                resUtil.getColor(resources = resources, id = R.color.textColorGreen),
                isUnderLined = false,
                typeFace = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
            ) {
                activity?.startIpakWebActivity("https://www.westernunion.com/UZ/en/fraud-awareness.html")
            }
        )

        // The height is 90% of the screen height, truncated. For example, 2340 px gives 2106 px.
        val dialog = IpakWesternSpecialDialog.Builder()
            .setDialogHeight((resources.displayMetrics.heightPixels * 0.90).toInt())
            .setImageVisible(isVisible = true)
            .setFirstText(
                DialogTextItem(
                    text = getString(R.string.wu_protect_yourself_from_spammers),
                    fontId = R.font.roboto_bold,
                    textSize = 16f
                )
            )
            .setSecondText(
                DialogTextItem(
                    text = getString(R.string.use_wu_onyl_to_send_money_to_friends_and_family),
                    fontId = R.font.roboto_regular,
                    textSize = 12f
                )
            )
            .setThirdText(
                DialogTextItem(
                    text = getString(R.string.wu_do_not_send_money_to_unknown_person),
                    fontId = R.font.roboto_bold,
                    textSize = 13f
                )
            )
            .setLinkUrlText(
                DialogTextItem(
                    spannedText = textUtil.getSpannedString(
                        getString(R.string.reach_western_union_text),
                        linkList
                    )
                )
            )
            .setAdapter(SpecialDialogAdapter(itemList))
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.dialog_accept),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionSendOfferConfirm)
                            selectedType = "send"
                            // selectedType is set before the request, so the config Success is
                            // routed to country selection.
                            westernViewModel.getWesternConfigs()
                            wuDialog?.dismiss()
                        }
                    }
                )
            )
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.dialog_cancel),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionSendOfferDecline)
                            // Declining only closes the dialog, and selectedType keeps its
                            // previous value.
                            wuDialog?.dismiss()
                        }
                    }
                )
            ).show(childFragmentManager)

        wuDialog = dialog
    }

    internal fun showTransferNotFoundDialog() {
        // The dialog cannot be dismissed by back or an outside tap. Its only button, OK, finishes
        // the activity.
        mTransferNotFoundDialog =
            IpakDialog.Builder()
                .setMessage(getString(R.string.transfer_not_found))
                .setNegativeButton(
                    DialogButton(
                        text = getString(R.string.ok),
                        type = DialogButtonType.CLICK,
                        clickListener = object : DialogClickListener {
                            override fun onClick(result: Any) {
                                activity?.finish()
                            }
                        }
                    )
                )
                .setCancelable(false)
                .show(childFragmentManager)
    }
}
