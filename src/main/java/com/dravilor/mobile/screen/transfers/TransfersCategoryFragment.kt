/*
 * Shows transfer and payment categories in a three-column grid, with the data coming from a view
 * model. After the view is created, the view model's event queue switches between a loading list
 * and an error panel. Its main list is collected only while the view is at least started, and each
 * value is turned into category items through TransferServices. Tapping an item runs a callback
 * that opens the deposit products screen, asks for terms agreement stored per key in prefs, or
 * starts the item's intent.
 */
package com.dravilor.mobile.screen.transfers

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentTransfersCategoryBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentCategoryModel
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.payment.suppliers.SuppliersActivity
import com.dravilor.mobile.screen.transfers.adapter.TransferCategoriesAdapter
import com.dravilor.mobile.screen.transfers.adapter.TransferCategoriesListUiState
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransfersCategoryFragment :
    BaseFragment(R.layout.fragment_transfers_category) {

    private val binding by viewBinding(FragmentTransfersCategoryBinding::bind)
    /**
     * One adapter holds both the loading placeholders and the loaded categories; each submitList
     * call replaces the whole list.
     */
    private var adapter = TransferCategoriesAdapter()

    private val transferServices = TransferServices()

    /**
     * Kept so the agree button can dismiss the dialog it belongs to; the reference is not cleared
     * after dismissal.
     */
    var mVDTermsDialog: IpakDialog? = null

    /**
     * Injection runs at construction, so the lateinit factory is set before the viewModels
     * delegate first reads it.
     */
    init {
        Injector.appComponent.inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal val viewModel: TransferCategoryViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so it fires once per fragment instance and not again when only the
        // view is recreated.
        analyticsManager.trackEvent(AnalyticsManager.Event.OpenServicesScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    private fun initView() = with(binding) {
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.ipakGreen1
            )
        )
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        // The spinner is turned off at once, so it does not follow the reload; progress is shown
        // by the placeholder list that CategoryLoadingEvent submits.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.getPaymentCategories()
            swipeRefreshLayout.isRefreshing = false
        }
        update.setOnClickListener { viewModel.getPaymentCategories() }

        toolbar.setFirstButtonClickListener {
            val context = requireContext()
            val intent = Intent(context, SuppliersActivity::class.java)
            // Sets the add_services_to_search argument to true on the suppliers intent.
            intent.setArguments("add_services_to_search" to true)
            context.startActivity(intent)
            analyticsManager.trackEvent(AnalyticsManager.Event.ClickSearch)
        }

        // Three spans per row give the three-column grid.
        transferRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        transferRecyclerView.adapter = adapter
    }

    /**
     * A loading event hides the error panel, shows the list and submits its placeholder items. An
     * error event passes the error to the host activity only if it is an MvvmActivity. It then
     * shows the error message, or a generic fallback when the message is null, and hides the list.
     */
    internal fun onEvent(event: Event) {
        when (event) {
            is TransferFragmentEvents.CategoryLoadingEvent -> {
                binding.errorState.visibility = View.GONE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                adapter.submitList(event.loading)
            }
            is TransferFragmentEvents.HandleErrorEvent -> {
                (requireActivity() as? MvvmActivity)?.handleError(event.error)
                binding.errorState.visibility = View.VISIBLE
                binding.textView5.text =
                    event.error.message ?: getString(R.string.something_went_wrong)
                binding.swipeRefreshLayout.visibility = View.GONE
            }
        }
    }

    private fun initObservers() {
        // Collection is tied to the view lifecycle, so events stop arriving once the view is
        // destroyed.
        viewModel.eventsQueue.collectWithLifecycle(viewLifecycleOwner) { onEvent(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Null emissions are skipped, so the previously shown list stays in place.
                    viewModel.mainList.collect { data ->
                        data?.let { addCategoryFromRemote(it) }
                    }
                }
            }
        }
    }

    /**
     * The branch order matters. The deposit offer key is checked first, so it opens deposit
     * products even when terms were never agreed. The terms dialog appears only when both the url
     * and the key are non-empty and prefs has no agreement saved for that key.
     * context?.startActivity does nothing if the fragment is detached.
     */
    private val paymentCallback: (Intent, Boolean, String?, String?) -> Unit =
        { transfersServiceIntent, isVisaMasterCardCategory, url, prefTermsKey ->

            when {
                // The deposit offer link opens the deposit products screen instead
                prefTermsKey == "https://mobile.bank.example:5444/api-live/cache/offer_deposit.html" -> openDepositProducts()
                (!url.isNullOrEmpty()
                        && !prefTermsKey.isNullOrEmpty()
                        && !prefs.getTermsAgreed(prefTermsKey)) -> {

                    showTermsDialog(url, prefTermsKey, transfersServiceIntent)
                }
                else -> context?.startActivity(transfersServiceIntent)
            }
        }

    private fun openDepositProducts() {
        IpakComposeActivity.startComposeActivity(requireContext(), Screen.DepositProductsScreen)
    }

    /**
     * Cancel only dismisses the dialog and saves nothing, so the dialog returns on the next tap.
     * Agreeing saves the flag before starting the intent, so later taps on the same key go
     * straight to the screen.
     */
    private fun showTermsDialog(url: String, prefTermsKey: String, transfersServiceIntent: Intent) {
        mVDTermsDialog = IpakDialog.Builder()
            .setTitle(R.string.agreement)
            .setMessage(R.string.operation_terms_message)
            .setLinkText(getString(R.string.tac))
            .setLinkUrl(url)
            .setLinkShouldBeOpenedInBrowser(true)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    buttonType = DialogButtonType.DISMISS
                )
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.agree),
                    buttonType = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mVDTermsDialog?.dismiss()
                            prefs.setTermsAgreed(prefTermsKey, true)
                            context?.startActivity(transfersServiceIntent)
                        }
                    }
                )
            )
            .show(childFragmentManager)
    }

    /**
     * The pair's first value is the category model and its second is the category id. A null pair
     * gives a null model and an empty id. Every service returned is wrapped as a LoadedCategory,
     * and the result replaces any loading placeholders.
     */
    internal fun addCategoryFromRemote(paymentCategory: Pair<PaymentCategoryModel?, String>?) {
        adapter.submitList(
            transferServices.getAllServicesList(
                context = requireContext(),
                paymentCategory = paymentCategory?.first,
                isForSearchActivity = false,
                callBack = paymentCallback,
                analyticsManager = analyticsManager,
                pmoCategoryId = paymentCategory?.second ?: ""
            ).toList().map { TransferCategoriesListUiState.LoadedCategory(it) }
        )
    }
}
