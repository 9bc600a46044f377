package com.example.f_card_operations_history.widgets

/**
 * Card operation data with its detail rows
 */
data class CardOperationParams(
    val date: String,
    val title: String,
    val subTitle: String,
    val amount: String,
    val currency: String,
    val iconLink: String,
    val details: List<OperationDetailParam>,
)
