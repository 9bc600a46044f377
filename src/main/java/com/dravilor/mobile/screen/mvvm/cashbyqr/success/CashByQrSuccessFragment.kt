/*
 * Shows the screen after a successful cash-by-QR operation and lets the user report a problem with
 * it. An optional promo image, taken from the shared main view model, opens its link in the
 * browser when tapped. Reporting takes two steps through the success view model: the button asks
 * for a problem description, and a non-empty result opens a bottom sheet whose callback sends the
 * problem with the transfer id. Two collectors react to the view model's states, and each resets
 * the state once it has handled it. Back presses are routed to the exit button.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.success

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentCashByQrSuccessBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment
import com.dravilor.mobile.screen.mvvm.cashbyqr.bottomsheetmenu.CashByQrBottomSheetDialog
import com.dravilor.mobile.util.image.GlideImageUtil
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject

class CashByQrSuccessFragment : CashByQrBaseFragment(R.layout.fragment_cash_by_qr_success) {
    private val binding by viewBinding(FragmentCashByQrSuccessBinding::bind)

    @Inject
    lateinit var imageUtil: GlideImageUtil

    private val cashByQrSuccessViewModel: CashByQrSuccessViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the injected fields, including imageUtil, which loadViews uses later in
        // onViewCreated, so injection must happen first.
        Injector.appComponent.inject(this)
        analyticsManager.trackEvent(AnalyticsManager.Event.AtmCashSuccess)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadViews()
        loadCollect()
        activity?.apply {
            // The callback is bound to the view lifecycle, so it is removed with the view; a back
            // press then acts exactly like tapping exit and opens the main screen.
            onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        binding.exitButton.callOnClick()
                    }
                }
            )
        }
        (activity as? CashByQrActivity)?.showAppReviewDialog()
    }

    private fun loadViews() {
        binding.apply {
            // promoItem and forSuccessPage may be null; when imgUrl is null the container is not
            // made visible here, and link is passed on even if null.
            val imgUrl = cashByQrMainViewModel.promoItem?.forSuccessPage?.imgUrl
            val link = cashByQrMainViewModel.promoItem?.forSuccessPage?.link
            if (imgUrl != null) {
                imageUtil.loadImageWithUrl(image, imgUrl)
                imageContainer.visible()
            }
            sendProblemButton.setOnClickListener {
                cashByQrSuccessViewModel.getProblemDescription()
            }
            imageContainer.setOnSingleClickListener {
                activity?.startActivityToOpenUrlInBrowser(link)
            }
            exitButton.setOnClickListener {
                openMainScreen()
            }
        }
    }

    private fun loadCollect() {
        // launchWhenStarted pauses collection while the view is below STARTED, so UI updates
        // happen only while visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cashByQrSuccessViewModel.problemState.collect {
                (requireActivity() as CashByQrActivity).showLoader(false)
                when (it) {
                    is ResultHandlerState.Ready -> {

                    }
                    is ResultHandlerState.Loading -> {
                        (requireActivity() as CashByQrActivity).showLoader(
                            true,
                            getString(R.string.sending_problem_please_wait)
                        )
                    }
                    is ResultHandlerState.Success -> {
                        binding.successTextView.text = getString(R.string.thanks)
                        binding.successDescriptionTextView.text =
                            getString(R.string.our_specialist_will_contact_you_after_monitoring_your_problem)
                        binding.sendProblemButton.isEnabled = false
                        binding.sendProblemButton.gone()
                        // Returning to Ready after the texts change keeps the handled Success from
                        // being acted on again.
                        cashByQrSuccessViewModel.setReadyState()
                    }
                    is ResultHandlerState.Error -> {
                        (requireActivity() as CashByQrActivity).handleFailure(
                            it.throwable
                        )
                        // Resetting after reporting the failure lets the user try sending again.
                        cashByQrSuccessViewModel.setReadyState()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cashByQrSuccessViewModel.problemDialogState.collect {
                // An empty value means no dialog is pending.
                if (it.isNotEmpty()) {
                    CashByQrBottomSheetDialog(it) {
                        // transferId is read when the sheet's callback fires, not when the sheet
                        // is created.
                        cashByQrSuccessViewModel.sendProblem(cashByQrMainViewModel.transferId)
                    }.show(childFragmentManager, "cbqr")
                    // Clearing the state right after showing stops the same sheet from reopening
                    // on a later emission.
                    cashByQrSuccessViewModel.setEmpty()
                }
            }
        }
    }
}
