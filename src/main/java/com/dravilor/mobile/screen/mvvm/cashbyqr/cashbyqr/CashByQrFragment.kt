/*
 * Runs the cash-by-QR start screen. onCreate requests configs, and onViewCreated wires the clicks
 * and starts three collectors. The config state drives the loader, the scan button and the promo
 * banner, and stores the config in the activity-wide cashByQrMainViewModel. When an ATM id comes
 * back through the saved state handle, a session starts; its success stores the transfer id and
 * moves to OTP confirmation. Limits from the shared model fill a list, and both state collectors
 * return their model to Ready after Success or Error.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentCashByQrBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToOpenUrlInBrowser
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.adapter.LimitsAdapter
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.PromoDataItem
import com.dravilor.mobile.screen.other.branches.BranchesActivity
import com.dravilor.mobile.util.image.GlideImageUtil
import com.dravilor.mobile.util.permissions.MyPermissionChecker
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.dravilor.mobile.view.dialog.western.OpenCardDialog
import com.aldavik.analytics.AnalyticsManager
import com.dravilor.network.models.ApiResponseCodes
import javax.inject.Inject
import kotlinx.coroutines.launch

class CashByQrFragment : CashByQrBaseFragment(R.layout.fragment_cash_by_qr) {

    private val binding by viewBinding(FragmentCashByQrBinding::bind)

    @Inject
    lateinit var permissionChecker: MyPermissionChecker

    @Inject
    lateinit var imageUtil: GlideImageUtil

    /**
     * Scoped to this fragment and built through viewModelFactory, unlike cashByQrMainViewModel,
     * which the base class supplies.
     */
    private val viewModel by viewModels<CashByQrViewModel> {
        viewModelFactory
    }

    /**
     * Kept in a field so the repeat button's listener can dismiss the same dialog it belongs to.
     */
    private var ipakDialog2: IpakDialog2? = null

    private var mOpenCardDialog: OpenCardDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before the next line, because that line is the first viewModel access
        // and creates the model lazily.
        Injector.getAppComponent().inject(this)
        // Called in onCreate rather than onViewCreated, so configs load once per fragment instance
        // and not again when the view is recreated after returning from another screen.
        viewModel.getConfigs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadViews()
        loadCollect()
    }

    override fun onResume() {
        super.onResume()
        // The promo item saved in the shared model is shown again on resume, because a recreated
        // view starts with the layout's default banner state.
        cashByQrMainViewModel.promoItem?.let {
            showPromoItem(it)
        }
    }

    private fun loadCollect() {
        binding.apply {
            // The collector is tied to the view lifecycle and paused below STARTED, so it ends
            // with the view and never touches a destroyed binding.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.configState.collect { state ->
                    val activity = requireActivity() as CashByQrActivity
                    // The loader is hidden on every emission and re-shown only by Loading, so any
                    // other state clears it.
                    activity.showLoader(false)
                    when (state) {
                        // A null state changes nothing apart from the loader hide above.
                        null -> Unit
                        is ResultHandlerState.Ready -> {
                            scanButton.enable()
                        }
                        is ResultHandlerState.Loading -> {
                            scanButton.disable()
                            val activity = requireActivity() as CashByQrActivity
                            activity.showLoader(true)
                        }
                        is ResultHandlerState.Success -> {
                            // Emitting Ready through setReadyState is what re-enables the scan
                            // button after a successful load.
                            viewModel.setReadyState()
                            state.response.data?.let {
                                cashByQrMainViewModel.setConfigData(it)
                                // With a promo, the banner replaces the limits list; without one,
                                // the banner container is hidden. The limits collector can still
                                // show the list later when non-empty limits arrive.
                                it.promoItem?.let { promoItem ->
                                    showPromoItem(promoItem)
                                    limitsRecyclerView.gone()
                                } ?: run {
                                    promoImageContainer.gone()
                                }
                            }
                        }
                        is ResultHandlerState.Error -> {
                            val activity = this@CashByQrFragment.activity as CashByQrActivity
                            activity.handleFailure(state.throwable)
                            viewModel.setReadyState()
                            // After a config failure the whole root frame is hidden, so the screen
                            // offers no scan action.
                            rootFrame.visibility = android.view.View.GONE
                        }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.startSessionState.collect { state ->
                    val activity = requireActivity() as CashByQrActivity
                    activity.showLoader(false)
                    when (state) {
                        null -> Unit
                        is ResultHandlerState.Ready -> {
                            scanButton.enable()
                        }
                        is ResultHandlerState.Loading -> {
                            scanButton.disable()
                            val activity = requireActivity() as CashByQrActivity
                            // Session loading uses the same loader with a connecting-to-ATM
                            // message.
                            activity.showLoader(true, getString(R.string.cbqr_connecting_to_atm_please_wait))
                        }
                        is ResultHandlerState.Success -> {
                            // The transfer id is stored in the shared model before navigating with
                            // confirm_type set to otp_confirm.
                            cashByQrMainViewModel.transferId = state.response.data?.id
                            findNavController().navigate(
                                R.id.action_cashByQrFragment_to_cashByQrConfirmFragment,
                                bundleOf("confirm_type" to "otp_confirm")
                            )
                            viewModel.setReadyState()
                            analyticsManager.trackEvent(AnalyticsManager.Event.AtmCashQrSuccess)
                        }
                        is ResultHandlerState.Error -> {
                            // Response code 100 is recognised by comparing the cause's message
                            // with the code's string form. It gets a dialog offering exit or
                            // another scan, while all other errors go to the activity's handler.
                            if (state.throwable.cause?.message == ApiResponseCodes.RESPONSE_CODE_100.toString()) {
                                showErrorDialog(state.throwable.message)
                            } else {
                                val activity = this@CashByQrFragment.activity as CashByQrActivity
                                activity.handleFailure(state.throwable)
                            }
                            viewModel.setReadyState()
                        }
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                cashByQrMainViewModel.limitsState.collect {
                    // Empty lists are ignored, so the list stays hidden until limits exist; each
                    // non-empty emission creates a fresh adapter.
                    if (it.isNotEmpty()) {
                        limitsRecyclerView.adapter = LimitsAdapter(it)
                        limitsRecyclerView.setHasFixedSize(true)
                        limitText.visible()
                        limitsRecyclerView.visible()
                    }
                }
            }
        }
    }

    private fun loadViews() {
        binding.apply {
            hideDescriptionButton.setOnClickListener {
                descriptionLayout.gone()
            }
            // The toolbar action re-shows the description that hideDescriptionButton hides.
            cashByQrMainViewModel.setToolbarClickListener {
                descriptionLayout.visible()
            }
            scanButton.setOnClickListener {
                // The launch uses the fragment's scope because haveCardsInCache suspends. Without
                // cached cards, a dialog appears instead of the scanner.
                lifecycleScope.launch {
                    if (viewModel.haveCardsInCache())
                        findNavController().navigate(R.id.action_cashByQrFragment_to_cashByQrScanFragment)
                    else showOpenCardDialog()
                }
            }
            atmsOnMap.setOnClickListener {
                context?.apply {
                    val intent = Intent(this, BranchesActivity::class.java)
                        .putExtra("branch_type", "branch_type_atm")
                    // The browser of branches is started with FLAG_ACTIVITY_NEW_TASK, because the
                    // launch comes from a plain context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
            // Starts a session once an ATM id arrives through the saved state handle
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("atmId")
                ?.observe(viewLifecycleOwner) {
                    println(it.getString("atmId"))
                    // The bundle is cleared after the session starts, so a redelivered LiveData
                    // value (for example, after the view is recreated) finds no id and starts no
                    // second session.
                    it.getString("atmId")?.apply {
                        viewModel.startSession(this)
                        it.clear()
                    }
                }
        }
    }

    private fun showPromoItem(promoDataItem: PromoDataItem) {
        // Both values come from forMainPage. The image loads only when a URL exists, but the click
        // handler is set either way and passes the link as it is.
        val imgUrl = promoDataItem.forMainPage?.imgUrl
        val link = promoDataItem.forMainPage?.link
        binding.apply {
            imgUrl?.let {
                imageUtil.loadImageWithUrl(promoImage, it)
                promoImageContainer.visible()
            }
            promoImageContainer.setOnSingleClickListener {
                activity?.startActivityToOpenUrlInBrowser(link)
            }
        }
    }

    private fun showErrorDialog(message: String?) {
        // The dialog is not cancelable, so the user must choose. Exit finishes the host activity,
        // and repeat returns to the scanner.
        ipakDialog2 = IpakDialog2.Builder()
            .setBoldTitle(getString(R.string.sorry))
            .setMessage(message ?: getString(R.string.error))
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.exit),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            activity?.finish()
                        }
                    }
                )
            )
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.repeat),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            // Navigation runs first; then the dialog held in ipakDialog2 is
                            // dismissed.
                            findNavController().navigate(R.id.action_cashByQrFragment_to_cashByQrScanFragment)
                            ipakDialog2?.dismiss()
                        }
                    }
                )
            )
            .setErrorId("")
            .setCancelable(false)
            .show(childFragmentManager)
    }

    private fun showOpenCardDialog() {
        // Shown when no cached cards exist. Its only button dismisses it and leaves the user on
        // this screen.
        mOpenCardDialog = OpenCardDialog.Builder()
            .setTitle(getString(R.string.cbqr_no_available_cards))
            .setMessage(getString(R.string.cbqr_available_types_of_cards_for_cash_withdrawa_by_qr_message))
            .setButton1(DialogButton(text = getString(R.string.ok), type = DialogButtonType.DISMISS))
            .show(childFragmentManager)
    }
}
