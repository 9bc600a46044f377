/*
 * Looks up a value among the additional entries of a history item by matching a substring of the
 * entry's key or title.
 */
package com.dravilor.mobile.util

import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel

class HistoryInfoFinder {
    fun getAdditionalValue(historyItem: HistoryDataModel, key: String): String {
        val modelWithKey =
            historyItem.additional?.find { it.key != null && it.key?.contains(key) == true }
        // The first match wins, and a null additional list also yields an empty string.
        return if (modelWithKey == null) "" else modelWithKey.value!!
    }

    fun getAdditionalTValue(historyItem: HistoryDataModel, key: String): String {
        val modelWithKey =
            historyItem.additional?.find { it.title != null && it.title?.contains(key) == true }
        return if (modelWithKey == null) "" else modelWithKey.value!!
    }
}
