package com.dravilor.mobile.screen.payment.paymentcategories

/**
 * Being public, other files can use this key for the category argument.
 */
const val PAYMENT_CATEGORY_ID = "categoryId"

private const val ARG_SHOW_BACK_BUTTON = "showBackButton"
