/*
 * Fills the picker with card design choices. A leading item is created with an empty template and
 * the flag true. It is followed by one item, flagged false, for each template string in the
 * response. Errors are passed to the picker.
 */
package com.dravilor.mobile.view.picker

import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CardIssueTplsResponse
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem

class CustomCardDesignCallback(private val picker: IpakItemPicker) : CallbackWrapper<CardIssueTplsResponse>(picker) {

	override fun onSuccess(t: CardIssueTplsResponse) {
		picker.mItems = mutableListOf()
		picker.mItems.add(CustomCardItem("", true))
		t.data.forEach { template ->
			picker.mItems.add(CustomCardItem(template, false))
		}

		picker.showItems()
	}

	override fun onError(e: Throwable) {
		picker.showError(e)
	}

}
