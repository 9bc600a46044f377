/*
 * Handles the card products response. Each entry is mapped to a domain product and its type is set
 * to 9. The picker's items are then replaced with only virtual products or only non-virtual ones,
 * chosen by isVirtualCardOnly, before they are sorted by currency and shown. Errors get the
 * wrapper's default handling first, and then the progress flag is cleared.
 */
package com.dravilor.mobile.view.picker

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.loans.LoanDtoMapper
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.cardproduct.CardsProductsResponse

class CardProductsCallback(private val picker: IpakItemPicker) : CallbackWrapper<CardsProductsResponse>(picker) {

    override fun onSuccess(response: CardsProductsResponse) {
        // When data is null, the current items and views stay as they were.
        response.data?.let { cardsProducts ->
            val productList = cardsProducts.map { dataResponse->
                LoanDtoMapper.run { dataResponse.toDomain() }.apply {
                    type = 9
                }
            }

            picker.mItems.clear()
            if (picker.isVirtualCardOnly) {
                picker.mItems.addAll(productList.filter {
                    it.applicationType.contains("virtual")
                })
            } else {
                if(!picker.isVirtualCardOnly) {
                    picker.mItems.addAll(productList.filter { product ->
                        !product.applicationType.contains("virtual")
                    })
                }
            }
            picker.sortByCurrency()

            picker.showItems()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        picker.inProgress = false
    }

}
