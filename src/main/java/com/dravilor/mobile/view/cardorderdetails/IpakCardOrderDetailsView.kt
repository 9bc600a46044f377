/*
 * Shows one card product and keeps the user's pick-up branch. setData is the entry point: it
 * stores the product, fills the header, advantages and amount range, sets which sections are
 * visible, and rewires the branch picker. setBranch is the one place where the branch field and
 * its label change together. The cards list is fed separately through setList into the adapter
 * attached at construction. currentData and branch stay null until setData, and branch can stay
 * null after it.
 */
package com.dravilor.mobile.view.cardorderdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.aldavik.shared_pref.api.Prefs
import com.dravilor.app.databinding.IpakCardorderdetailsBinding
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.loans.model.CardProductBranchModel
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.screen.loan.amount.adapter.ItemCardSmallAdapter
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TermsUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.image.ImageUtil
import com.dravilor.mobile.util.loan.LoanCalculator
import com.dravilor.mobile.view.advantageslist.IpakAdvantage
import com.dravilor.mobile.view.advantageslist.IpakAdvantagesListAdapter
import javax.inject.Inject

/**
 * Details of one card product (R.layout.ipak_cardorderdetails): title, description, advantages,
 * amount range, the cards list and the branch where the card is picked up; a loan product (type 10) also the
 * agreement its form's button waits for (CardProductsActivity.setInitialStateForLoans).
 */
class IpakCardOrderDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @Inject lateinit var imageUtil: ImageUtil
    @Inject lateinit var resUtil: ResUtil
    @Inject lateinit var mTextUtil: TextUtil
    @Inject lateinit var loanCalculator: LoanCalculator
    @Inject lateinit var prefs: Prefs
    @Inject lateinit var termsUtil: TermsUtil

    /**
     * Property initializers run in declaration order, so the layout is inflated before init
     * performs the injection.
     */
    val binding: IpakCardorderdetailsBinding =
        IpakCardorderdetailsBinding.inflate(LayoutInflater.from(context), this, true)

    val mAdapter = ItemCardSmallAdapter(true)

    /** The product shown, null until setData. */
    var currentData: CardsProductsDataItemModel? = null
        private set

    /** The pick-up branch: the only one of the product, or the one picked in the list. */
    var branch: CardProductBranchModel? = null
        private set

    init {
        Injector.appComponent.inject(this)
        // The adapter is attached once here; setList later only changes its items.
        binding.itemsRecycler.adapter = mAdapter
    }

    fun setData(product: CardsProductsDataItemModel) {
        currentData = product
        binding.title.text = product.title
        binding.productDesc.text = product.productDesc
        imageUtil.loadIcon(binding.productIcon, product.icon)
        binding.listAdvantages.adapter =
            IpakAdvantagesListAdapter(product.advantages.map { IpakAdvantage(title = it) })
        binding.advantagesContainer.visibility = if (product.advantages.isEmpty()) GONE else VISIBLE
        // A min or max that is not a whole number reaches the seek bar as null.
        binding.seekbarSumma.setMinMaxAmount(product.minAmount.toLongOrNull(), product.maxAmount.toLongOrNull())
        // Only a product with exactly one branch gets it preselected. With none or several, branch
        // becomes null and the label is emptied, for example when a second product replaces the
        // first.
        setBranch(product.branches.singleOrNull())
        binding.lySelectBranches.visibility = if (product.branches.isEmpty()) GONE else VISIBLE
        // The agreement section appears only for type 10.
        binding.lyHaveAmountTAC.visibility = if (product.type == 10) VISIBLE else GONE
        // Each setData replaces this listener, so the dialog always lists the latest product's
        // branches. Each dialog row is built in list order, so which indexes the same branch.
        binding.lySelectBranches.setOnClickListener {
            AlertDialog.Builder(context)
                .setItems(product.branches.map { it.display }.toTypedArray()) { _, which ->
                    setBranch(product.branches[which])
                }
                .show()
        }
    }

    private fun setBranch(branch: CardProductBranchModel?) {
        this.branch = branch
        // A null branch shows an empty label.
        binding.tvHaveAmountBranchDate.text = branch?.display.orEmpty()
    }

    fun setList(items: MutableList<Any>) {
        // The items go to the cards adapter unchanged.
        mAdapter.setList(items)
    }
}
