/*
 * Six layout kinds that LayoutModel's type can take, with OTHER among them.
 */
package com.aldavik.bd_ui.model.domain

enum class LayoutType {
    CATALOG,
    CARD_PRODUCT_DETAILS,
    MY_ID_SUCCESS,
    PUBG_SUCCESS,
    SUCCESS_PAGE,
    OTHER
}
