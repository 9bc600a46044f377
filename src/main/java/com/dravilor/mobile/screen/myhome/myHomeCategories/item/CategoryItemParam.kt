/*
 * Immutable data holder for one category item; equality compares all seven constructor fields.
 */
package com.dravilor.mobile.screen.myhome.myHomeCategories.item

data class CategoryItemParam(
    val icon: String,
    val name: String,
    val id: String,
    val categoryId: String,
    val provider: String,
    val total: Int = 0,
    val transferType: String = ""
)
