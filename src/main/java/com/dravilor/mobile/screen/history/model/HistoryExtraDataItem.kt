/*
 * Parses a history record's extra JSON and reads its transfer, receiver and card fields once, at
 * construction. Invalid JSON makes the constructor throw. Missing keys give empty strings, or zero
 * for cardId, while currency and sourceType become null if any enclosing object is absent.
 */
package com.dravilor.mobile.screen.history.model

import org.json.JSONObject

class HistoryExtraDataItem(jsonString: String) : JSONObject(jsonString) {
    val currency: String?
    val sourceType: String?
    val targetAmount: String
    val targetCurrency: String
    val exchangeRate: String
    val unionpayFirstName: String
    val unionPayLastName: String
    val phone: String
    val cardId: Long

    init {
        currency = optJSONObject("source_info")?.optJSONObject("source")?.optJSONObject("db_card")?.optString("currency")
        sourceType = optJSONObject("source_info")?.optJSONObject("source")?.optString("type")
        targetAmount = optString("target_amount")
        targetCurrency = optString("target_currency")
        exchangeRate = optString("exchange_rate")
        unionpayFirstName = optString("receiver_first_name")
        unionPayLastName = optString("receiver_last_name")
        phone = optString("phone")
        cardId = optLong("card_id")
    }
}
