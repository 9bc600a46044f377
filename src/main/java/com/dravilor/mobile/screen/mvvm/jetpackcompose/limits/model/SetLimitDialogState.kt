/*
 * Holds whether the limit dialog is shown, which card limit it targets, and whether it edits that
 * limit.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model

data class SetLimitDialogState(
    val isVisible: Boolean = false,
    val item: CardLimitModel? = null,
    val isEdit: Boolean = false,
) {
    data class LimitData(
        val title: String,
        val value: Long?,
        val description: String,
        val currency: String,
        val maxValue: Long?,
    )

    /**
     * Rebuilt on every read from item; with a null item the text fields become empty strings while
     * value and maxValue stay null.
     */
    val limitData: LimitData
        get() = LimitData(
            title = item?.title.orEmpty(),
            value = item?.value,
            description = item?.description.orEmpty(),
            currency = item?.currency.orEmpty(),
            maxValue = item?.maxValue,
        )
}
