/*
 * Watches loan amount results and finishes the activity with RESULT_OK once a result carries an
 * id.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import android.app.Activity
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountModel
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions
import kotlinx.coroutines.flow.FlowCollector

class LoanResultCollector(
    private val activity: IpakComposeActivity,
) : FlowCollector<LoanAmountModel> {
    override suspend fun emit(value: LoanAmountModel) {
        // When isNullOrZero reports true for the id, the emission is ignored and the activity
        // stays open.
        if (!with(Extensions) { value.data.id.isNullOrZero() }) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
