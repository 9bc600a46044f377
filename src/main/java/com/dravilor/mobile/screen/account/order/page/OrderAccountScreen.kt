/*
 * A fragment that lets the user pick an account product from a horizontal carousel and a branch
 * from a spinner, then sends an account-opening request. The presenter drives the screen. It calls
 * the setup methods to create the adapters, and the show methods then fill them; each show call
 * takes effect only after the matching setup call, since the adapter fields start as null. A
 * product id passed through newInstance is read in onViewCreated, and showProducts uses it to
 * scroll to that product. When scrolling settles on a card, that product goes to
 * presenter.selectProduct, and the order button sends the chosen branch value to
 * presenter.openNewAccount.
 */
package com.dravilor.mobile.screen.account.order.page

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.IpakToolbarBinding
import com.dravilor.app.databinding.ScreenOrderAccountBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountProduct
import com.dravilor.mobile.data.datasource.remote.accounts.model.Branch
import com.dravilor.mobile.data.datasource.remote.accounts.model.Term
import com.dravilor.mobile.ext.load
import com.dravilor.mobile.ext.setTextAsync
import com.dravilor.mobile.util.adapter.LeoAdapter
import com.dravilor.mobile.util.adapter.setupAdapter
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.aldavik.analytics.AnalyticsManager

import moxy.presenter.InjectPresenter

class OrderAccountScreen : BaseFragment(R.layout.screen_order_account), OrderAccountScreenView {

    companion object {
        /**
         * The id is stored under the "account" key, which onViewCreated reads back; a null id
         * leads to no preselection in showProducts.
         */
        fun newInstance(selectedProductId: String? = null): OrderAccountScreen {
            val screen = OrderAccountScreen()
            val bundle = Bundle()
            bundle.putString("account", selectedProductId)
            screen.arguments = bundle

            return screen
        }
    }

    @InjectPresenter
    lateinit var presenter: OrderAccountScreenPresenter
    private val binding: ScreenOrderAccountBinding by viewBinding(ScreenOrderAccountBinding::bind)

    private var termsAdapter: LeoAdapter<Term>? = null
    private var productsAdapter: LeoAdapter<AccountProduct>? = null
    private var opportunitiesAdapter: LeoAdapter<String>? = null
    private var productsLM: LinearLayoutManager? = null

    private var mSelectedProductId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSelectedProductId = arguments?.getString("account")
        with(binding) {
            buttonOrder.setOnClickListener {
                // If the spinner has no selection, or its data is not a Branch, null is passed as
                // the branch value.
                presenter.openNewAccount((spinner.getSelectedItem()?.data as? Branch)?.value)
            }
            (toolbar.binding as IpakToolbarBinding).toolbarBackButton.setOnClickListener {
                activity?.finish()
            }
        }
    }

    override fun finish() {
        activity?.finish()
    }

    override fun setupTermsRV() {
        with(binding.termsRV) {
            setHasFixedSize(true)
            termsAdapter = setupAdapter(R.layout.item_terms) {
                bind { view, _, item ->
                    view.findViewById<AppCompatTextView>(R.id.text1).setTextAsync(item.type)
                    view.findViewById<AppCompatTextView>(R.id.text2).setTextAsync(item.text)
                }
            }
        }
    }

    override fun setupProductsRV() {
        with(binding) {
            productsRV.setHasFixedSize(true)
            productsLM = LinearLayoutManager(productsRV.context, RecyclerView.HORIZONTAL, false)
            // productsLM is assigned just above, so the non-null assertion holds; showProducts
            // later asks this same manager for visible positions.
            productsAdapter = productsRV.setupAdapter(R.layout.item_account_order, productsLM!!) {
                bind { view, position, item ->
                    with(view as CardView) {
                        // The card colour comes from the presenter by adapter position, so it
                        // follows the slot in the carousel rather than the product.
                        setCardBackgroundColor(presenter.getColor(position))
                        findViewById<ImageView>(R.id.currencyImage).load(item.icon)
                        findViewById<AppCompatTextView>(R.id.pan).setTextAsync(item.currencyCode)
                        findViewById<AppCompatTextView>(R.id.description).setTextAsync(item.title)
                    }
                }
            }
            // Snapping makes the carousel settle on one card at a time, which lets the scroll
            // listener treat the first completely visible item as the chosen product.
            PagerSnapHelper().attachToRecyclerView(productsRV)
        }
    }

    override fun setupOpportunitiesRV() {
        with(binding) {
            opportunitiesRV.setHasFixedSize(true)
            opportunitiesAdapter = opportunitiesRV.setupAdapter(R.layout.item_opportunities) {
                bind { view, _, item ->
                    (view as AppCompatTextView).setTextAsync(item)
                }
            }
        }
    }

    override fun loadingState(loading: Boolean) {
        binding.buttonOrder.showButtonLoader(loading)
    }

    override fun showTerms(list: List<Term>) {
        termsAdapter?.setList(list)
    }

    override fun showBranches(list: List<Branch>) {
        val items = list.map { IpakOption(it.display, it, false) }
        binding.spinner.setData(items, childFragmentManager)
    }

    override fun showProducts(list: List<AccountProduct>) {
        // The frame holding the carousel is hidden when there are no products, and shown again for
        // a non-empty list.
        binding.frame.isVisible = list.isNotEmpty()
        productsAdapter?.setList(list)
        // Selects the product that the snap helper settled on once scrolling stops
        binding.productsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && productsLM != null) {
                    // NO_POSITION comes back when no card is fully visible; indexing the list with
                    // it would throw, so nothing is selected then.
                    if (productsLM?.findFirstCompletelyVisibleItemPosition() == RecyclerView.NO_POSITION) return
                    presenter.selectProduct(list[productsLM!!.findFirstCompletelyVisibleItemPosition()])
                }
            }
        })
        mSelectedProductId?.let {
            // The ids are compared as strings because the argument is a String; for example,
            // product id 42 matches the argument "42".
            val i = list.indexOfFirst { it.id.toString() == mSelectedProductId }
            // A miss (-1) becomes null, so no scroll happens when the preselected product is not
            // in the list.
            if (i == -1) null else i
        }?.let {
            // The listener is registered before this scroll, so when the smooth scroll comes to
            // rest the listener selects the product it landed on.
            binding.productsRV.smoothScrollToPosition(it)
        }
    }

    override fun showOpportunities(list: List<String>) {
        opportunitiesAdapter?.setList(list)
    }

    override fun setDescription(description: String) {
        binding.temp3.setTextAsync(description)
    }

    override fun setTypeCardText(description: String) {
        binding.temp2.setTextAsync(description)
    }

    override fun showSuccessDialog() {
        // The event is tracked only on this success path, before the dialog is shown.
        analyticsManager.trackEvent(AnalyticsManager.Event.SubmitAccountApplication)
        // The dialog cannot be cancelled, so its OK button, which finishes the activity, is the
        // only way out.
        IpakDialog.Builder()
            .setMessage(getString(R.string.account_opened_successfully))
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
