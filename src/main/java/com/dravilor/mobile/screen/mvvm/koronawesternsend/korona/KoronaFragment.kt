/*
 * Entry screen for international transfers, with three actions. Receive opens a web page for
 * identified users. Send requests limits and moves to country selection once they arrive. History
 * navigates straight away. If the activity was started with a transfer id, that transfer is loaded
 * once and either its detail screen opens or a blocking dialog closes the activity. Two collectors
 * on the view model's state flows drive the loader and navigation, and each resets its state to
 * Ready after handling a result.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.korona

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.KoronaFragmentBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startIpakWebActivity
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.network_error.impl.exceptions.dialogs.IpakUpdateRequiredDialog
import com.aldavik.analytics.AnalyticsManager
import kotlinx.coroutines.flow.collectLatest

class KoronaFragment :
    InternationalPaymentsBaseFragment(R.layout.korona_fragment) {

    /**
     * Created lazily through viewModelFactory, so first use in onViewCreated comes after the
     * injection in onCreate.
     */
    internal val koronaViewModel by viewModels<KoronaViewModel> { viewModelFactory }

    private val binding by viewBinding(KoronaFragmentBinding::bind)

    /**
     * Holds the transfer id passed by the launching intent until it has been requested once.
     */
    private var transferId: String? = null

    private var mTransferNotFoundDialog: IpakDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        transferId = activity?.intent?.getStringExtra("single_transfer_id")
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The extra is removed from the intent and the field cleared, so returning to this view or
        // recreating the fragment does not fetch the same transfer again.
        if (transferId != null) {
            koronaViewModel.getTransferHistory(transferId!!)
            // Phone data is loaded only outside the Western Union flow; the same check guards
            // every call of loadPhoneData here.
            if (!koronaPayMainViewModel.isWesternUnion()) {
                koronaPayMainViewModel.loadPhoneData()
            }
            activity?.intent?.removeExtra("single_transfer_id")
            transferId = null
        }
        // Collectors start before the click listeners exist, so states emitted by the request
        // above are observed.
        loadCollect()
        loadView()
    }

    private fun loadView() {
        binding.koronaReceive.setOnClickListener {
            // Unidentified users get an update-required dialog instead of the web page.
            if (prefs.isUserIdentified) {
                analyticsManager.trackEvent(AnalyticsManager.Event.KoronaPayReceiveClick)
                // The stored phone number is appended as a query parameter.
                val url =
                    "https://koronapay.com/transfers/online/receive/dravilor?phone=${prefs.userPhone}"
                context?.startIpakWebActivity(
                    url,
                    getString(R.string.transfer_from_golden_crown_to_visa)
                )
            } else {
                IpakUpdateRequiredDialog().show(
                    parentFragmentManager,
                    "errorDialog"
                )
            }
        }
        binding.koronaSend.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.KoronaPaySendClick)
            // The result is not handled here but arrives through limitState in loadCollect.
            koronaViewModel.getLimits()
            if (!koronaPayMainViewModel.isWesternUnion()) {
                koronaPayMainViewModel.loadPhoneData()
            }
        }
        binding.historyButton.setOnClickListener {
            analyticsManager.trackEvent(AnalyticsManager.Event.KoronaPayHistory)
            if (!koronaPayMainViewModel.isWesternUnion()) {
                koronaPayMainViewModel.loadPhoneData()
            }
            findNavController().navigate(R.id.action_koronaFragment2_to_koronaPayFragment)
        }
        // Back finishes the whole activity rather than popping the navigation stack; the callback
        // is tied to the view lifecycle and goes away with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })
    }

    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            koronaViewModel.limitState.collect {
                when (it) {
                    is ResultHandlerState.Ready -> Unit
                    is ResultHandlerState.Loading -> showLoader(true)
                    is ResultHandlerState.Success -> {
                        showLoader(false)
                        findNavController().navigate(R.id.action_koronaFragment2_to_koronaPayCountryFragment)
                        // Resetting to Ready means a re-collected Success does not navigate a
                        // second time when the view comes back.
                        koronaViewModel.readyLimitState()
                        // Stores the loaded limits on the shared main view model for the following
                        // screens.
                        koronaPayMainViewModel.limitInfo = it.response.data
                    }
                    is ResultHandlerState.Error -> {
                        showLoader(false)
                        // Resets before passing the error to the activity, which is cast without a
                        // null check here, unlike the history branch.
                        koronaViewModel.readyLimitState()
                        (activity as InternationalPaymentsActivity).handleFailure(it.throwable)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest drops handling of an older state once a newer one is emitted.
            koronaViewModel.transferHistoryState.collectLatest {
                when (it) {
                    is ResultHandlerState.Ready -> Unit
                    is ResultHandlerState.Loading -> showLoader(true)
                    is ResultHandlerState.Success -> {
                        showLoader(false)
                        koronaViewModel.readyTransferState()
                        // Null or an empty list shows the not-found dialog; otherwise only the
                        // first entry is passed on, so a three-item list opens the detail screen
                        // for index 0.
                        if (it.response.data.isNullOrEmpty()) {
                            showTransferNotFoundDialog()
                        } else {
                            val bundle = bundleOf(
                                "single_history_item" to it.response.data[0]
                            )
                            findNavController().navigate(
                                R.id.action_koronaFragment2_to_koronaPayHistoryInfoFragment,
                                bundle
                            )
                        }
                    }
                    is ResultHandlerState.Error -> {
                        showLoader(false)
                        (activity as? InternationalPaymentsActivity)?.handleFailure(it.throwable)
                        // Resets to Ready so the same error is not handled again.
                        koronaViewModel.readyTransferState()
                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; its only button finishes the
     * activity.
     */
    private fun showTransferNotFoundDialog(){
        val builder = IpakDialog.Builder()
            .setMessage(getString(R.string.transfer_not_found))
            .setNegativeButton(DialogButton(
                text = getString(R.string.ok),
                type = DialogButtonType.CLICK,
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        activity?.finish()
                    }

                }
            ))
            .setCancelable(false)

        // The dialog is shown on the child fragment manager, and the returned instance is kept in
        // a field.
        mTransferNotFoundDialog = builder.show(childFragmentManager)
    }

}
