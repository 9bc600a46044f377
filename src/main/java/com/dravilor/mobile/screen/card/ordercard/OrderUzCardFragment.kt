/*
 * Shows a card-product picker and, when an item snaps to the center, fills and reveals a details
 * panel with that product. The picker is built in onViewCreated, added to pickerContainer, resized
 * in a posted call, and preselected. The order button does not place an order. It shows an
 * authorization-required toast and closes the host activity.
 */
package com.dravilor.mobile.screen.card.ordercard

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import androidx.fragment.app.Fragment

import com.dravilor.app.databinding.FragmentOrderUzCardBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.view.picker.IpakItemPicker
import com.dravilor.mobile.view.picker.ItemSnapCenterListener

import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [OrderUzCardFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OrderUzCardFragment :
    BaseFragment(R.layout.fragment_order_uz_card) {

    private val binding by viewBinding(FragmentOrderUzCardBinding::bind)

    @Inject
    lateinit var mDimenUtil: DimenUtil

    private var mItemPicker: IpakItemPicker? = null

    init {
        // Injection runs in the constructor, so mDimenUtil is already set when onViewCreated uses
        // it.
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mItemPicker = IpakItemPicker(requireContext(), null).apply {
            setType(Constants.IPAK_ITEM_PICKER_TYPE_CARD_PRODUCT)
        }
        binding.pickerContainer.addView(mItemPicker)
        // The resize is deferred to a later UI loop pass, after the picker has been added to its
        // container.
        mItemPicker?.post {
            mDimenUtil.setViewHeight(mItemPicker, R.dimen.card_picker_height)
        }
        mItemPicker?.setSelectedItemId("openvisavirtual")

        mItemPicker?.setSnapCenterListener(object : ItemSnapCenterListener {
            override fun onItemCenter(item: Any) {
                // Casts the item to CardsProductsDataItemModel; any other item type throws
                // ClassCastException.
                showProductDetails(item as CardsProductsDataItemModel)
            }
        })

        binding.orderUzCardButton.setOnClickListener {
            activity?.let {
                it.showToast(getString(R.string.authorization_required))
            }
            activity?.finish()
        }
    }

    private fun showProductDetails(cardProduct: CardsProductsDataItemModel) {
        // Each snap makes the panel visible and overwrites its data with the newly centered
        // product.
        binding.detailsContainer.visibility = View.VISIBLE
        binding.ipakCardsProducts.setData(cardProduct)
    }

    companion object {
        @JvmStatic
        fun newInstance() = OrderUzCardFragment()
    }
}
