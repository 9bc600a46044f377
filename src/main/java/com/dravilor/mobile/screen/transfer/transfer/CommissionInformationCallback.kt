/*
 * On a prepayment response with data, shows the P2P commission info on the view and records that
 * result with the request values in the presenter's commissionInfoItem, creating it if absent.
 * Null data does nothing.
 */
package com.dravilor.mobile.screen.transfer.transfer

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.CommissionInfoStateItem
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.P2PCommissionInfoItem

class CommissionInformationCallback(
    private val presenter: TransferPresenter,
    private val includeFee: Boolean?,
    private val fromBalance: Long,
    private val fromId: String?,
    private val to: String?,
    private val amountInTiyins: Long?,
    view: TransferView
) : CallbackWrapper<TransferPrepaymentResponse>(view) {

    override fun onSuccess(t: TransferPrepaymentResponse) {
        t.data?.let{
            presenter.viewState.showCommissionInfo(P2PCommissionInfoItem(it), includeFee, fromBalance)
            // An existing item is reused, so fields not set below keep their earlier values.
            if(presenter.commissionInfoItem == null) presenter.commissionInfoItem = CommissionInfoStateItem()
            // These values come from the constructor, not the response, so they describe the
            // request this callback was made for.
            presenter.commissionInfoItem?.from = fromId
            presenter.commissionInfoItem?.to = to
            presenter.commissionInfoItem?.amount = amountInTiyins
            presenter.commissionInfoItem?.includeFeeChecked = includeFee
            presenter.commissionInfoItem?.fromBalance = fromBalance
            // A new P2PCommissionInfoItem is built from the same data, separate from the one given
            // to the view.
            presenter.commissionInfoItem?.p2pItem = P2PCommissionInfoItem(it)
        }
    }
}
