package com.dravilor.mobile.view.picker

import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import kotlinx.coroutines.flow.FlowCollector

class LoansCollector(private val picker: IpakItemPicker) : FlowCollector<List<LoanDataModel>> {

	override suspend fun emit(value: List<LoanDataModel>) {
		// Appends without clearing, so each emission adds to the existing items.
		picker.mItems.addAll(value)
		picker.inProgress = false
		picker.showItems()
	}

}
