/*
 * Pairs a list of service items with a lastUpdate value held as a Long.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model

data class BankServiceDataModel(val lastUpdate: Long, val services: List<BankServiceItemModel>)
