/*
 * Shows the details of one transfer history item and offers repeat, refund and modify actions on
 * it. onCreate reads the item from the arguments and asks the view model to check its status, and
 * onViewCreated sets up the view, starts the flow collectors and passes the item to the view
 * model. The view model's callback opens the modify confirmation. Each user action calls
 * getLimits, optionally with an action label, and the collector classes handed this fragment
 * receive the resulting states. Fields those classes may need are internal rather than private.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.KoronaPayHistoryInfoFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.adapter.HistoryInfoAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2

class HistoryInfoFragment :
    InternationalPaymentsBaseFragment(R.layout.korona_pay_history_info_fragment) {

    private val binding by viewBinding(KoronaPayHistoryInfoFragmentBinding::bind)
    /**
     * Created lazily through viewModelFactory, so the factory must already be injected when this
     * is first read.
     */
    internal val koronaPayHistoryInfoViewModel by viewModels<HistoryInfoViewModel> { viewModelFactory }
    internal var historyInfoAdapter: HistoryInfoAdapter? = null

    internal var countryItem: KoronaPayCountryItem? = null
    private var mIpakDialog2: IpakDialog2? = null
    private var confirmDialog: IpakDialog2? = null
    internal var history: KoronaPayTransferHistoryItem? = null
    /**
     * Set to true only when the user confirms a refund; nothing in this class resets it.
     */
    internal var isRefund: Boolean = false
    /**
     * Set to true only when the user confirms a modification; nothing in this class resets it.
     */
    internal var isModify: Boolean = false
    internal var modifyItem: KoronaPayTransferHistoryItem? = null
    /**
     * True only when the item came under "single_history_item"; back then finishes the whole
     * activity.
     */
    private var isSingleHistoryItem: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the next line, which is the first access of the view model and so needs
        // viewModelFactory.
        Injector.appComponent.inject(this)
        koronaPayHistoryInfoViewModel.setTransferType(koronaPayMainViewModel.getTransferTypeUrl())
        // getInt yields 0 when the key is absent, and the safe call passes null when there are no
        // arguments at all.
        koronaPayHistoryInfoViewModel.setHistoryItemType(arguments?.getInt("history_item_type"))
        // "historyItem" wins over "single_history_item". If neither key holds a value, history
        // stays null and no status check is started.
        if (arguments?.getSerializable("historyItem") != null) {
            history =
                arguments?.getSerializable("historyItem") as? KoronaPayTransferHistoryItem
            koronaPayHistoryInfoViewModel.checkStatus(history?.id.toString())
        } else {
            when {
                arguments?.getSerializable("single_history_item") != null -> {
                    history =
                        arguments?.getSerializable("single_history_item") as? KoronaPayTransferHistoryItem
                    isSingleHistoryItem = true
                    koronaPayHistoryInfoViewModel.checkStatus(history?.id.toString())
                }
            }
        }

        // Phone data is loaded only when none is cached and the transfer type is not Western
        // Union.
        if (koronaPayMainViewModel.phoneData == null && !koronaPayMainViewModel.isWesternUnion()) {
            koronaPayMainViewModel.loadPhoneData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be set up before loadState, because collectors started there can already
        // touch the binding and adapter.
        loadView()
        loadState()

        arguments?.let {
            // The callback receives an item to modify; it is stored in modifyItem before the
            // confirmation dialog opens.
            koronaPayHistoryInfoViewModel.setHistoryInfo(
                history,
                koronaPayMainViewModel.isWesternUnion()
            ) {
                modifyItem = it
                showModifyDialog()
            }
        }

        if (isSingleHistoryItem) {
            // The callback is bound to the view lifecycle, so it is removed with the view and
            // cannot outlive it.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }

                })
        }
    }

    private fun loadView() {
        binding.detailRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Another destination can post a Bundle under "history" to this entry's saved state. Any
        // such post cancels the refund of the current item, and the Bundle's content is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(
            "history"
        )?.observe(viewLifecycleOwner) {
            koronaPayHistoryInfoViewModel.cancelRefundTransfer(history?.id.toString())
        }

        arguments?.let {
            // Type 1 always hides the repeat layout. Other types hide it first and show it again
            // only for known states. For example, "complete" shows repeat and hides refund,
            // "accept" shows repeat and leaves refund as laid out, and an unknown state keeps
            // repeat hidden.
            it.getInt("history_item_type").let { type ->
                if (type != 1) {
                    binding.repeatLayout.gone()
                    when (history?.state) {
                        "accept" -> binding.repeatLayout.visible()
                        "complete", "reversed" -> {
                            binding.repeatLayout.visible()
                            binding.refundButton.gone()
                        }
                        "canceled", "error" -> {
                            binding.refundButton.gone()
                            binding.repeatLayout.visible()
                        }
                    }
                } else {
                    binding.repeatLayout.gone()
                }
            }
        }

        binding.let {
            it.repeatButton.setOnClickListener {
                // Western Union reads "config" and other transfer types read "limits". No action
                // label is passed, unlike refund and modify.
                koronaPayHistoryInfoViewModel.getLimits(if (koronaPayMainViewModel.isWesternUnion()) "config" else "limits")
            }

            it.refundButton.setOnClickListener {
                // An empty state selects the plain refund question and a "no" button that only
                // dismisses.
                showPopUpDialog("")
            }
        }
    }

    private fun loadState() {
        // The collectors started with launchWhenStarted pause while the view is below STARTED. The
        // country list is collected from CREATED onward.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope
        lifecycleScope.launchWhenStarted {
            koronaPayHistoryInfoViewModel.limitState.collect(HistoryInfoLimitCollector(this@HistoryInfoFragment))
        }

        lifecycleScope.launchWhenStarted {
            koronaPayHistoryInfoViewModel.historyInfoState.collect(
                HistoryInfoAdapterCollector(
                    this@HistoryInfoFragment, binding
                )
            )
        }

        lifecycleScope.launchWhenStarted {
            koronaPayHistoryInfoViewModel.cancelRefundState.collect(
                HistoryInfoTransferCollector(
                    this@HistoryInfoFragment
                )
            )
        }

        lifecycleScope.launchWhenCreated {
            koronaPayHistoryInfoViewModel.countryListState.collect(
                HistoryInfoCountryCollector(
                    this@HistoryInfoFragment
                )
            )
        }
        lifecycleScope.launchWhenStarted {
            koronaPayHistoryInfoViewModel.cityState.collect(HistoryInfoCityCollector(this@HistoryInfoFragment))
        }
        lifecycleScope.launchWhenStarted {
            koronaPayHistoryInfoViewModel.koronaState.collect(
                HistoryInfoStatusCollector(
                    this@HistoryInfoFragment, binding
                )
            )
        }
        lifecycleScope.launchWhenStarted {
            koronaPayHistoryInfoViewModel.modifyState.collect(HistoryInfoModifyCollector(this@HistoryInfoFragment))
        }
    }

    /**
     * With state "reversing", the dialog asks whether to continue the refund, and "no" cancels the
     * refund transfer instead of only closing. Any other state gives the plain question. "Yes"
     * requests limits labelled "refund".
     */
    internal fun showPopUpDialog(state: String) {
        mIpakDialog2 = IpakDialog2.Builder().setMessage(
            getString(
                if (state == "reversing") R.string.zk_do_you_want_to_continue_to_refund
                else R.string.zk_are_you_sure_to_refund
            )
        )
            .setPositiveButton(
                DialogButton(null, getString(R.string.yes),
                    DialogButtonType.CLICK, object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mIpakDialog2?.dismiss()
                            koronaPayHistoryInfoViewModel.getLimits(
                                if (koronaPayMainViewModel.isWesternUnion()) "config" else "limits",
                                "refund"
                            )
                            // Set after the limits request is issued, marking that the following
                            // limit result belongs to a refund.
                            isRefund = true
                        }
                    })
            )
            .setNegativeButton(
                DialogButton(
                    null,
                    getString(R.string.no),
                    if (state == "reversing") DialogButtonType.CLICK else DialogButtonType.DISMISS,
                    if (state == "reversing") object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mIpakDialog2?.dismiss()
                            koronaPayHistoryInfoViewModel.cancelRefundTransfer(history?.id.toString())
                        }
                    } else null
                )
            )
            .setCancelable(false)
            .show(childFragmentManager)
    }


    /**
     * Asks the user to confirm a change to modifyItem; "no" just dismisses. The dialog is
     * cancelable here, unlike the refund dialog.
     */
    private fun showModifyDialog() {
        confirmDialog =
            IpakDialog2.Builder()
                .setMessage(getString(R.string.are_you_sure_you_want_to_make_change))
                .setPositiveButton(
                    DialogButton(null, getString(R.string.yes),
                        DialogButtonType.CLICK, object : DialogClickListener {
                            override fun onClick(result: Any) {
                                // Set before the request is issued. Modify always asks for
                                // "config", whatever the transfer type.
                                isModify = true
                                koronaPayHistoryInfoViewModel.getLimits("config", "modify")
                                confirmDialog?.dismiss()
                            }
                        })
                )
                .setNegativeButton(
                    DialogButton(
                        null,
                        getString(R.string.no),
                        DialogButtonType.DISMISS,
                    )
                )
                .show(childFragmentManager)
    }

}
