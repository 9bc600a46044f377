/*
 * Picks, from the returned commissions, the first item whose commissionCode equals the given code
 * and stores it on the presenter; only when one matched does it call onTransferTypeChanged(15).
 */
package com.dravilor.mobile.screen.transfer.transfer

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.transfer.commission.list.model.CommissionDataItem
import com.dravilor.mobile.screen.transfer.commission.list.model.CommissionsResponse

class CommissionInfoCallback(
    private val presenter: TransferPresenter,
    private val code: String?,
    view: TransferView
) : CallbackWrapper<CommissionsResponse>(view) {

    override fun onSuccess(response: CommissionsResponse) {
        // A null data list leaves presenter.commission unchanged.
        response.data?.let {
            var selectedCommision: CommissionDataItem? = null
            for (commissionItem in it) {
                // A null entry or a null commissionCode matches only when code is null too.
                if(commissionItem?.commissionCode == code){
                    selectedCommision = commissionItem
                    break
                }
            }

            // Assigned even when nothing matched, which clears any earlier commission.
            presenter.commission = selectedCommision
            presenter.commission?.let{
                presenter.onTransferTypeChanged(15)
            }
        }
    }
}
