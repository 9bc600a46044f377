package com.dravilor.mobile.view.picker

import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class LoansCollector(private val picker: IpakItemPicker) : FlowCollector<List<LoanDataModel>> {

	override suspend fun emit(value: List<LoanDataModel>) {
		// The picker's list and views are touched here, so this runs on Main whatever dispatcher
		// emits. Appends without clearing, so each emission adds to the existing items.
		withContext(Dispatchers.Main) {
			picker.mItems.addAll(value)
			picker.inProgress = false
			picker.showItems()
		}
	}

}
